/*
 * Edits an existing appointment through a wrapper and keeps the original for its patient and id.
 * The patient picker holds only the appointment's own patient. Slots load for the appointment's
 * day when it has one. save sends the wrapper as an update and, with a signed-in chat, posts the
 * changed time there; the prescription action pre-fills the patient's first and last name.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.Prescription;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.WrapperEditableAppointment;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.views.EditAppointmentView;

import java.util.Collections;

import javax.inject.Inject;

/**
 * The doctor changes the time of their appointment, and the patient is told in the chat; from
 * here the doctor can also write the patient a prescription.
 */
public class EditDoctorAppointmentPresenter extends BaseEditAppointmentPresenter<EditAppointmentView> {

    @Inject
    UserManager mUserManager;

    private final ChatManager mChatManager = HealthcareApp.getAppComponent().getChatManager();
    private final Appointment mOriginal;

    public EditDoctorAppointmentPresenter(Appointment appointment) {
        super(new WrapperEditableAppointment(appointment));
        // Must run before loadSlots below, which calls getDoctorId and so needs mUserManager.
        HealthcareApp.getAppComponent().inject(this);
        mOriginal = appointment;
        getViewState().setPatients(Collections.singletonList(appointment.getUser()));
        getViewState().setSelectPatient(appointment.getUser());
        // Without a start date no slots load until the doctor picks a day.
        if (appointment.getStartDate() != null) {
            loadSlots(appointment.getStartDate());
        }
    }

    @Override
    protected String getDoctorId() {
        return mUserManager.getUser().getId();
    }

    @Override
    protected void save() {
        setShowWaiting(true);
        HealthcareApp.getAppComponent().getHealthcareService().updateAppointment(mAppointment)
                .onResult(appointment -> {
                    if (mChatManager.isAuthorized()) {
                        mChatManager.sendAppointmentTimeMessage(appointment);
                    }
                    getViewState().showPreviousScreen();
                })
                .onError(this::handleError)
                .onFinish(() -> setShowWaiting(false));
    }

    public void onCreatePrescriptionClicked() {
        // The patient and id come from the original appointment, which the edits on this screen do
        // not touch.
        User patient = mOriginal.getUser();
        Prescription prescription = new Prescription();
        prescription.setValue(Prescription.Field.FIRST_NAME, patient.getFirstName());
        prescription.setValue(Prescription.Field.LAST_NAME, patient.getLastName());
        getViewState().showCreatePrescriptionScreenWithAppointment(patient.getChatUserId(), prescription, mOriginal.getId());
    }
}
