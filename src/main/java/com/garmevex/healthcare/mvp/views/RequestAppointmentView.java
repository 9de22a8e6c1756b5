package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.Appointment;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * Asking a doctor for an appointment, or changing the time of one asked for.
 */
public interface RequestAppointmentView extends EditAppointmentView {

    @StateStrategyType(AddToEndSingleStrategy.class)
    void enableScheduleButton(boolean enable);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showEditPatientAppointmentScreen(Appointment appointment);

    /**
     * The appointment was changed.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void updateAppointment();
}
