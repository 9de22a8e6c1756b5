/*
 * Gives screens setters for an appointment's id, user, start and end dates and visit type. Each
 * override only passes its arguments on to Appointment, so any checks or side effects are those of
 * the parent class.
 */
package com.garmevex.healthcare.mvp.models;

import java.util.Date;

/**
 * An appointment being made or changed on a screen.
 */
public class EditableAppointment extends Appointment {

    public EditableAppointment() {
    }

    protected EditableAppointment(Appointment appointment) {
        super(appointment);
    }

    @Override
    public void setId(String id) {
        super.setId(id);
    }

    @Override
    public void setUser(User user) {
        super.setUser(user);
    }

    @Override
    public void setDate(Date startDate, Date endDate) {
        super.setDate(startDate, endDate);
    }

    @Override
    public void setVisitType(VisitType visitType) {
        super.setVisitType(visitType);
    }
}
