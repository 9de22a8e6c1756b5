/*
 * Gson fills the minutes from the server's answer; with no setter, getMinutes returns the value as
 * it was read.
 */
package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A length that an appointment may have.
 */
public class TimeSlotDuration implements Serializable {

    @Expose
    @SerializedName("minutes")
    private int mMinutes;

    public int getMinutes() {
        return mMinutes;
    }
}
