package com.garmevex.healthcare.backend.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for a new token with the refresh token, on behalf of this app's client.
 */
public class BackendRefreshTokenBody {

    @Expose
    @SerializedName("clientId")
    private String mClientId;
    @Expose
    @SerializedName("clientSecret")
    private String mClientSecret;
    @Expose
    @SerializedName("refreshToken")
    private String mRefreshToken;

    public BackendRefreshTokenBody(String clientId, String clientSecret, String refreshToken) {
        mClientId = clientId;
        mClientSecret = clientSecret;
        mRefreshToken = refreshToken;
    }
}
