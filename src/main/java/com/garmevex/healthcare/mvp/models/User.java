package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A patient or a doctor as the server describes them.
 */
public class User implements Serializable {

    public enum Type {
        @SerializedName("patient")
        PATIENT,
        @SerializedName("doctor")
        DOCTOR
    }

    @Expose
    @SerializedName("id")
    private String mId;
    @Expose
    @SerializedName("type")
    private Type mType;
    @Expose
    @SerializedName("firstName")
    private String mFirstName;
    @Expose
    @SerializedName("lastName")
    private String mLastName;
    @Expose
    @SerializedName("email")
    private String mEmail;
    @Expose
    @SerializedName("phone")
    private String mPhone;
    @Expose(serialize = false)
    @SerializedName("chatUserId")
    private int mChatUserId;

    public String getId() {
        return mId;
    }

    public Type getType() {
        return mType;
    }

    public boolean isDoctor() {
        return mType == Type.DOCTOR;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getFullName() {
        return mFirstName + " " + mLastName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhone() {
        return mPhone;
    }

    public int getChatUserId() {
        return mChatUserId;
    }
}
