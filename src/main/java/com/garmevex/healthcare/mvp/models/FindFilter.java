package com.garmevex.healthcare.mvp.models;

import java.io.Serializable;

/**
 * What a search for doctors or pharmacies looks for: a text, a speciality, and a circle around a
 * position; each may be left out.
 */
public class FindFilter implements Serializable {

    private String mQuery;
    private String mSpecialityId;
    private Double mLatitude;
    private Double mLongitude;
    private Double mRadius;

    public String getQuery() {
        return mQuery;
    }

    public void setQuery(String query) {
        mQuery = query;
    }

    public String getSpecialityId() {
        return mSpecialityId;
    }

    public void setSpecialityId(String specialityId) {
        mSpecialityId = specialityId;
    }

    public Double getLatitude() {
        return mLatitude;
    }

    public Double getLongitude() {
        return mLongitude;
    }

    public Double getRadius() {
        return mRadius;
    }

    /**
     * The radius is in kilometres.
     */
    public void setArea(double latitude, double longitude, double radius) {
        mLatitude = latitude;
        mLongitude = longitude;
        mRadius = radius;
    }
}
