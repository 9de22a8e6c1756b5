/*
 * Narrows the appointments list to past ones. loadAppointments forwards the given callback
 * straight to the service's past-appointments request, so its results and errors arrive unchanged.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.backend.Callback;
import com.garmevex.healthcare.mvp.models.Appointment;

import java.util.List;

/**
 * The user's past appointments.
 */
public class PastAppointmentsCategoryPresenter extends AppointmentsCategoryPresenter {

    @Override
    protected void loadAppointments(Callback<List<Appointment>> callback) {
        mHealthcareService.requestPastAppointments(callback);
    }
}
