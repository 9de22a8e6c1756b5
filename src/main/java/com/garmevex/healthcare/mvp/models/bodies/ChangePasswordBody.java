/*
 * Builds the request for a new password in one of two shapes, chosen by which factory is called.
 */
package com.garmevex.healthcare.mvp.models.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A new password, allowed by an SMS code to the phone or, for a signed-in user, by the current password.
 */
public class ChangePasswordBody {

    @Expose
    @SerializedName("phone")
    private String mPhone;

    @Expose
    @SerializedName("code")
    private String mCode;

    @Expose
    @SerializedName("currentPassword")
    private String mCurrentPassword;

    @Expose
    @SerializedName("password")
    private String mPassword;

    /**
     * The three-argument form is for the SMS route and leaves currentPassword null.
     */
    public static ChangePasswordBody create(String phone, String code, String password) {
        ChangePasswordBody body = new ChangePasswordBody();
        body.mPhone = phone;
        body.mCode = code;
        body.mPassword = password;
        return body;
    }

    /**
     * The two-argument form is for a signed-in user and leaves phone and code null, so the two
     * routes never fill the same proof fields.
     */
    public static ChangePasswordBody create(String currentPassword, String password) {
        ChangePasswordBody body = new ChangePasswordBody();
        body.mCurrentPassword = currentPassword;
        body.mPassword = password;
        return body;
    }
}
