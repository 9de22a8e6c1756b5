/*
 * Keeps the dates of the appointment being edited in step with the pickers. A new day keeps the
 * held times and reloads that day's slots, a new time changes only the time on the held day, and a
 * slot sets both dates. Subclasses supply the doctor whose slots load, and the save that runs once
 * onSaveClicked accepts the dates.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.backend.Callback;
import com.garmevex.healthcare.backend.Error;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.EditableAppointment;
import com.garmevex.healthcare.mvp.models.TimeSlot;
import com.garmevex.healthcare.mvp.views.EditAppointmentView;
import com.garmevex.healthcare.time.TimeServer;
import com.garmevex.healthcare.utils.DateUtils;
import com.garmevex.libs.omegatypes.Text;

import java.util.Date;
import java.util.List;

/**
 * A doctor's appointment being made or changed: its day, start and end, kind of visit, and the
 * doctor's free slots of the day. It is saved once it has a time that starts before it ends and
 * has not passed.
 */
public abstract class BaseEditAppointmentPresenter<V extends EditAppointmentView> extends BasePresenter<V> {

    protected final EditableAppointment mAppointment;
    private final HealthcareService mService = HealthcareApp.getAppComponent().getHealthcareService();
    private final TimeServer mClock = HealthcareApp.getAppComponent().getTimeServer();

    protected BaseEditAppointmentPresenter(EditableAppointment appointment) {
        mAppointment = appointment;
        getViewState().setVisitType(appointment.getVisitType());
        if (appointment.getStartDate() != null) {
            getViewState().showDate(appointment.getStartDate());
            getViewState().showStartTime(appointment.getStartDate());
            getViewState().showEndTime(appointment.getEndDate());
        }
    }

    protected abstract String getDoctorId();

    protected abstract void save();

    public void onDateChanged(Date day) {
        Date start = mAppointment.getStartDate();
        Date end = mAppointment.getEndDate();
        // Each held date is combined with the new day through DateUtils.setTime; a missing start
        // or end takes the day value as it is.
        mAppointment.setDate(start == null ? day : DateUtils.setTime(day, start), end == null ? day : DateUtils.setTime(day, end));
        getViewState().showDate(day);
        loadSlots(day);
    }

    public void onStartTimeChanged(Date time) {
        Date start = mAppointment.getStartDate();
        // With no start yet, the picked time is passed as both arguments; the end is left as it
        // was.
        mAppointment.setDate(DateUtils.setTime(start == null ? time : start, time), mAppointment.getEndDate());
    }

    public void onEndTimeChanged(Date time) {
        Date start = mAppointment.getStartDate();
        // The end is built on the start's date so both fall on one day. Without a start the picked
        // time is used and the start stays null, which onSaveClicked then rejects.
        mAppointment.setDate(start, DateUtils.setTime(start == null ? time : start, time));
    }

    public void onTimeSlotSelected(TimeSlot timeSlot) {
        mAppointment.setDate(timeSlot.getStartDate(), timeSlot.getEndDate());
        getViewState().showStartTime(timeSlot.getStartDate());
        getViewState().showEndTime(timeSlot.getEndDate());
    }

    public void onChangeVisitType(Appointment.VisitType visitType) {
        mAppointment.setVisitType(visitType);
    }

    public void onSaveClicked() {
        Date now = mClock.getCurrentTime();
        // Checks run in this order and only the first failure is shown: a missing date, then a
        // start already past by the clock (skipped when the clock returns null), then a start not
        // before the end. Example: 10:00 to 10:00 fails the last check, because equal times are
        // not before each other.
        if (mAppointment.getStartDate() == null || mAppointment.getEndDate() == null) {
            showErrorMessage(R.string.error_empty_date, this);
        } else if (now != null && now.after(mAppointment.getStartDate())) {
            showErrorMessage(R.string.error_before_current_date, this);
        } else if (!mAppointment.getStartDate().before(mAppointment.getEndDate())) {
            showErrorMessage(R.string.error_start_after_end_date, this);
        } else {
            save();
        }
    }

    protected void loadSlots(Date day) {
        // The old list is cleared first, so the previous day's slots are not shown while the
        // request runs.
        getViewState().setShowTimeSlotsWaiting(true);
        getViewState().clearTimeSlots();
        mService.loadSlots(getDoctorId(), DateUtils.setTime(day, 0, 0, 0), DateUtils.setTime(day, 23, 59, 59), new Callback<List<TimeSlot>>() {
            @Override
            public void onResponse(List<TimeSlot> response) {
                getViewState().setShowTimeSlotsWaiting(false);
                getViewState().setTimeSlotList(response);
            }

            @Override
            public void onError(Error error) {
                getViewState().setShowTimeSlotsWaiting(false);
                // This goes straight to the view state, so an authorization error shows as a
                // message here instead of opening login as handleError would.
                getViewState().showErrorMessage(Text.from(error), BaseEditAppointmentPresenter.this);
            }
        });
    }
}
