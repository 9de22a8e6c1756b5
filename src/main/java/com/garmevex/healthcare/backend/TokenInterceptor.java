package com.garmevex.healthcare.backend;

import com.garmevex.healthcare.mvp.models.Preferences;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored token with every request that carries none. When the server refuses a token,
 * it is refreshed once and the request goes again with the new one.
 */
public class TokenInterceptor implements Interceptor {

    public static final String HEADER_TOKEN = "X-TOKEN";

    public interface TokenRefresher {
        /**
         * Returns the new token, or null when none was given.
         */
        String refreshToken() throws IOException;
    }

    private final Preferences mPreferences;
    private final TokenRefresher mTokenRefresher;
    /**
     * The refresh request itself goes through this interceptor on the refreshing thread; it is
     * never refreshed again.
     */
    private final ThreadLocal<Boolean> mRefreshing = new ThreadLocal<>();

    public TokenInterceptor(Preferences preferences, TokenRefresher tokenRefresher) {
        mPreferences = preferences;
        mTokenRefresher = tokenRefresher;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = request.header(HEADER_TOKEN);
        if (token == null) {
            token = mPreferences.getToken();
            if (token != null) {
                request = request.newBuilder().header(HEADER_TOKEN, token).build();
            }
        }
        Response response = chain.proceed(request);
        if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED || token == null
                || mPreferences.getRefreshToken() == null || Boolean.TRUE.equals(mRefreshing.get())) {
            return response;
        }
        String newToken = refresh(token);
        if (newToken == null) {
            return response;
        }
        response.close();
        return chain.proceed(request.newBuilder().header(HEADER_TOKEN, newToken).build());
    }

    /**
     * One refresh at a time; a thread that waited for another's refresh takes its token.
     */
    private synchronized String refresh(String refusedToken) throws IOException {
        String token = mPreferences.getToken();
        if (token != null && !token.equals(refusedToken)) {
            return token;
        }
        mRefreshing.set(true);
        try {
            return mTokenRefresher.refreshToken();
        } finally {
            mRefreshing.remove();
        }
    }
}
