/*
 * Declares the appointments list screen's view commands. The strategy annotations decide how its
 * view state keeps each call: the three display calls are kept, the latest of each kind, for
 * replay to a newly attached view, while the two edit-screen calls run once.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.Appointment;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

/**
 * A list of the user's appointments.
 */
public interface AppointmentsCategoryView extends BaseView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void setTimeChangeEnabled(boolean enabled);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showEmptyDataMessage(boolean show);

    @StateStrategyType(AddToEndSingleStrategy.class)
    void showAppointments(List<Appointment> appointments);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showEditDoctorAppointmentScreen(Appointment appointment);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showEditPatientAppointmentScreen(Appointment appointment);
}
