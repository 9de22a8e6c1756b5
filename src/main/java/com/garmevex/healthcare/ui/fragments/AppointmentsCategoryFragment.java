/*
 * The Appointment.Type stored by newInstance picks the past or the future presenter, which then
 * drives the list through the AppointmentsCategoryView calls. Row events from AppointmentAdapter
 * (item, user, pay and time taps) go back to the presenter, and the BaseView calls go to the host
 * activity through HostedBaseView. mStarted ties onStart to onResume, so onViewResumed is called
 * only for a resume that followed no start.
 */
package com.garmevex.healthcare.ui.fragments;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.presenters.AppointmentsCategoryPresenter;
import com.garmevex.healthcare.mvp.presenters.FutureAppointmentsCategoryPresenter;
import com.garmevex.healthcare.mvp.presenters.PastAppointmentsCategoryPresenter;
import com.garmevex.healthcare.mvp.views.AppointmentsCategoryView;
import com.garmevex.healthcare.mvp.views.BaseView;
import com.garmevex.healthcare.ui.activities.EditDoctorAppointmentActivity;
import com.garmevex.healthcare.ui.activities.EditPatientAppointmentActivity;
import com.garmevex.healthcare.ui.adapters.recycler.AppointmentAdapter;
import com.garmevex.healthcare.utils.DateUtils;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The user's future or past appointments. The list loads each time it is shown and again when the
 * screen comes back to the front.
 */
public class AppointmentsCategoryFragment extends MvpAppCompatFragment
        implements AppointmentsCategoryView, HostedBaseView, AppointmentAdapter.Callback {

    private static final String ARG_TYPE = "type";

    @InjectPresenter
    AppointmentsCategoryPresenter mPresenter;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.textview_empty)
    TextView mEmptyTextView;

    /**
     * Built with the fragment, so the adapter and its items outlive a destroyed view; each new
     * view attaches it again.
     */
    private final AppointmentAdapter mAdapter = new AppointmentAdapter(this);
    private Unbinder mUnbinder;
    /**
     * Set by onStart and cleared at the end of every onResume.
     */
    private boolean mStarted;

    /**
     * The type travels as a Serializable argument, so the choice of presenter is kept when the
     * fragment is recreated.
     */
    public static AppointmentsCategoryFragment newInstance(Appointment.Type type) {
        AppointmentsCategoryFragment fragment = new AppointmentsCategoryFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_TYPE, type);
        fragment.setArguments(arguments);
        return fragment;
    }

    @ProvidePresenter
    AppointmentsCategoryPresenter providePresenter() {
        // Any value other than PAST, including a missing one, gives the future presenter;
        // requireArguments throws if no arguments were set.
        return requireArguments().getSerializable(ARG_TYPE) == Appointment.Type.PAST
                ? new PastAppointmentsCategoryPresenter()
                : new FutureAppointmentsCategoryPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_appointments_category, container, false);
        // The unbinder is kept so onDestroyView can null the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, mRecyclerView and mEmptyTextView are null until the next onCreateView.
        mUnbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        mStarted = true;
    }

    /**
     * Starting the view loads the list already; a resume without a start loads it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Trace: on first showing, onStart sets the flag, so onResume skips the call and clears
        // it. A later pause and resume with no stop in between finds the flag false and calls
        // onViewResumed.
        if (!mStarted) {
            mPresenter.onViewResumed();
        }
        mStarted = false;
    }

    @Override
    public BaseView getHostView() {
        // The host activity must implement BaseView or the cast throws.
        return (BaseView) requireActivity();
    }

    @Override
    public void setTimeChangeEnabled(boolean enabled) {
        mAdapter.setTimeChangeEnabled(enabled);
    }

    @Override
    public void showEmptyDataMessage(boolean show) {
        mEmptyTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAppointments(List<Appointment> appointments) {
        mAdapter.setItems(appointments);
    }

    @Override
    public void showEditDoctorAppointmentScreen(Appointment appointment) {
        EditDoctorAppointmentActivity.start(requireContext(), appointment);
    }

    @Override
    public void showEditPatientAppointmentScreen(Appointment appointment) {
        EditPatientAppointmentActivity.start(requireContext(), appointment);
    }

    @Override
    public void onItemClicked(Appointment appointment) {
        mPresenter.onAppointmentClicked(appointment);
    }

    @Override
    public void onUserClicked(User user) {
        mPresenter.onUserClick(user);
    }

    @Override
    public void onPayClicked(Appointment appointment) {
        mPresenter.onPayClicked(appointment);
    }

    /**
     * Asks for the new start, then the new end, of the same day.
     */
    @Override
    public void onTimeClicked(Appointment appointment) {
        Calendar start = Calendar.getInstance();
        start.setTime(appointment.getStartDate());
        // The first picker opens at the appointment's start hour and minute in 24-hour mode; the
        // end picker opens only after a start is chosen.
        new TimePickerDialog(requireContext(), (startPicker, startHour, startMinute) -> {
            Calendar end = Calendar.getInstance();
            end.setTime(appointment.getEndDate());
            // Both new times are built from getStartDate with DateUtils.setTime, so the end date
            // serves only for the end picker's initial hour and minute.
            new TimePickerDialog(requireContext(), (endPicker, endHour, endMinute) -> onTimeChanged(appointment,
                    DateUtils.setTime(appointment.getStartDate(), startHour, startMinute, 0),
                    DateUtils.setTime(appointment.getStartDate(), endHour, endMinute, 0)),
                    end.get(Calendar.HOUR_OF_DAY), end.get(Calendar.MINUTE), true).show();
        }, start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE), true).show();
    }

    void onTimeChanged(Appointment appointment, Date startTime, Date endTime) {
        // Passes the picked pair on unchanged.
        mPresenter.onChangeTime(appointment, startTime, endTime);
    }
}
