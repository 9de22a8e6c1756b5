/*
 * Screen built on BaseBrowserActivity for submitting a prescription. createIntent packs the
 * patient chat id, the prescription, the html text and the appointment id into an Intent, which
 * the caller then starts. providePresenter unpacks them into the presenter. The submit button only
 * asks the presenter to send the prescription.
 */
package com.garmevex.healthcare.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Prescription;
import com.garmevex.healthcare.mvp.presenters.SubmitPrescriptionPresenter;
import com.garmevex.healthcare.mvp.views.SubmitPrescriptionView;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

public class SubmitPrescriptionActivity extends BaseBrowserActivity implements SubmitPrescriptionView {

    /**
     * Keys shared by createIntent and providePresenter; the html text uses a literal key of its
     * own, which must match in both places.
     */
    private static final String EXTRA_PATIENT_CHAT_ID = "patientChatId";
    private static final String EXTRA_PRESCRIPTION = "prescription";
    private static final String EXTRA_APPOINTMENT_ID = "appointmentId";

    @InjectPresenter
    SubmitPrescriptionPresenter mPresenter;

    @ProvidePresenter
    SubmitPrescriptionPresenter providePresenter() {
        // The int chat id is stored boxed as an Integer, which is Serializable, so it can be read
        // back this way; the result is null if the extra is absent.
        return new SubmitPrescriptionPresenter((Integer) getIntent().getSerializableExtra(EXTRA_PATIENT_CHAT_ID),
                (Prescription) getIntent().getSerializableExtra(EXTRA_PRESCRIPTION), getIntent().getStringExtra("html"),
                getIntent().getStringExtra(EXTRA_APPOINTMENT_ID));
    }

    public static Intent createIntent(Context context, int patientChatId, Prescription prescription, String html, String appointmentId) {
        return new Intent(context, SubmitPrescriptionActivity.class)
                .putExtra(EXTRA_PATIENT_CHAT_ID, patientChatId)
                .putExtra(EXTRA_PRESCRIPTION, prescription)
                .putExtra("html", html)
                .putExtra(EXTRA_APPOINTMENT_ID, appointmentId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_prescription);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        showBackButton();
    }

    @OnClick(R.id.button_submit)
    void onSubmitClicked() {
        mPresenter.requestSubmitPrescription();
    }
}
