/*
 * Records and dispatches the AppointmentsCategoryView commands through the MVP library's view
 * state. Every method follows one pattern: it wraps its arguments in a command, lets mViewCommands
 * store it under the command's strategy, calls the method on each attached view, and then reports
 * the command applied. With no view attached it returns after storing, so the stored command
 * reaches the view when one attaches. The list and toggle commands use AddToEndSingleStrategy,
 * which keeps only the latest command of a kind for replay. The two edit-screen commands use
 * OneExecutionStateStrategy, which drops a command once it has been applied.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.Appointment;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

public class AppointmentsCategoryView$$State<Omega$$View extends AppointmentsCategoryView> extends BaseView$$State<Omega$$View> implements AppointmentsCategoryView {
    @Override
    public void setTimeChangeEnabled(boolean enabled) {
        // Example: setTimeChangeEnabled(false) and then (true) with no view attached leaves only
        // the true command stored, so a view attaching later receives setTimeChangeEnabled(true)
        // once.
        SetTimeChangeEnabledCommand command = new SetTimeChangeEnabledCommand(enabled);
        mViewCommands.beforeApply(command);

        // Returning here skips afterApply, which is how a one-execution command stays queued until
        // a view is there to run it.
        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AppointmentsCategoryView view : mViews) {
            view.setTimeChangeEnabled(enabled);
        }

        // For a one-execution command this removes it from the queue, so the screen is not opened
        // again when a view reattaches; for the add-to-end-single commands it changes nothing.
        mViewCommands.afterApply(command);
    }

    @Override
    public void showEmptyDataMessage(boolean show) {
        ShowEmptyDataMessageCommand command = new ShowEmptyDataMessageCommand(show);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AppointmentsCategoryView view : mViews) {
            view.showEmptyDataMessage(show);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showAppointments(List<Appointment> appointments) {
        // The command holds the list reference as given, so replay shows that same list object.
        ShowAppointmentsCommand command = new ShowAppointmentsCommand(appointments);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AppointmentsCategoryView view : mViews) {
            view.showAppointments(appointments);
        }

        mViewCommands.afterApply(command);
    }

    @Override
    public void showEditDoctorAppointmentScreen(Appointment appointment) {
        ShowEditDoctorAppointmentScreenCommand command = new ShowEditDoctorAppointmentScreenCommand(appointment);
        mViewCommands.beforeApply(command);

        if (mViews == null || mViews.isEmpty()) {
            return;
        }

        for (AppointmentsCategoryView view : mViews) {
            view.showEditDoctorAppointmentScreen(appointment);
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

        for (AppointmentsCategoryView view : mViews) {
            view.showEditPatientAppointmentScreen(appointment);
        }

        mViewCommands.afterApply(command);
    }

    /**
     * A command carries its arguments as final fields and replays them through apply; the name
     * passed to super is the command's tag.
     */
    public class SetTimeChangeEnabledCommand extends ViewCommand<Omega$$View> {
        public final boolean enabled;

        SetTimeChangeEnabledCommand(boolean enabled1) {
            super("setTimeChangeEnabled", AddToEndSingleStrategy.class);
            this.enabled = enabled1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.setTimeChangeEnabled(enabled);
        }
    }

    public class ShowEmptyDataMessageCommand extends ViewCommand<Omega$$View> {
        public final boolean show;

        ShowEmptyDataMessageCommand(boolean show1) {
            super("showEmptyDataMessage", AddToEndSingleStrategy.class);
            this.show = show1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.showEmptyDataMessage(show);
        }
    }

    public class ShowAppointmentsCommand extends ViewCommand<Omega$$View> {
        public final List<Appointment> appointments;

        ShowAppointmentsCommand(List<Appointment> appointments1) {
            super("showAppointments", AddToEndSingleStrategy.class);
            this.appointments = appointments1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.showAppointments(appointments);
        }
    }

    public class ShowEditDoctorAppointmentScreenCommand extends ViewCommand<Omega$$View> {
        public final Appointment appointment;

        ShowEditDoctorAppointmentScreenCommand(Appointment appointment1) {
            // One-execution: an appointment edit screen opens once and is not reopened on replay.
            super("showEditDoctorAppointmentScreen", OneExecutionStateStrategy.class);
            this.appointment = appointment1;
        }

        @Override
        public void apply(Omega$$View mvpView) {
            mvpView.showEditDoctorAppointmentScreen(appointment);
        }
    }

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
}
