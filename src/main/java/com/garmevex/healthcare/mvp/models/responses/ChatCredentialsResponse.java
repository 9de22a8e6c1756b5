/*
 * Gson fills the two fields from the JSON keys login and password, and the getters return them
 * unchanged. A key missing from the reply leaves its field null.
 */
package com.garmevex.healthcare.mvp.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's login and password at the chat service.
 */
public class ChatCredentialsResponse {

    @Expose
    @SerializedName("login")
    private String mLogin;
    @Expose
    @SerializedName("password")
    private String mPassword;

    public String getLogin() {
        return mLogin;
    }

    public String getPassword() {
        return mPassword;
    }
}
