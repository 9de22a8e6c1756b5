/*
 * Adds the device's default locale to every request as a language tag, such as "en-US", replacing
 * any Accept-Language header already set.
 */
package com.garmevex.healthcare.backend;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the server the device's language.
 */
public class LocaleInterceptor implements Interceptor {

    private static final String HEADER_LANGUAGE = "Accept-Language";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The locale is read per request, so a language change applies from the next call on.
        return chain.proceed(chain.request().newBuilder()
                .header(HEADER_LANGUAGE, Locale.getDefault().toLanguageTag())
                .build());
    }
}
