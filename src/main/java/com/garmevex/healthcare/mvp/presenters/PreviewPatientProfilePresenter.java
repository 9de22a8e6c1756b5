/*
 * Requests the patient's profile from the constructor. When onProfileLoaded receives it, the name
 * and contacts are shown and the user is kept in mPatient for the chat action.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.chat.callbacks.DialogRequestListener;
import com.garmevex.healthcare.mvp.models.ChatDialog;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.views.PreviewPatientProfileView;
import com.garmevex.libs.omegatypes.Text;

import javax.inject.Inject;

/**
 * A patient's name and contacts, and a chat with them.
 */
public class PreviewPatientProfilePresenter extends BaseProfilePresenter<PreviewPatientProfileView> {

    @Inject
    ChatManager mChatManager;

    /**
     * Null until onProfileLoaded runs; onChatClicked reads its chat user id.
     */
    private User mPatient;

    public PreviewPatientProfilePresenter(String patientId) {
        HealthcareApp.getAppComponent().inject(this);
        loadProfile(patientId);
    }

    @Override
    protected void onProfileLoaded(User patient) {
        mPatient = patient;
        getViewState().showName(patient.getFullName());
        getViewState().showContacts(patient.getPhone(), patient.getEmail());
    }

    public void onChatClicked() {
        // Unlike the doctor profile, this presenter does not sign the chat in: if the chat is not
        // already signed in, only an error is shown.
        if (!mChatManager.isAuthorized()) {
            showErrorMessage(R.string.error_chat_unavailable, this);
            return;
        }
        // The patient's chat user id finds the dialog and is passed again, with the dialog, to the
        // chat screen.
        mChatManager.requestDialogByPartner(mPatient.getChatUserId(), new DialogRequestListener() {
            @Override
            public void onDialogReceived(ChatDialog chatDialog) {
                getViewState().showChatScreen(mPatient.getChatUserId(), chatDialog);
            }

            @Override
            public void onDialogError(Throwable throwable) {
                getViewState().showErrorMessage(Text.from(throwable), PreviewPatientProfilePresenter.this);
            }
        });
    }
}
