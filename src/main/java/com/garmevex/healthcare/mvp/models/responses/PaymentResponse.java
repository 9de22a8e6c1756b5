/*
 * Gson fills the single url field from the JSON key url. getUrl returns null when that key is
 * absent.
 */
package com.garmevex.healthcare.mvp.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where the payment's billing page is.
 */
public class PaymentResponse {

    @Expose
    @SerializedName("url")
    private String mUrl;

    public String getUrl() {
        return mUrl;
    }
}
