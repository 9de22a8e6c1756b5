/*
 * Pairs a phone number with the SMS code sent to it, for the request that confirms the code; the
 * create factory sets both fields.
 */
package com.garmevex.healthcare.mvp.models.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The code that an SMS brought to the phone.
 */
public class SmsConfirmBody {

    @Expose
    @SerializedName("phone")
    private String mPhone;

    @Expose
    @SerializedName("code")
    private String mCode;

    public static SmsConfirmBody create(String phone, String code) {
        SmsConfirmBody body = new SmsConfirmBody();
        body.mPhone = phone;
        body.mCode = code;
        return body;
    }
}
