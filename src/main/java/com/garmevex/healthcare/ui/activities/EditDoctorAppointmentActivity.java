/*
 * Shows an appointment to the doctor on the shared edit screen, with the patient fixed and a
 * prescription button added. start puts the appointment into the intent. providePresenter reads it
 * to build the presenter, and the prescription dialog reads it again for the patient's name. The
 * dialog's result goes to the presenter's onCreatePrescriptionClicked.
 */
package com.garmevex.healthcare.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.presenters.BaseEditAppointmentPresenter;
import com.garmevex.healthcare.mvp.presenters.EditDoctorAppointmentPresenter;
import com.garmevex.healthcare.ui.dialogs.CreatePrescriptionDialog;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import butterknife.OnClick;

/**
 * The doctor's appointment: its time can be changed, and a prescription written for its patient.
 */
public class EditDoctorAppointmentActivity extends BaseEditAppointmentActivity {

    /**
     * Key shared by start and getAppointment; if the two ever differ, getAppointment returns null.
     */
    private static final String EXTRA_APPOINTMENT = "appointment";

    @InjectPresenter
    EditDoctorAppointmentPresenter mPresenter;

    @ProvidePresenter
    EditDoctorAppointmentPresenter providePresenter() {
        // Runs before mPresenter is set, so the appointment has to come from the intent, not from
        // the presenter.
        return new EditDoctorAppointmentPresenter(getAppointment());
    }

    public static void start(Context context, Appointment appointment) {
        context.startActivity(new Intent(context, EditDoctorAppointmentActivity.class).putExtra(EXTRA_APPOINTMENT, appointment));
    }

    private Appointment getAppointment() {
        // getSerializableExtra returns null when the activity was started without the extra, so
        // start is the expected entry point.
        return (Appointment) getIntent().getSerializableExtra(EXTRA_APPOINTMENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The patient of an existing appointment cannot be changed here; mPatientSpinner is
        // declared in the base class.
        mPatientSpinner.setEnabled(false);
        // The button is shown only on this screen; its click reaches onPrescriptionClicked through
        // the view binding.
        findViewById(R.id.button_prescription).setVisibility(View.VISIBLE);
    }

    @Override
    BaseEditAppointmentPresenter<?> getPresenter() {
        // Gives the base class this screen's presenter, so the shared edit logic talks to it.
        return mPresenter;
    }

    @OnClick(R.id.button_prescription)
    void onPrescriptionClicked() {
        CreatePrescriptionDialog dialog = new CreatePrescriptionDialog(this, getAppointment().getUser().getFullName());
        // The method reference sends whatever the dialog reports straight to the presenter; the
        // activity keeps nothing from it.
        dialog.setListener(mPresenter::onCreatePrescriptionClicked);
        dialog.show();
    }
}
