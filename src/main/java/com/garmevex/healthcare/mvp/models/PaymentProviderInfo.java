package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A way to pay for an appointment, with its cost; a provider may have no cost to show.
 */
public class PaymentProviderInfo implements Serializable {

    @Expose
    @SerializedName("id")
    private String mId;
    @Expose
    @SerializedName("name")
    private String mName;
    @Expose
    @SerializedName("cost")
    private Cost mCost;

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public Cost getCost() {
        return mCost;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PaymentProviderInfo && mId != null && mId.equals(((PaymentProviderInfo) o).mId);
    }

    @Override
    public int hashCode() {
        return mId == null ? 0 : mId.hashCode();
    }
}
