/*
 * A compound widget that inflates view_appointment_time into this vertical layout and binds its
 * date picker, time pickers, visit type spinner, progress bar and slot list. The constructor opens
 * the date picker on today, sets both time pickers to 24-hour mode and turns each user action into
 * a call on the one OnChangedListener. While showDate or show set a picker from code, mShowing is
 * true, which mutes the date and time callbacks; the spinner and list callbacks do not check it.
 * setTimeSlots keeps the TimeSlot objects in the same order as the adapter's rows, so a clicked
 * row position maps back to its slot.
 */
package com.garmevex.healthcare.ui.widgets;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.TimeSlot;
import com.garmevex.healthcare.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The time of an appointment: its day, its start and end, its kind of visit, and the doctor's free
 * slots of the day. What the user picks goes to the listener; what the screen shows does not.
 */
public class AppointmentTimeView extends LinearLayout {

    public interface OnChangedListener {

        /**
         * The month is counted from 1.
         */
        void onDateChanged(int year, int month, int day);

        void onStartTimeChanged(Date time);

        void onEndTimeChanged(Date time);

        void onVisitTypeChanged(Appointment.VisitType visitType);

        void onTimeSlotClicked(TimeSlot timeSlot);
    }

    @BindView(R.id.datepicker)
    DatePicker mDatePicker;

    @BindView(R.id.textview_date)
    TextView mDateTextView;

    @BindView(R.id.timepicker_start)
    TimePicker mStartTimePicker;

    @BindView(R.id.timepicker_end)
    TimePicker mEndTimePicker;

    @BindView(R.id.spinner_visit_type)
    Spinner mVisitTypeSpinner;

    @BindView(R.id.progressbar_slots)
    ProgressBar mSlotsProgressBar;

    @BindView(R.id.listview_slots)
    ListView mSlotsListView;

    /**
     * Index i holds the slot whose text is row i of mSlotsAdapter; the click listener relies on
     * the two lists matching.
     */
    private final List<TimeSlot> mTimeSlots = new ArrayList<>();
    private final ArrayAdapter<String> mSlotsAdapter;
    private OnChangedListener mListener;
    /**
     * True only while showDate or show change a picker from code, so the callbacks they trigger
     * are not forwarded.
     */
    private boolean mShowing;

    public AppointmentTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_appointment_time, this);
        ButterKnife.bind(this);
        Calendar today = Calendar.getInstance();
        mDatePicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (!mShowing && mListener != null) {
                        // DatePicker counts months from 0, so adding 1 gives the month counted
                        // from 1: March arrives as 2 and is passed on as 3.
                        mListener.onDateChanged(year, month + 1, day);
                    }
                });
        mStartTimePicker.setIs24HourView(true);
        mEndTimePicker.setIs24HourView(true);
        mStartTimePicker.setOnTimeChangedListener((view, hour, minute) -> {
            if (!mShowing && mListener != null) {
                // The time starts from new Date() rather than from the date picker's day, with
                // only the hour and minute coming from the picker.
                mListener.onStartTimeChanged(DateUtils.setTime(new Date(), hour, minute, 0));
            }
        });
        mEndTimePicker.setOnTimeChangedListener((view, hour, minute) -> {
            if (!mShowing && mListener != null) {
                mListener.onEndTimeChanged(DateUtils.setTime(new Date(), hour, minute, 0));
            }
        });
        mVisitTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (mListener != null) {
                    // The spinner position is taken as the VisitType ordinal, so the spinner's
                    // entries must list the types in the enum's declaration order. This callback
                    // does not check mShowing, so a selection made by setVisitType also reaches
                    // the listener.
                    mListener.onVisitTypeChanged(Appointment.VisitType.values()[position]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        mSlotsAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        mSlotsListView.setAdapter(mSlotsAdapter);
        mSlotsListView.setOnItemClickListener((parent, view, position, id) -> {
            if (mListener != null) {
                // The position indexes mTimeSlots, which is valid because setTimeSlots fills it in
                // the same order as the adapter.
                mListener.onTimeSlotClicked(mTimeSlots.get(position));
            }
        });
    }

    public void setOnChangedListener(OnChangedListener listener) {
        // Only one listener is held: a new call replaces the old one, and null stops every
        // callback, since each checks for null.
        mListener = listener;
    }

    public void showDate(Date date) {
        // The label uses the device locale's long date format, independent of the picker.
        mDateTextView.setText(DateFormat.getLongDateFormat(getContext()).format(date));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        mShowing = true;
        // Calendar.MONTH is also counted from 0, as DatePicker expects, so no adjustment is needed
        // here.
        mDatePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        mShowing = false;
    }

    public void showStartTime(Date time) {
        show(mStartTimePicker, time);
    }

    public void showEndTime(Date time) {
        show(mEndTimePicker, time);
    }

    private void show(TimePicker picker, Date time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        // Setting the hour and the minute can each fire the time changed callback; the flag mutes
        // both.
        mShowing = true;
        picker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        picker.setMinute(calendar.get(Calendar.MINUTE));
        mShowing = false;
    }

    public void setVisitType(Appointment.VisitType visitType) {
        // A null type is ignored, and the selection is left alone when the spinner already shows
        // this type.
        if (visitType != null && mVisitTypeSpinner.getSelectedItemPosition() != visitType.ordinal()) {
            mVisitTypeSpinner.setSelection(visitType.ordinal());
        }
    }

    public void setTimeSlots(List<TimeSlot> timeSlots) {
        // The slots are copied rather than the caller's list being kept, so later changes to that
        // list cannot put the rows and mTimeSlots out of step.
        mTimeSlots.clear();
        mTimeSlots.addAll(timeSlots);
        mSlotsAdapter.clear();
        java.text.DateFormat format = DateFormat.getTimeFormat(getContext());
        for (TimeSlot timeSlot : timeSlots) {
            // Each row shows start and end in the device's time format, for example "09:00 –
            // 09:30" on a device using the 24-hour clock.
            mSlotsAdapter.add(format.format(timeSlot.getStartDate()) + " – " + format.format(timeSlot.getEndDate()));
        }
    }

    public void setShowTimeSlotsWaiting(boolean show) {
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
        mSlotsProgressBar.setVisibility(show ? VISIBLE : GONE);
    }
}
