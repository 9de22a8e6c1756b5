package com.garmevex.healthcare.mvp.models;

import android.content.Context;

import com.garmevex.healthcare.R;
import com.google.gson.annotations.SerializedName;

/**
 * A currency that prices are given in, with the name the app shows for it.
 */
public enum Currency {
    @SerializedName("INR")
    INR(R.string.currency_inr),
    @SerializedName("USD")
    USD(R.string.currency_usd);

    private final int mNameRes;

    Currency(int nameRes) {
        mNameRes = nameRes;
    }

    public String getStringName(Context context) {
        return context.getString(mNameRes);
    }
}
