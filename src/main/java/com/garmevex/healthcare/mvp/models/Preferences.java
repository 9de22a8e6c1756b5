/*
 * Stores the session's access and refresh tokens in the app-private SharedPreferences file named
 * by NAME. Each getter reads straight from that file and returns null when nothing was saved.
 */
package com.garmevex.healthcare.mvp.models;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the session's tokens.
 */
public class Preferences {

    private static final String NAME = "preferences";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_REFRESH_TOKEN = "refreshToken";

    private final SharedPreferences mSharedPreferences;

    public Preferences(Context context) {
        mSharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return mSharedPreferences.getString(KEY_TOKEN, null);
    }

    public void setToken(String token) {
        // apply() writes to disk in the background, but the getters see the new value at once;
        // putting null removes the key.
        mSharedPreferences.edit().putString(KEY_TOKEN, token).apply();
    }

    public String getRefreshToken() {
        return mSharedPreferences.getString(KEY_REFRESH_TOKEN, null);
    }

    public void setRefreshToken(String refreshToken) {
        mSharedPreferences.edit().putString(KEY_REFRESH_TOKEN, refreshToken).apply();
    }
}
