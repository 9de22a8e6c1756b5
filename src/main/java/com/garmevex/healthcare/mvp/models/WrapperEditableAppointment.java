package com.garmevex.healthcare.mvp.models;

import java.util.Date;

/**
 * Edits a copy of an appointment that is sent to the server, and writes the new time through to
 * the appointment it wraps, so a list that holds that appointment shows the change.
 */
public class WrapperEditableAppointment extends EditableAppointment {

    private final transient Appointment mAppointment;

    public WrapperEditableAppointment(Appointment appointment) {
        super(appointment);
        mAppointment = appointment;
    }

    @Override
    public void setDate(Date startDate, Date endDate) {
        super.setDate(startDate, endDate);
        mAppointment.setDate(startDate, endDate);
    }
}
