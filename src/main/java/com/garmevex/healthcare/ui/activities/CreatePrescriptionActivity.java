/*
 * Edits a prescription field by field and then hands off to a submit screen. start packs the
 * patient chat id, the prescription and the appointment id into the intent, and providePresenter
 * turns them into CreatePrescriptionPresenter. The presenter calls showPrescription, which builds
 * one EditText per Prescription.Field, and every edit is reported back through onFieldChanged.
 * Preview asks the presenter, which answers with showSubmitScreen. That screen is opened for a
 * result, and an OK result closes this one as well.
 */
package com.garmevex.healthcare.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.mvp.models.Prescription;
import com.garmevex.healthcare.mvp.presenters.CreatePrescriptionPresenter;
import com.garmevex.healthcare.mvp.views.CreatePrescriptionView;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * A field for each part of a prescription, and preview; the screen closes once the prescription
 * has been sent.
 */
public class CreatePrescriptionActivity extends BaseActivity implements CreatePrescriptionView {

    private static final String EXTRA_PATIENT_CHAT_ID = "patientChatId";
    private static final String EXTRA_PRESCRIPTION = "prescription";
    private static final String EXTRA_APPOINTMENT_ID = "appointmentId";
    /**
     * Request code that identifies the submit screen's answer in onActivityResult.
     */
    private static final int REQUEST_SUBMIT = 1;

    @InjectPresenter
    CreatePrescriptionPresenter mPresenter;

    @BindView(R.id.layout_fields)
    LinearLayout mFieldsLayout;

    @ProvidePresenter
    CreatePrescriptionPresenter providePresenter() {
        // Missing extras give a chat id of 0 and a null prescription and appointment id.
        return new CreatePrescriptionPresenter(getIntent().getIntExtra(EXTRA_PATIENT_CHAT_ID, 0),
                (Prescription) getIntent().getSerializableExtra(EXTRA_PRESCRIPTION), getIntent().getStringExtra(EXTRA_APPOINTMENT_ID));
    }

    public static void start(Context context, int patientChatId, Prescription prescription, String appointmentId) {
        context.startActivity(new Intent(context, CreatePrescriptionActivity.class)
                .putExtra(EXTRA_PATIENT_CHAT_ID, patientChatId)
                .putExtra(EXTRA_PRESCRIPTION, prescription)
                .putExtra(EXTRA_APPOINTMENT_ID, appointmentId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_prescription);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        showBackButton();
    }

    @Override
    public void showPrescription(Prescription prescription) {
        // Old inputs are removed first, so a second call rebuilds the fields rather than adding
        // duplicates.
        mFieldsLayout.removeAllViews();
        // The hint array is indexed by field ordinal, so it needs an entry for each
        // Prescription.Field in the same order: the field with ordinal 2 takes hints[2].
        String[] hints = getResources().getStringArray(R.array.prescription_fields);
        for (Prescription.Field field : Prescription.Field.values()) {
            EditText editText = new EditText(this);
            editText.setHint(hints[field.ordinal()]);
            // The text is set before the watcher is attached, so filling the field does not report
            // a change to the presenter.
            editText.setText(prescription.getStringValue(field));
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on every edit and sends the whole current text of that one field.
                    mPresenter.onFieldChanged(field, s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // The inputs are added in enum order, which is also the order of the hints.
            mFieldsLayout.addView(editText);
        }
    }

    @OnClick(R.id.button_preview)
    void onPreviewClicked() {
        // The presenter decides what happens next; this screen reacts only through
        // showSubmitScreen.
        mPresenter.onPreviewClicked();
    }

    @Override
    public void showSubmitScreen(int patientChatId, Prescription prescription, String html, String appointmentId) {
        // Everything the submit screen needs, including the preview HTML, travels in its intent.
        startActivityForResult(SubmitPrescriptionActivity.createIntent(this, patientChatId, prescription, html, appointmentId), REQUEST_SUBMIT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK answer from the submit screen closes this screen; any other result leaves the
        // fields open for more editing.
        if (requestCode == REQUEST_SUBMIT && resultCode == RESULT_OK) {
            finish();
        }
    }
}
