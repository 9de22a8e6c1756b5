package com.garmevex.healthcare.mvp.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A doctor's rating: the mean of the stars given and how many gave them.
 */
public class RatingResponse {

    @Expose
    @SerializedName("rating")
    private float mRating;

    @Expose
    @SerializedName("count")
    private int mCount;

    public float getRating() {
        return mRating;
    }

    public int getCount() {
        return mCount;
    }
}
