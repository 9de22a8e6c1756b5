package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What paying for an appointment through a provider costs, and the discount in it if there is one.
 */
public class Cost implements Serializable {

    @Expose
    @SerializedName("amount")
    private int mAmount;
    @Expose
    @SerializedName("currency")
    private Currency mCurrency;
    @Expose
    @SerializedName("discountPercents")
    private Float mDiscountPercents;

    public int getAmount() {
        return mAmount;
    }

    public Currency getCurrency() {
        return mCurrency;
    }

    public Float getDiscountPercents() {
        return mDiscountPercents;
    }
}
