/*
 * Records each EditAppointmentView call as a command object and passes it on to every attached
 * view, so the screen's state can be replayed onto views that attach later. Each public method
 * first builds its command and hands it to the inherited mViewCommands queue through beforeApply.
 * It then calls the same method on every view in mViews, and finally calls afterApply. The
 * strategy named in each command's constructor decides what stays queued: AddToEndSingleStrategy
 * keeps only the latest command of that kind, and OneExecutionStateStrategy drops the command once
 * it has been delivered.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.TimeSlot;
import com.garmevex.healthcare.mvp.models.User;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Omega$$View limits command targets to EditAppointmentView subtypes, so apply can call any of its
 * methods; implementing EditAppointmentView too lets callers use this state object in place of a
 * real view.
 */
public class EditAppointmentView$$State<Omega$$View extends EditAppointmentView> extends BaseView$$State<Omega$$View> implements EditAppointmentView {
    public EditAppointmentView$$State() {
    }

    public void showDate(Date date) {
        EditAppointmentView$$State.ShowDateCommand showDateCommand = new EditAppointmentView$$State.ShowDateCommand(date);
        // beforeApply comes before the view check so the command is queued even with no view
        // attached; e.g. showDate(d1) then showDate(d2) with no views leaves only the d2 command
        // to replay.
        this.mViewCommands.beforeApply(showDateCommand);
        // With a null or empty view set nothing is delivered and afterApply is skipped, so the
        // command simply waits in the queue for the next view to attach.
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                EditAppointmentView view = (EditAppointmentView)iterator.next();
                view.showDate(date);
            }

