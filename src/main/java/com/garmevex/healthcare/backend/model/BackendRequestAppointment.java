/*
 * Holds the data for an appointment request: doctor id, visit type, and start and end dates. The
 * constructor sets them, and the class offers no way to read or change them afterwards.
 */
package com.garmevex.healthcare.backend.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garmevex.healthcare.mvp.models.Appointment;

import java.util.Date;

public class BackendRequestAppointment {

    @Expose
    @SerializedName("doctorId")
    private String mDoctorId;
    @Expose
    @SerializedName("appointmentType")
    private Appointment.VisitType mType;
    @Expose
    @SerializedName("startDate")
    private Date mStartDate;
    @Expose
    @SerializedName("endDate")
    private Date mEndDate;


    public BackendRequestAppointment(String doctorId, Appointment.VisitType type, Date startDate, Date endDate) {
        mDoctorId = doctorId;
        mType = type;
        mStartDate = startDate;
        mEndDate = endDate;
    }
}
