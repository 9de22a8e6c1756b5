package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * What a doctor asks for a service, in rupees.
 */
public class Price implements Serializable {

    @Expose
    @SerializedName("service")
    private String mService;
    @Expose
    @SerializedName("price")
    private float mPrice;

    public Price(String service) {
        mService = service;
    }

    public String getService() {
        return mService;
    }

    /**
     * The name of the service the price is for.
     */
    public void setName(String service) {
        mService = service;
    }

    public float getPrice() {
        return mPrice;
    }

    public void setPriceInRupees(float price) {
        mPrice = price;
    }
}
