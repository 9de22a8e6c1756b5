/*
 * Starts a blank appointment with the chosen visit type on the server clock's current date. That
 * also loads the doctor's slots for the day, and the patient list is then fetched for the picker.
 * save adds a patient check after the base date checks and creates the appointment on the server.
 * When the chat is signed in, it sends the new appointment there before going back.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.EditableAppointment;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.views.EditAppointmentView;
import com.garmevex.healthcare.time.TimeServer;

import javax.inject.Inject;

/**
 * A doctor makes an appointment of a kind with one of their patients, who then gets it in the
 * chat.
 */
public class CreateAppointmentPresenter extends BaseEditAppointmentPresenter<EditAppointmentView> {

    @Inject
    HealthcareService mHealthcareService;

    @Inject
    AnalyticsManager mAnalyticsManager;

    @Inject
    ChatManager mChatManager;

    @Inject
    UserManager mUserManager;

    @Inject
    TimeServer mTimeServer;

    public CreateAppointmentPresenter(Appointment.VisitType visitType) {
        super(new EditableAppointment());
        // Must run before the lines below, which use mTimeServer and mHealthcareService, and,
        // through loadSlots and getDoctorId, mUserManager.
        HealthcareApp.getAppComponent().inject(this);
        onChangeVisitType(visitType);
        getViewState().setVisitType(visitType);
        onDateChanged(mTimeServer.getCurrentTime());
        mHealthcareService.requestPatients()
                .onResult(patients -> getViewState().setPatients(patients))
                .onError(this::handleError);
    }

    @Override
    protected String getDoctorId() {
        return mUserManager.getUser().getId();
    }

    public void onPatientSelected(User patient) {
        mAppointment.setUser(patient);
        getViewState().setSelectPatient(patient);
    }

    @Override
    protected void save() {
        // Runs only after the base date checks pass, so a missing patient is reported once the
        // dates are valid.
        if (mAppointment.getUser() == null) {
            showErrorMessage(R.string.error_empty_patient, this);
            return;
        }
        setShowWaiting(true);
        mHealthcareService.createAppointment(mAppointment)
                .onResult(appointment -> {
                    // Without a signed-in chat the message is skipped, but the appointment stays
                    // created and the screen still closes.
                    if (mChatManager.isAuthorized()) {
                        mChatManager.sendAppointmentMessage(appointment);
                    }
                    getViewState().showPreviousScreen();
                })
                .onError(this::handleError)
                .onFinish(() -> setShowWaiting(false));
    }
}
