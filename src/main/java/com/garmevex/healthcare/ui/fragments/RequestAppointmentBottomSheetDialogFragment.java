/*
 * A bottom sheet in which a patient requests an appointment with a doctor or moves an existing
 * one. newInstance stores the doctor id and an appointment id that may be null. providePresenter
 * reads both back, and the schedule button calls the presenter's request or update method
 * depending on whether that id is null. The embedded AppointmentTimeView reports the user's
 * choices through OnChangedListener, and this sheet forwards each of them to the presenter. The
 * presenter drives the sheet back through RequestAppointmentView: it enables the button, shows a
 * toast after an update, opens the edit screen or closes the sheet.
 */
package com.garmevex.healthcare.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.TimeSlot;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.presenters.RequestAppointmentPresenter;
import com.garmevex.healthcare.mvp.views.BaseView;
import com.garmevex.healthcare.mvp.views.RequestAppointmentView;
import com.garmevex.healthcare.ui.activities.EditPatientAppointmentActivity;
import com.garmevex.healthcare.ui.widgets.AppointmentTimeView;
import com.garmevex.healthcare.ui.widgets.AppointmentTimeViewHost;
import com.garmevex.healthcare.utils.DateUtils;
import com.garmevex.libs.omegatypes.Text;
import com.arellomobile.mvp.MvpBottomSheetDialogFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * A patient asks a doctor for an appointment, or changes the time of one asked for: the day, which
 * shows the doctor's free slots, the start and end, and the kind of visit.
 */
public class RequestAppointmentBottomSheetDialogFragment extends MvpBottomSheetDialogFragment
        implements RequestAppointmentView, HostedBaseView, AppointmentTimeViewHost, AppointmentTimeView.OnChangedListener {

    private static final String ARG_DOCTOR_ID = "doctorId";
    private static final String ARG_APPOINTMENT_ID = "appointmentId";
    /**
     * What the time pickers show first: the presenter's default time.
     */
    private static final int DEFAULT_START_HOUR = 8;
    /**
     * Together with DEFAULT_START_HOUR, this makes the end picker first show 08:15, fifteen
     * minutes after an 08:00 start.
     */
    private static final int DEFAULT_END_MINUTE = 15;

    @InjectPresenter
    RequestAppointmentPresenter mPresenter;

    @BindView(R.id.appointmenttimeview)
    AppointmentTimeView mAppointmentTimeView;

    @BindView(R.id.button_schedule)
    Button mScheduleButton;

    private Unbinder mUnbinder;

    public static RequestAppointmentBottomSheetDialogFragment newInstance(String doctorId, String appointmentId) {
        RequestAppointmentBottomSheetDialogFragment fragment = new RequestAppointmentBottomSheetDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_DOCTOR_ID, doctorId);
        // A null appointment id marks a new request; onScheduleClicked tests exactly this.
        arguments.putString(ARG_APPOINTMENT_ID, appointmentId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @ProvidePresenter
    RequestAppointmentPresenter providePresenter() {
        // Both ids are read anew from the arguments on each call; the MVP library calls this when
        // it needs a new presenter.
        return new RequestAppointmentPresenter(requireArguments().getString(ARG_DOCTOR_ID), requireArguments().getString(ARG_APPOINTMENT_ID));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_appointment, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        Date today = new Date();
        // These preset times never reach the presenter: the time view mutes its callbacks while
        // showing a time, and the listener is set only below. The presenter learns a time only
        // once the user changes a picker or clicks a slot.
        mAppointmentTimeView.showStartTime(DateUtils.setTime(today, DEFAULT_START_HOUR, 0, 0));
        mAppointmentTimeView.showEndTime(DateUtils.setTime(today, DEFAULT_START_HOUR, DEFAULT_END_MINUTE, 0));
        mAppointmentTimeView.setOnChangedListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @Override
    public BaseView getHostView() {
        return (BaseView) requireActivity();
    }

    @Override
    public AppointmentTimeView getAppointmentTimeView() {
        return mAppointmentTimeView;
    }

    @OnClick(R.id.button_schedule)
    void onScheduleClicked() {
        // No appointment id means there is nothing to update, so a new request is sent instead.
        if (requireArguments().getString(ARG_APPOINTMENT_ID) == null) {
            mPresenter.requestAppointment();
        } else {
            mPresenter.updateAppointment();
        }
    }

    @Override
    public void onDateChanged(int year, int month, int day) {
        // The view already counts the month from 1, so it is passed on unchanged to ask for that
        // day's free slots.
        mPresenter.requestSlots(CalendarDay.from(year, month, day));
    }

    @Override
    public void onStartTimeChanged(Date time) {
        mPresenter.onStartTimeChanged(time);
    }

    @Override
    public void onEndTimeChanged(Date time) {
        mPresenter.onEndTimeChanged(time);
    }

    @Override
    public void onVisitTypeChanged(Appointment.VisitType visitType) {
        mPresenter.onChangeVisitType(visitType);
    }

    /**
     * A slot sets the start and end to its own.
     */
    @Override
    public void onTimeSlotClicked(TimeSlot timeSlot) {
        // The presenter is told first, then the pickers are set to match. The time view mutes its
        // own callbacks while showing these times, so the presenter gets each time once, not
        // twice.
        mPresenter.onStartTimeChanged(timeSlot.getStartDate());
        mPresenter.onEndTimeChanged(timeSlot.getEndDate());
        // Without these calls the pickers would keep the old times while the presenter holds the
        // slot's.
        mAppointmentTimeView.showStartTime(timeSlot.getStartDate());
        mAppointmentTimeView.showEndTime(timeSlot.getEndDate());
    }

    @Override
    public void exit() {
        // exit and showPreviousScreen both just close the sheet.
        dismiss();
    }

    @Override
    public void enableScheduleButton(boolean enable) {
        mScheduleButton.setEnabled(enable);
    }

    @Override
    public void showEditPatientAppointmentScreen(Appointment appointment) {
        // Starts the edit activity for the given appointment; this method does not dismiss the
        // sheet.
        EditPatientAppointmentActivity.start(requireContext(), appointment);
    }

    @Override
    public void updateAppointment() {
        // Only reports success to the user; the update itself was sent by
        // mPresenter.updateAppointment.
        showToast(Text.from(R.string.appointment_updated));
    }

    /**
     * The patient asks for themselves: there are no patients to choose.
     */
    @Override
    public void setSelectPatient(User patient) {
    }

    /**
     * Ignored for the same reason: this sheet has no place to list patients.
     */
    @Override
    public void setPatients(List<User> patients) {
    }

    @Override
    public void showPreviousScreen() {
        dismiss();
    }
}
