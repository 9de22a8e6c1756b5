package com.garmevex.healthcare.mvp.models.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Asks for an SMS code to set a new password.
 */
public class RestorePasswordBody {

    @Expose
    @SerializedName("phone")
    private String mPhone;

    public static RestorePasswordBody create(String phone) {
        RestorePasswordBody body = new RestorePasswordBody();
        body.mPhone = phone;
        return body;
    }
}
