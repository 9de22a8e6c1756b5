/*
 * Shows a patient one appointment, read only, with a button to ask for a new time. onCreate reads
 * the appointment from the intent once, keeps it in mAppointment, and fills the doctor, time,
 * visit type and status labels. The change-time click uses the kept appointment to open a bottom
 * sheet with the doctor's id and the appointment's id.
 */
package com.garmevex.healthcare.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.ui.fragments.RequestAppointmentBottomSheetDialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The patient's appointment: the doctor, the time, the kind of visit and its status. The patient
 * can ask for another time.
 */
public class EditPatientAppointmentActivity extends BaseActivity {

    private static final String EXTRA_APPOINTMENT = "appointment";

    @BindView(R.id.textview_doctor)
    TextView mDoctorTextView;

    @BindView(R.id.textview_time)
    TextView mTimeTextView;

    @BindView(R.id.textview_visit_type)
    TextView mVisitTypeTextView;

    @BindView(R.id.textview_status)
    TextView mStatusTextView;

    /**
     * Kept so that onChangeTimeClicked need not read the intent again.
     */
    private Appointment mAppointment;

    public static void start(Context context, Appointment appointment) {
        context.startActivity(new Intent(context, EditPatientAppointmentActivity.class).putExtra(EXTRA_APPOINTMENT, appointment));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_patient_appointment);
        // The lines below use the appointment directly, so the activity must be started through
        // start with a non-null appointment.
        Appointment appointment = (Appointment) getIntent().getSerializableExtra(EXTRA_APPOINTMENT);
        mAppointment = appointment;
        mDoctorTextView.setText(appointment.getUser().getFullName());
        // A null start date means the time is still to be agreed and a fixed string is shown.
        // Otherwise the end date must be non-null too. With a start at 10:00 and an end at 10:30,
        // a 24-hour locale shows the locale's date, then "10:00 – 10:30".
        mTimeTextView.setText(appointment.getStartDate() == null ? getString(R.string.appointment_time_to_agree)
                : DateFormat.getDateFormat(this).format(appointment.getStartDate()) + " "
                + DateFormat.getTimeFormat(this).format(appointment.getStartDate()) + " – "
                + DateFormat.getTimeFormat(this).format(appointment.getEndDate()));
        // The enum ordinal indexes visit_types, so the array must list its labels in the same
        // order as the enum's constants.
        mVisitTypeTextView.setText(getResources().getStringArray(R.array.visit_types)[appointment.getVisitType().ordinal()]);
        mStatusTextView.setText(appointment.getStatus());
    }

    @OnClick(R.id.button_change_time)
    void onChangeTimeClicked() {
        // The sheet gets the doctor's user id and this appointment's id; the fragment is shown
        // with a null tag.
        RequestAppointmentBottomSheetDialogFragment.newInstance(mAppointment.getUser().getId(), mAppointment.getId())
                .show(getSupportFragmentManager(), null);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        showBackButton();
    }
}
