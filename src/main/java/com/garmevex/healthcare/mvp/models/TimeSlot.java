/*
 * Carries one slot of the list that AppointmentApi.loadDurationSlots returns; Gson fills both
 * dates from the server's answer, and the class has no setters to change them afterwards.
 */
package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * A free time of a doctor's day.
 */
public class TimeSlot implements Serializable {

    @Expose
    @SerializedName("startDate")
    private Date mStartDate;

    @Expose
    @SerializedName("endDate")
    private Date mEndDate;

    public Date getStartDate() {
        return mStartDate;
    }

    public Date getEndDate() {
        return mEndDate;
    }
}
