/*
 * Drives the screen for booking or rescheduling a doctor's appointment. It keeps one
 * EditableAppointment whose start and end are edited by day, start-time and end-time pickers,
 * loads the doctor's free time slots for a chosen day, and sends the appointment to
 * HealthcareService as a new request or an update. Dates are combined by createDate, which takes
 * the calendar day from one Date and the time of day from another. mIsDateSelected and the time
 * from TimeServer gate both submit paths, which run the same three checks before any network call.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.backend.Callback;
import com.garmevex.healthcare.backend.Error;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.EditableAppointment;
import com.garmevex.healthcare.mvp.models.TimeSlot;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.views.RequestAppointmentView;
import com.garmevex.healthcare.time.TimeServer;
import com.garmevex.healthcare.utils.DateUtils;
import com.garmevex.libs.omegatypes.Text;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

public class RequestAppointmentPresenter extends BasePresenter<RequestAppointmentView>
        implements Callback<List<TimeSlot>> {

    /**
     * End of the day used by requestSlots: the slot query runs up to 23:59:59 of the chosen day.
     */
    private static final int DAY_END_HOURS = 23;
    private static final int DAY_END_MINUTES = 59;
    private static final int DAY_END_SECONDS = 59;
    /**
     * Defaults for a new appointment: 8:00 to 8:15 on the current server day, a 15-minute slot.
     */
    private static final Time sDefaultStartTime = new Time(8, 0);
    private static final Time sDefaultEndTime = new Time(8, 15);
    /**
     * The appointment being built: every picker writes into it and both submit methods read it.
     */
    private final EditableAppointment mAppointment;
    /**
     * Set by picking a start time or by an accepted day, and cleared by clearDate. While it is
     * false, both submit methods stop with the empty-date error.
     */
    private boolean mIsDateSelected;
    /**
     * Used for the doctor lookup, the booking request and the slot query.
     */
    private final String mDoctorId;

    @Inject
    HealthcareService mHealthcareService;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    UserManager mUserManager;

    @Inject
    TimeServer mTimeServer;

    public RequestAppointmentPresenter(String doctorId, String appointmentId) {
        // Must run first: the injected fields are null until it returns, and mUserManager and
        // mTimeServer are read later in this constructor.
        HealthcareApp.getAppComponent().inject(this);
        mAppointment = new EditableAppointment();
        // If the fresh appointment has no start, setupView still sets this flag to true through
        // onStartTimeChanged.
        mIsDateSelected = mAppointment.getStartDate() != null;
        mDoctorId = doctorId;
        // A non-null id marks an existing appointment, which updateAppointment sends as a whole;
        // requestAppointment never reads it.
        if (appointmentId != null) {
            mAppointment.setId(appointmentId);
        }
        User user = mUserManager.getUser();
        if (user != null) {
            mAppointment.setUser(user);
        }
        setupView(mAppointment);
        // Must come after setupView: setupView enables the button through onStartTimeChanged, and
        // this call turns it off again.
        getViewState().enableScheduleButton(false);
    }

    private void setupView(Appointment appointment) {
        // With no start yet, the default slot is built on today's server date. The order matters
        // because onDateChanged combines the date with the start already set by
        // onStartTimeChanged.
        if (appointment.getStartDate() == null) {
            Date currentTime = mTimeServer.getCurrentTime();
            Date startTime = createDate(currentTime, sDefaultStartTime);
            Date endTime = createDate(currentTime, sDefaultEndTime);

            onStartTimeChanged(startTime);
            onEndTimeChanged(endTime);
            onDateChanged(currentTime);
        } else {
            getViewState().showDate(appointment.getStartDate());
        }
        getViewState().setVisitType(appointment.getVisitType());
    }

    /**
     * Stores the visit type and mirrors it to the view. requestAppointment later sends it and,
     * when it is non-null, reports it to analytics.
     */
    public void onChangeVisitType(Appointment.VisitType visitType) {
        mAppointment.setVisitType(visitType);
        getViewState().setVisitType(visitType);
    }

    /**
     * Moves the appointment to the given day and keeps the current start and end times of day. If
     * that start is already past, for example 8:00 today when the server says 10:30, the
     * appointment is left unchanged and the view is shown the current time. Otherwise both dates
     * are replaced and the day counts as selected.
     */
    public void onDateChanged(Date date) {
        Date currentTime = mTimeServer.getCurrentTime();

        // With no start yet, createDate returns the picked date as is.
        Date startTime = createDate(date, mAppointment.getStartDate());
        Date endTime = createDate(date, mAppointment.getEndDate());

        if (currentTime != null && currentTime.after(startTime)) {
            getViewState().showDate(currentTime);
        } else {
            mAppointment.setDate(startTime, endTime);
            mIsDateSelected = true;
            getViewState().showDate(date);
        }
    }

    /**
     * Keeps the day of the current start and takes the time of day from the picked date. The end
     * is untouched, so a start later than the end is caught only on submit.
     */
    public void onStartTimeChanged(Date date) {
        mIsDateSelected = true;
        getViewState().enableScheduleButton(true);
        mAppointment.setDate(createDate(mAppointment.getStartDate(), date), mAppointment.getEndDate());
    }

    /**
     * Works like onStartTimeChanged for the end, but sets no flag and leaves the button alone.
     */
    public void onEndTimeChanged(Date date) {
        mAppointment.setDate(mAppointment.getStartDate(), createDate(mAppointment.getEndDate(), date));
    }

    /**
     * Resets only the flag and the button; the stored start and end stay in mAppointment.
     */
    public void clearDate() {
        mIsDateSelected = false;
        getViewState().enableScheduleButton(false);
    }

    /**
     * Checks run in this order: nothing selected, start already past by server time, start after
     * end. The first check that fails shows its error, and nothing is sent.
     */
    public void requestAppointment() {

        final Date currentTime = mTimeServer.getCurrentTime();

        if (!mIsDateSelected) {
            showErrorMessage(R.string.error_empty_date, this);
        } else if (!(currentTime == null || !currentTime.after(mAppointment.getStartDate()))) {
            showErrorMessage(R.string.error_before_current_date, this);
        } else if (mAppointment.getStartDate().after(mAppointment.getEndDate())) {
            showErrorMessage(R.string.error_start_after_end_date, this);
        } else {
            getViewState().setShowWaiting(true);

            final Appointment.VisitType visitType = mAppointment.getVisitType();

            // Analytics side path: it looks up the doctor and reports the visit type with that
            // user. It runs alongside the booking call, and its errors are dropped.
            if (visitType != null) {
                mHealthcareService.requestUser(mDoctorId, new Callback<User>() {
                    @Override
                    public void onResponse(User response) {
                        mAnalyticsManager.sendRequestVisitEvent(visitType, response);
                    }
                    @Override
                    public void onError(Error error) {
                        // do nothing
                    }
                });
            }

            // On success the disclaimer is shown. Only when it is dismissed does the screen close
            // and the edit screen open for the returned appointment. onFinish hides the spinner.
            mHealthcareService.requestAppointment(mDoctorId, visitType, mAppointment.getStartDate(), mAppointment.getEndDate()).onResult(appointment -> {
                mAnalyticsManager.sendOpenAppointment();
                getViewState().showMessage(Text.from(R.string.create_appointment_disclaimer), () -> {
                    getViewState().exit();
                    getViewState().showEditPatientAppointmentScreen(appointment);
                });
            }).onError(error -> {
                getViewState().showMessage(Text.from(error), () -> { });
            }).onFinish(() -> {
                getViewState().setShowWaiting(false);
            });
        }
    }

    /**
     * Runs the same checks as requestAppointment, but sends the whole mAppointment, including its
     * id and user. On success it tells the view and closes the screen, with no disclaimer.
     */
    public void updateAppointment() {
        final Date currentTime = mTimeServer.getCurrentTime();

        if (!mIsDateSelected) {
            showErrorMessage(R.string.error_empty_date, this);
        } else if (!(currentTime == null || !currentTime.after(mAppointment.getStartDate()))) {
            showErrorMessage(R.string.error_before_current_date, this);
        } else if (mAppointment.getStartDate().after(mAppointment.getEndDate())) {
            showErrorMessage(R.string.error_start_after_end_date, this);
        } else {
            getViewState().setShowWaiting(true);
            mHealthcareService.updateAppointment(mAppointment).onResult(appointment -> {
                mAnalyticsManager.sendOpenAppointment();
                getViewState().updateAppointment();
                getViewState().exit();
            }).onError(error -> {
                getViewState().showMessage(Text.from(error), () -> { });
            }).onFinish(() -> {
                getViewState().setShowWaiting(false);
            });
        }
    }

    /**
     * Selects a day and loads its free slots. The query covers 00:00:00 through 23:59:59 of that
     * day in the device time zone, and the answer arrives in onResponse or onError.
     */
    public void requestSlots(CalendarDay day) {
        // Calendar months start at 0, so the CalendarDay month is reduced by one: month 3 becomes
        // Calendar index 2, which is March.
        Calendar calendar = new GregorianCalendar(day.getYear(), day.getMonth() - 1, day.getDay(), 0, 0, 0);
        Date startDate = calendar.getTime();
        // Reuses the same calendar; only the time fields change, so the day stays the one chosen
        // above.
        calendar.set(day.getYear(), day.getMonth() - 1, day.getDay(), DAY_END_HOURS, DAY_END_MINUTES, DAY_END_SECONDS);
        Date endDate = calendar.getTime();
        // Also moves the appointment to the chosen day, subject to the past-time rule in
        // onDateChanged.
        onDateChanged(startDate);
        getViewState().setShowTimeSlotsWaiting(true);
        getViewState().clearTimeSlots();
        // Passes this presenter as the callback, so results land in onResponse and onError below.
        mHealthcareService.loadSlots(mDoctorId, startDate, endDate, this);
    }

    /**
     * Hour and minute pair used only for the two default times.
     */
    private static class Time {
        private final int hour;
        private final int minute;

        public Time(int hour, int minute) {
            this.hour = hour;
            this.minute = minute;
        }
    }

    /**
     * Passes the date, the given hour and minute, and zero seconds to DateUtils.setTime.
     */
    private Date createDate(Date date, Time defaultTime) {
        return DateUtils.setTime(date, defaultTime.hour, defaultTime.minute, 0);
    }

    /**
     * Returns a Date with the calendar day of currentDate and the time of day of defaultDate. If
     * either is null the other is returned unchanged, so two nulls give null. For example,
     * currentDate on day 12 at 10:30 and defaultDate on day 1 at 08:00 give day 12 at 08:00.
     */
    private Date createDate(Date currentDate, Date defaultDate) {
        if (currentDate == null) {
            return defaultDate;
        } else if (defaultDate == null) {
            return currentDate;
        } else {
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTime(currentDate);
            Calendar defaultCalendar = Calendar.getInstance();
            defaultCalendar.setTime(defaultDate);
            // Only year, month and day are copied, so the hours, minutes, seconds and milliseconds
            // of defaultDate survive.
            defaultCalendar.set(currentCalendar.get(Calendar.YEAR), currentCalendar.get(Calendar.MONTH), currentCalendar.get(Calendar.DAY_OF_MONTH));
            return defaultCalendar.getTime();
        }

    }

    /**
     * The slot load succeeded: stop the slot spinner, then show the list.
     */
    @Override
    public void onResponse(List<TimeSlot> response) {
        getViewState().setShowTimeSlotsWaiting(false);
        getViewState().setTimeSlotList(response);
    }

    /**
     * The slot load failed: stop the spinner and show the error's message with a no-op dismiss
     * action.
     */
    @Override
    public void onError(Error error) {
        getViewState().setShowTimeSlotsWaiting(false);
        getViewState().showMessage(Text.from(error.getMessage()), () -> { });
    }

    /**
     * Hides the error dialog; this presenter is the listener passed to showErrorMessage in both
     * submit methods.
     */
    @Override
    public void onAttentionCancel() {
        getViewState().hideErrorMessage();
    }
}
