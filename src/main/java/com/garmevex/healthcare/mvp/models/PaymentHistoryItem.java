/*
 * Holds one past payment as read from the server: its id, the appointment it paid for, when it was
 * made and the amount. It has only getters, so its values come from deserialization.
 */
package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Currency;
import java.util.Date;

/**
 * A payment the user made.
 */
public class PaymentHistoryItem implements Serializable {

    @Expose
    @SerializedName("id")
    private String mId;

    @Expose
    @SerializedName("appointmentId")
    private String mAppointmentId;

    @Expose
    @SerializedName("date")
    private Date mDate;

    @Expose
    @SerializedName("amount")
    private float mAmount;

    /**
     * This is java.util.Currency from the import, not the Currency enum of this package.
     */
    @Expose
    @SerializedName("currency")
    private Currency mCurrency;

    public String getId() {
        return mId;
    }

    public String getAppointmentId() {
        return mAppointmentId;
    }

    public Date getDate() {
        return mDate;
    }

    public float getAmount() {
        return mAmount;
    }

    public Currency getCurrency() {
        return mCurrency;
    }
}
