/*
 * Carries a rating for a doctor by id; the constructor stores the star count as given, with no
 * range check.
 */
package com.garmevex.healthcare.mvp.models.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The stars a user gives a doctor.
 */
public class RatingBody {

    @Expose
    @SerializedName("doctorId")
    private String mDoctorId;

    @Expose
    @SerializedName("rating")
    private int mRating;

    public RatingBody(String doctorId, int rating) {
        mDoctorId = doctorId;
        mRating = rating;
    }
}
