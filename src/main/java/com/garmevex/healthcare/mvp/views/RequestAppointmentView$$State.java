/*
 * Adds the appointment-request calls on top of the inherited edit-appointment commands and relays
 * each to every attached view through the shared command queue. The schedule button's enabled flag
 * is state kept at its latest value. Opening the edit screen and the notice that the appointment
 * changed are one-time events, removed from the queue once a view has run them.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.Appointment;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

public class RequestAppointmentView$$State<Omega$$View extends RequestAppointmentView> extends EditAppointmentView$$State<Omega$$View> implements RequestAppointmentView {
    @Override
    public void enableScheduleButton(boolean enable) {
        EnableScheduleButtonCommand command = new EnableScheduleButtonCommand(enable);
        mViewCommands.beforeApply(command);

        // The same early return applies here: the latest flag stays recorded for a view that
        // attaches later.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RequestAppointmentView view : mViews) {
            view.enableScheduleButton(enable);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showEditPatientAppointmentScreen(Appointment appointment) {
        ShowEditPatientAppointmentScreenCommand command = new ShowEditPatientAppointmentScreenCommand(appointment);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RequestAppointmentView view : mViews) {
            view.showEditPatientAppointmentScreen(appointment);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * Takes no arguments, so the command carries nothing but its name and strategy.
     */
    @Override
    public void updateAppointment() {
        UpdateAppointmentCommand command = new UpdateAppointmentCommand();
        mViewCommands.beforeApply(command);

        // With no view attached, the one-time command is left queued and reaches the next view
        // that attaches instead of being dropped.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (RequestAppointmentView view : mViews) {
            view.updateAppointment();
        }

        mViewCommands.afterApply(command);
    }

    public class EnableScheduleButtonCommand extends ViewCommand<Omega$$View> {
        public final boolean enable;

        EnableScheduleButtonCommand(boolean enable1) {
            super("enableScheduleButton", AddToEndSingleStrategy.class);
            this.enable = enable1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.enableScheduleButton(enable);
        }
    }

    /**
     * Keeps the appointment only until the edit screen has been opened once.
     */
    public class ShowEditPatientAppointmentScreenCommand extends ViewCommand<Omega$$View> {
        public final Appointment appointment;

        ShowEditPatientAppointmentScreenCommand(Appointment appointment1) {
            super("showEditPatientAppointmentScreen", OneExecutionStateStrategy.class);
            this.appointment = appointment1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.showEditPatientAppointmentScreen(appointment);
        }
    }

    /**
     * Every call creates a fresh command. If several are queued while no view is attached, each
     * one runs in turn on the next attach.
     */
    public class UpdateAppointmentCommand extends ViewCommand<Omega$$View> {
        UpdateAppointmentCommand() {
            super("updateAppointment", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.updateAppointment();
        }
    }
}
