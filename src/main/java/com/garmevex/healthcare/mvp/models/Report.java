/*
 * Holds a doctor's report text for one appointment.
 */
package com.garmevex.healthcare.mvp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A doctor's report of an appointment.
 */
public class Report implements Serializable {

    @Expose
    @SerializedName("id")
    private String mId;

    @Expose
    @SerializedName("appointmentId")
    private String mAppointmentId;

    @Expose
    @SerializedName("text")
    private String mText;

    /**
     * Sets only the appointment and the text; the id stays null here and is filled when a report
     * is read from the server's JSON.
     */
    public Report(String appointmentId, String text) {
        mAppointmentId = appointmentId;
        mText = text;
    }

    public String getId() {
        return mId;
    }

    public String getAppointmentId() {
        return mAppointmentId;
    }

    public String getText() {
        return mText;
    }
}
