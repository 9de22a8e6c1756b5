package com.garmevex.healthcare.mvp.models.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A doctor to add to the user's favourites.
 */
public class FavoritesBody {

    @Expose
    @SerializedName("doctorId")
    private String mDoctorId;

    public FavoritesBody(String doctorId) {
        mDoctorId = doctorId;
    }
}
