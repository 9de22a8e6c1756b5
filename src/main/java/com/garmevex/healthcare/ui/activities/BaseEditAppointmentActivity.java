/*
 * Edits an appointment on a shared screen with a patient spinner, a time widget and a save button,
 * and the concrete subclass supplies the presenter through getPresenter. setPatients fills the
 * spinner's names and mPatients together, so a spinner position also indexes the matching User.
 * Time-widget changes and the save click go straight to the presenter, which drives the screen
 * back through setSelectPatient, setPatients and showPreviousScreen. onCreate sets the layout
 * before touching the spinner or the time widget.
 */
package com.garmevex.healthcare.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.TimeSlot;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.presenters.BaseEditAppointmentPresenter;
import com.garmevex.healthcare.ui.widgets.AppointmentTimeView;
import com.garmevex.healthcare.ui.widgets.AppointmentTimeViewHost;

import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A doctor's appointment on a screen: the patient, the time and the kind of visit, and save.
 */
public abstract class BaseEditAppointmentActivity extends BaseActivity implements AppointmentTimeViewHost, AppointmentTimeView.OnChangedListener {

    @BindView(R.id.spinner_patient)
    Spinner mPatientSpinner;

    @BindView(R.id.appointmenttimeview)
    AppointmentTimeView mAppointmentTimeView;

    /**
     * Kept in the same order as the adapter's names, so a spinner position is also an index into
     * this list.
     */
    private final List<User> mPatients = new ArrayList<>();
    /**
     * Holds only display names; the User objects behind them stay in mPatients.
     */
    private ArrayAdapter<String> mPatientsAdapter;

    /**
     * Each subclass returns its own presenter; every save click and time-widget change is
     * forwarded to it.
     */
    abstract BaseEditAppointmentPresenter<?> getPresenter();

    @Override
    public AppointmentTimeView getAppointmentTimeView() {
        return mAppointmentTimeView;
    }

    /**
     * The user chose one of the patients.
     */
    void onPatientSelected(User patient) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_appointment);
        // Starts empty; rows appear only when the presenter calls setPatients.
        mPatientsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item);
        mPatientSpinner.setAdapter(mPatientsAdapter);
        mPatientSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Works only while mPatients and the adapter hold the same entries in the same
                // order.
                onPatientSelected(mPatients.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The activity itself receives the widget's date, time, visit-type and slot events.
        mAppointmentTimeView.setOnChangedListener(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        showBackButton();
    }

    @OnClick(R.id.button_save)
    void onSaveClicked() {
        getPresenter().onSaveClicked();
    }

    @Override
    public void setSelectPatient(User patient) {
        for (int i = 0; i < mPatients.size(); i++) {
            // Patients are matched by id rather than by object. The position check skips
            // setSelection when that row is already shown. If no id matches, the current selection
            // stays.
            if (mPatients.get(i).getId().equals(patient.getId()) && mPatientSpinner.getSelectedItemPosition() != i) {
                mPatientSpinner.setSelection(i);
            }
        }
    }

    @Override
    public void setPatients(List<User> patients) {
        // Both lists are cleared and refilled from the same input, which keeps their indexes
        // aligned. An empty input leaves the spinner with no rows.
        mPatients.clear();
        mPatients.addAll(patients);
        mPatientsAdapter.clear();
        for (User patient : patients) {
            mPatientsAdapter.add(patient.getFullName());
        }
    }

    @Override
    public void showPreviousScreen() {
        finish();
    }

    @Override
    public void onDateChanged(int year, int month, int day) {
        // The incoming month is 1-based and GregorianCalendar takes a 0-based month, hence the
        // minus one: month 3 becomes calendar index 2, which is March. The time of day is
        // midnight.
        getPresenter().onDateChanged(new GregorianCalendar(year, month - 1, day).getTime());
    }

    @Override
    public void onStartTimeChanged(Date time) {
        getPresenter().onStartTimeChanged(time);
    }

    @Override
    public void onEndTimeChanged(Date time) {
        getPresenter().onEndTimeChanged(time);
    }

    @Override
    public void onVisitTypeChanged(Appointment.VisitType visitType) {
        getPresenter().onChangeVisitType(visitType);
    }

    @Override
    public void onTimeSlotClicked(TimeSlot timeSlot) {
        // Slot taps from the widget reach the presenter unchanged.
        getPresenter().onTimeSlotSelected(timeSlot);
    }
}