            // Under AddToEndSingleStrategy afterApply leaves the command queued, because it
            // describes the screen's current date rather than a one-off event.
            this.mViewCommands.afterApply(showDateCommand);
        }
    }

    public void showStartTime(Date startTime) {
        // The start time follows the same rule as the date: only the most recent value is kept for
        // replay, no matter how many calls came before.
        EditAppointmentView$$State.ShowStartTimeCommand showStartTimeCommand = new EditAppointmentView$$State.ShowStartTimeCommand(startTime);
        this.mViewCommands.beforeApply(showStartTimeCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                EditAppointmentView view = (EditAppointmentView)iterator.next();
                view.showStartTime(startTime);
            }

            this.mViewCommands.afterApply(showStartTimeCommand);
        }
    }

    public void showEndTime(Date endTime) {
        // End time is queued apart from start time, so changing one never drops the other from the
        // replayed state.
        EditAppointmentView$$State.ShowEndTimeCommand showEndTimeCommand = new EditAppointmentView$$State.ShowEndTimeCommand(endTime);
        this.mViewCommands.beforeApply(showEndTimeCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                EditAppointmentView view = (EditAppointmentView)iterator.next();
                view.showEndTime(endTime);
            }

            this.mViewCommands.afterApply(showEndTimeCommand);
        }
    }

    /**
     * The command keeps the same User reference it was given, not a copy, so a replay shows that
     * object as it is at replay time.
     */
    public void setSelectPatient(User patient) {
        EditAppointmentView$$State.SetSelectPatientCommand setSelectPatientCommand = new EditAppointmentView$$State.SetSelectPatientCommand(patient);
        this.mViewCommands.beforeApply(setSelectPatientCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                EditAppointmentView view = (EditAppointmentView)iterator.next();
                view.setSelectPatient(patient);
            }

            this.mViewCommands.afterApply(setSelectPatientCommand);
        }
    }

    /**
     * The list is stored by reference as well; changing it after this call also changes what a
     * later-attaching view receives.
     */
    public void setPatients(List<User> patients) {
        EditAppointmentView$$State.SetPatientsCommand setPatientsCommand = new EditAppointmentView$$State.SetPatientsCommand(patients);
        this.mViewCommands.beforeApply(setPatientsCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                EditAppointmentView view = (EditAppointmentView)iterator.next();
                view.setPatients(patients);
            }

            this.mViewCommands.afterApply(setPatientsCommand);
        }
    }

    public void showPreviousScreen() {
        EditAppointmentView$$State.ShowPreviousScreenCommand showPreviousScreenCommand = new EditAppointmentView$$State.ShowPreviousScreenCommand();
        // Under OneExecutionStateStrategy the command is queued here and removed by afterApply
        // once views get it, so a view attaching later is not sent back again; with no view
        // attached it stays queued and fires on the next attach.
        this.mViewCommands.beforeApply(showPreviousScreenCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                EditAppointmentView view = (EditAppointmentView)iterator.next();
                view.showPreviousScreen();
            }

            this.mViewCommands.afterApply(showPreviousScreenCommand);
        }
    }

    public void setVisitType(Appointment.VisitType visitType) {
        // Only the last visit type set is replayed, e.g. two calls with different types leave just
        // the second one queued.
        EditAppointmentView$$State.SetVisitTypeCommand setVisitTypeCommand = new EditAppointmentView$$State.SetVisitTypeCommand(visitType);
        this.mViewCommands.beforeApply(setVisitTypeCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                EditAppointmentView view = (EditAppointmentView)iterator.next();
                view.setVisitType(visitType);
            }

            this.mViewCommands.afterApply(setVisitTypeCommand);
        }
    }

    public void setTimeSlotList(List<TimeSlot> timeSlotList) {
        EditAppointmentView$$State.SetTimeSlotListCommand setTimeSlotListCommand = new EditAppointmentView$$State.SetTimeSlotListCommand(timeSlotList);
        // A new list replaces any earlier queued list command, so a replay delivers only the
        // latest slots.
        this.mViewCommands.beforeApply(setTimeSlotListCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                EditAppointmentView view = (EditAppointmentView)iterator.next();
                view.setTimeSlotList(timeSlotList);
            }

            this.mViewCommands.afterApply(setTimeSlotListCommand);
        }
    }

    public void setShowTimeSlotsWaiting(boolean showTimeSlotsWaiting) {
        // Repeated toggles collapse to the final value: calling with true and then false, with no
        // views attached, replays only false.
        EditAppointmentView$$State.SetShowTimeSlotsWaitingCommand setShowTimeSlotsWaitingCommand = new EditAppointmentView$$State.SetShowTimeSlotsWaitingCommand(showTimeSlotsWaiting);
        this.mViewCommands.beforeApply(setShowTimeSlotsWaitingCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                EditAppointmentView view = (EditAppointmentView)iterator.next();
                view.setShowTimeSlotsWaiting(showTimeSlotsWaiting);
            }

            this.mViewCommands.afterApply(setShowTimeSlotsWaitingCommand);
        }
    }

    public void clearTimeSlots() {
        // Clearing is one-shot and does not remove a queued SetTimeSlotListCommand, so a view
        // attaching later still receives the last list that was set.
        EditAppointmentView$$State.ClearTimeSlotsCommand clearTimeSlotsCommand = new EditAppointmentView$$State.ClearTimeSlotsCommand();
        this.mViewCommands.beforeApply(clearTimeSlotsCommand);
        if (this.mViews != null && !this.mViews.isEmpty()) {
            Iterator iterator = this.mViews.iterator();

            while(iterator.hasNext()) {
                EditAppointmentView view = (EditAppointmentView)iterator.next();
                view.clearTimeSlots();
            }

            this.mViewCommands.afterApply(clearTimeSlotsCommand);
        }
    }

    /**
     * The string given to super is the command's tag, and the strategy class tells the queue how
     * to treat this command in beforeApply and afterApply.
     */
    public class ClearTimeSlotsCommand extends ViewCommand<Omega$$View> {
        ClearTimeSlotsCommand() {
            super("clearTimeSlots", OneExecutionStateStrategy.class);
        }

        public void apply(Omega$$View mvpView) {
            mvpView.clearTimeSlots();
        }
    }

    /**
     * Holds the flag from the call so it can be reapplied to views that attach later.
     */
    public class SetShowTimeSlotsWaitingCommand extends ViewCommand<Omega$$View> {
        public final boolean showTimeSlotsWaiting;

        SetShowTimeSlotsWaitingCommand(boolean showTimeSlotsWaiting) {
            super("setShowTimeSlotsWaiting", AddToEndSingleStrategy.class);
            this.showTimeSlotsWaiting = showTimeSlotsWaiting;
        }

        public void apply(Omega$$View mvpView) {
            mvpView.setShowTimeSlotsWaiting(this.showTimeSlotsWaiting);
        }
    }

    public class SetTimeSlotListCommand extends ViewCommand<Omega$$View> {
        /**
         * Snapshot of the argument reference; apply hands exactly this list to each replayed view.
         */
        public final List<TimeSlot> timeSlotList;

        SetTimeSlotListCommand(List<TimeSlot> timeSlotList) {
            super("setTimeSlotList", AddToEndSingleStrategy.class);
            this.timeSlotList = timeSlotList;
        }

        public void apply(Omega$$View mvpView) {
            mvpView.setTimeSlotList(this.timeSlotList);
        }
    }

    public class SetVisitTypeCommand extends ViewCommand<Omega$$View> {
        /**
         * Stored so that replay restores the last chosen visit type.
         */
        public final Appointment.VisitType visitType;

        SetVisitTypeCommand(Appointment.VisitType visitType) {
            super("setVisitType", AddToEndSingleStrategy.class);
            this.visitType = visitType;
        }

        public void apply(Omega$$View mvpView) {
            mvpView.setVisitType(this.visitType);
        }
    }

    /**
     * Carries no data; replaying it only triggers the view's showPreviousScreen.
     */
    public class ShowPreviousScreenCommand extends ViewCommand<Omega$$View> {
        ShowPreviousScreenCommand() {
            super("showPreviousScreen", OneExecutionStateStrategy.class);
        }

        public void apply(Omega$$View mvpView) {
            mvpView.showPreviousScreen();
        }
    }

    public class SetPatientsCommand extends ViewCommand<Omega$$View> {
        /**
         * The field is named patientList but holds the list passed to setPatients, and apply
         * passes it back unchanged.
         */
        public final List<User> patientList;

        SetPatientsCommand(List<User> patientList) {
            super("setPatients", AddToEndSingleStrategy.class);
            this.patientList = patientList;
        }

        public void apply(Omega$$View mvpView) {
            mvpView.setPatients(this.patientList);
        }
    }

    public class SetSelectPatientCommand extends ViewCommand<Omega$$View> {
        /**
         * The selected patient as given to setSelectPatient; apply replays it to each view.
         */
        public final User user;

        SetSelectPatientCommand(User user) {
            super("setSelectPatient", AddToEndSingleStrategy.class);
            this.user = user;
        }

        public void apply(Omega$$View mvpView) {
            mvpView.setSelectPatient(this.user);
        }
    }

    public class ShowEndTimeCommand extends ViewCommand<Omega$$View> {
        /**
         * Holds the end time given to showEndTime, kept apart from the start time command's field.
         */
        public final Date date;

        ShowEndTimeCommand(Date date) {
            super("showEndTime", AddToEndSingleStrategy.class);
            this.date = date;
        }

        public void apply(Omega$$View mvpView) {
            mvpView.showEndTime(this.date);
        }
    }

    public class ShowStartTimeCommand extends ViewCommand<Omega$$View> {
        /**
         * Holds the start time given to showStartTime for replay.
         */
        public final Date date;

        ShowStartTimeCommand(Date date) {
            super("showStartTime", AddToEndSingleStrategy.class);
            this.date = date;
        }

        public void apply(Omega$$View mvpView) {
            mvpView.showStartTime(this.date);
        }
    }

    public class ShowDateCommand extends ViewCommand<Omega$$View> {
        /**
         * Holds the calendar date given to showDate for replay.
         */
        public final Date date;

        ShowDateCommand(Date date) {
            super("showDate", AddToEndSingleStrategy.class);
            this.date = date;
        }

        public void apply(Omega$$View mvpView) {
            mvpView.showDate(this.date);
        }
    }
}
