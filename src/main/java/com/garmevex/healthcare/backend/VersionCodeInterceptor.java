/*
 * Stamps every request with the build's version code, replacing any X-Version-Code header the
 * request already had.
 */
package com.garmevex.healthcare.backend;

import com.garmevex.healthcare.BuildConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the server which version of the app asks.
 */
public class VersionCodeInterceptor implements Interceptor {

    private static final String HEADER_VERSION_CODE = "X-Version-Code";

    @Override
    public Response intercept(Chain chain) throws IOException {
        // With VERSION_CODE 1 the header carries the string "1".
        return chain.proceed(chain.request().newBuilder()
                .header(HEADER_VERSION_CODE, String.valueOf(BuildConfig.VERSION_CODE))
                .build());
    }
}
