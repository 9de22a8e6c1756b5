/*
 * Builds the sign-in request from an e-mail and a password through the create factory; neither
 * value is checked, and either may be null.
 */
package com.garmevex.healthcare.mvp.models.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Signing in with e-mail and password.
 */
public class LoginBody {

    @Expose
    @SerializedName("email")
    private String mEmail;

    @Expose
    @SerializedName("password")
    private String mPassword;

    public static LoginBody create(String email, String password) {
        LoginBody body = new LoginBody();
        body.mEmail = email;
        body.mPassword = password;
        return body;
    }
}
