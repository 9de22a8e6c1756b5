/*
 * Gson fills the address, country, city and coordinates from the JSON keys of the same names, and
 * each getter returns its field unchanged. A missing string key leaves null. A missing latitude or
 * longitude reads as 0.0, so it cannot be told apart from a real zero coordinate.
 */
package com.garmevex.healthcare.mvp.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where the device's address is.
 */
public class GeoIpResponse {

    @Expose
    @SerializedName("ip")
    private String mIp;

    @Expose
    @SerializedName("country")
    private String mCountry;

    @Expose
    @SerializedName("city")
    private String mCity;

    @Expose
    @SerializedName("latitude")
    private double mLatitude;

    @Expose
    @SerializedName("longitude")
    private double mLongitude;

    public String getIp() {
        return mIp;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getCity() {
        return mCity;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }
}
