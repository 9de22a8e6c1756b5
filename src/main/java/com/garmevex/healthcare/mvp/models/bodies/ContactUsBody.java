/*
 * Carries a contact message's sender name, sender e-mail and text, all set in the constructor;
 * there are no getters, so only serialization reads the values.
 */
package com.garmevex.healthcare.mvp.models.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A message to the app's team.
 */
public class ContactUsBody {

    @Expose
    @SerializedName("senderName")
    private String mSenderName;

    @Expose
    @SerializedName("senderEmail")
    private String mSenderEmail;

    @Expose
    @SerializedName("message")
    private String mMessage;

    public ContactUsBody(String senderName, String senderEmail, String message) {
        mSenderName = senderName;
        mSenderEmail = senderEmail;
        mMessage = message;
    }
}
