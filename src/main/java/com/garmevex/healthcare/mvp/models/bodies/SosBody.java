/*
 * Gson body carrying a latitude and a longitude under those JSON keys. Both are set once in the
 * constructor, and neither has a getter.
 */
package com.garmevex.healthcare.mvp.models.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where the user who calls for help is.
 */
public class SosBody {

    @Expose
    @SerializedName("latitude")
    private double mLatitude;

    @Expose
    @SerializedName("longitude")
    private double mLongitude;

    public SosBody(double latitude, double longitude) {
        mLatitude = latitude;
        mLongitude = longitude;
    }
}
