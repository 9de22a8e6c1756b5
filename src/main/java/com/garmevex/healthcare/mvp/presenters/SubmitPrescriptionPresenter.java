/*
 * The constructor passes the prescription's HTML to loadData for the preview.
 * requestSubmitPrescription checks the chat and turns the waiting indicator on. It then obtains a
 * link to the prescription file, first fetching the appointment when there is one to get its
 * patient's user id. send posts that file to mPatientChatId, sets the result and exits. Both
 * failing requests go to onError, which clears waiting and hands the error on.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.mvp.models.Prescription;
import com.garmevex.healthcare.mvp.models.RemoteFile;
import com.garmevex.healthcare.mvp.views.SubmitPrescriptionView;
import com.garmevex.healthcare.tools.task.Task;

/**
 * Shows a prescription's preview; submitting makes its PDF, for the appointment's patient when
 * there is an appointment, and sends it to the patient's chat.
 */
public class SubmitPrescriptionPresenter extends BaseBrowserPresenter<SubmitPrescriptionView> {

    private final HealthcareService mHealthcareService = HealthcareApp.getAppComponent().getHealthcareService();
    private final ChatManager mChatManager = HealthcareApp.getAppComponent().getChatManager();
    private final Integer mPatientChatId;
    private final Prescription mPrescription;
    private final String mAppointmentId;

    public SubmitPrescriptionPresenter(Integer patientChatId, Prescription prescription, String html, String appointmentId) {
        mPatientChatId = patientChatId;
        mPrescription = prescription;
        mAppointmentId = appointmentId;
        loadData(html);
    }

    public void requestSubmitPrescription() {
        // Checked before any request because the file is delivered through the chat; failing here
        // never turns waiting on.
        if (!mChatManager.isAuthorized()) {
            showErrorMessage(R.string.error_chat_unavailable, this);
            return;
        }
        setShowWaiting(true);
        if (mAppointmentId == null) {
            // With no appointment, the link is requested with both extra arguments null.
            send(mHealthcareService.requestPrescriptionLink(mPrescription, null, null));
        } else {
            mHealthcareService.requestAppointment(mAppointmentId)
                    .onResult(appointment -> send(mHealthcareService.requestPrescriptionLink(mPrescription, appointment.getUser().getId(), null)))
                    .onError(this::onError);
        }
    }

    private void send(Task<RemoteFile> link) {
        link.onResult(file -> {
            mChatManager.sendPrescriptionMessage(mPatientChatId, file);
            setShowWaiting(false);
            getViewState().setResult(true);
            getViewState().exit();
        }).onError(this::onError);
    }

    /**
     * Shared by the appointment and link requests, so either failure ends waiting before the error
     * is handled.
     */
    private void onError(com.garmevex.healthcare.backend.Error error) {
        setShowWaiting(false);
        handleError(error);
    }
}
