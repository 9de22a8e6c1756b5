/*
 * Turns a FindFilter into the fields of the search request.
 */
package com.garmevex.healthcare.mvp.models.bodies;

import com.garmevex.healthcare.mvp.models.FindFilter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A search for doctors or pharmacies.
 */
public class FindBody {

    @Expose
    @SerializedName("query")
    private String mQuery;

    @Expose
    @SerializedName("specialityId")
    private String mSpecialityId;

    @Expose
    @SerializedName("latitude")
    private Double mLatitude;

    @Expose
    @SerializedName("longitude")
    private Double mLongitude;

    @Expose
    @SerializedName("radius")
    private Double mRadius;

    /**
     * Copies each filter value at call time, so later changes to the filter do not reach this
     * body. Values left out stay null, and because setArea sets latitude, longitude and radius
     * together, those three are either all set or all null.
     */
    public static FindBody create(FindFilter filter) {
        FindBody body = new FindBody();
        body.mQuery = filter.getQuery();
        body.mSpecialityId = filter.getSpecialityId();
        body.mLatitude = filter.getLatitude();
        body.mLongitude = filter.getLongitude();
        body.mRadius = filter.getRadius();
        return body;
    }
}
