/*
 * Builds the sign-up request from name, phone, e-mail, password and user type.
 */
package com.garmevex.healthcare.mvp.models.bodies;

import com.garmevex.healthcare.mvp.models.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The sign-up of a new user.
 */
public class AuthBody {

    @Expose
    @SerializedName("name")
    private String mName;

    @Expose
    @SerializedName("phone")
    private String mPhone;

    @Expose
    @SerializedName("email")
    private String mEmail;

    @Expose
    @SerializedName("password")
    private String mPassword;

    @Expose
    @SerializedName("type")
    private User.Type mType;

    /**
     * Fills every field and always sets the type to PATIENT, so this factory never makes a doctor
     * sign-up; an AuthBody made with the implicit constructor has all fields null.
     */
    public static AuthBody createPatientBody(String name, String phone, String email, String password) {
        AuthBody body = new AuthBody();
        body.mName = name;
        body.mPhone = phone;
        body.mEmail = email;
        body.mPassword = password;
        body.mType = User.Type.PATIENT;
        return body;
    }
}
