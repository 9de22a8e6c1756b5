/*
 * One screen serves as the profile screen for both doctors and patients. startDoctor and
 * startPatient each put a single id extra into the intent. onCreate picks the fragment from
 * whichever id is present and puts it into the container.
 */
package com.garmevex.healthcare.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.ui.fragments.PreviewDoctorProfileFragment;
import com.garmevex.healthcare.ui.fragments.PreviewPatientProfileFragment;

/**
 * Holds the profile of a doctor or of a patient.
 */
public class ProfileActivity extends BaseActivity {

    private static final String EXTRA_DOCTOR_ID = "doctorId";
    private static final String EXTRA_PATIENT_ID = "patientId";

    public static void startDoctor(Context context, String doctorId) {
        context.startActivity(new Intent(context, ProfileActivity.class).putExtra(EXTRA_DOCTOR_ID, doctorId));
    }

    public static void startPatient(Context context, String patientId) {
        context.startActivity(new Intent(context, ProfileActivity.class).putExtra(EXTRA_PATIENT_ID, patientId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it would throw away its state.
        if (savedInstanceState == null) {
            String doctorId = getIntent().getStringExtra(EXTRA_DOCTOR_ID);
            // A doctor id wins. Without one, the patient id is used, and it is null if the screen
            // was started with neither extra.
            Fragment profile = doctorId != null ? PreviewDoctorProfileFragment.newInstance(doctorId)
                    : PreviewPatientProfileFragment.newInstance(getIntent().getStringExtra(EXTRA_PATIENT_ID));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, profile).commit();
        }
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        showBackButton();
    }
}
