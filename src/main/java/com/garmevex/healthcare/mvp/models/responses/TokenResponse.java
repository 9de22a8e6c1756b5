/*
 * Holds the pair of tokens Gson reads from the keys token and refreshToken. Each getter returns
 * null when its key is absent.
 */
package com.garmevex.healthcare.mvp.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @Expose
    @SerializedName("token")
    private String mToken;

    @Expose
    @SerializedName("refreshToken")
    private String mRefreshToken;

    public String getToken() {
        return mToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }
}
