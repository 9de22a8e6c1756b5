/*
 * Edits a prescription held in memory one field at a time. On preview it sends the prescription to
 * the server and opens the submit screen with the returned HTML, the patient's chat id and the
 * appointment id given at construction.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.Prescription;
import com.garmevex.healthcare.mvp.views.CreatePrescriptionView;

/**
 * A doctor writes a prescription for a patient, then previews it as the server will make it.
 */
public class CreatePrescriptionPresenter extends BasePresenter<CreatePrescriptionView> {

    private final HealthcareService mHealthcareService = HealthcareApp.getAppComponent().getHealthcareService();
    private final int mPatientChatId;
    private final Prescription mPrescription;
    private final String mAppointmentId;

    public CreatePrescriptionPresenter(int patientChatId, Prescription prescription, String appointmentId) {
        mPatientChatId = patientChatId;
        // A null prescription is replaced by an empty one, so onFieldChanged always has an object
        // to write to.
        mPrescription = prescription == null ? new Prescription() : prescription;
        mAppointmentId = appointmentId;
        getViewState().showPrescription(mPrescription);
    }

    public void onFieldChanged(Prescription.Field field, String value) {
        mPrescription.setValue(field, value);
    }

    public void onPreviewClicked() {
        setShowWaiting(true);
        mHealthcareService.requestPrescriptionPreview(mPrescription)
                .onResult(html -> getViewState().showSubmitScreen(mPatientChatId, mPrescription, html, mAppointmentId))
                .onError(this::handleError)
                .onFinish(() -> setShowWaiting(false));
    }
}
