/*
 * Each default method here calls the method of the same name on getHostView() with the same
 * arguments. An implementing fragment therefore only supplies getHostView, and it may still
 * override single methods to handle them itself.
 */
package com.garmevex.healthcare.ui.fragments;

import com.garmevex.healthcare.delegates.AttentionDialogDelegate;
import com.garmevex.healthcare.mvp.models.ChatDialog;
import com.garmevex.healthcare.mvp.models.PaymentProviderInfo;
import com.garmevex.healthcare.mvp.models.Prescription;
import com.garmevex.healthcare.mvp.views.BaseView;
import com.garmevex.healthcare.ui.dialogs.ConfirmDialog;
import com.garmevex.libs.omegatypes.Text;

import java.util.List;

/**
 * A view inside a screen, such as a fragment, that hands the calls of BaseView to the screen that
 * holds it.
 */
public interface HostedBaseView extends BaseView {

    /**
     * Called once per forwarded call rather than stored, so the host is looked up afresh each
     * time. The fragments shown cast requireActivity(), which throws when the fragment isn't
     * attached.
     */
    BaseView getHostView();

    @Override
    default void setTitle(Text text) {
        // Title changes go to the host, not to the fragment's own views.
        getHostView().setTitle(text);
    }

    @Override
    default void showErrorMessage(Text error, AttentionDialogDelegate.OnAttentionCancelListener cancelListener) {
        getHostView().showErrorMessage(error, cancelListener);
    }

    @Override
    default void showErrorMessage(Text error, Text cancelText, Text okText, ConfirmDialog.OnCancelButtonListener cancelButtonListener,
                                  ConfirmDialog.OnOkButtonListener okButtonListener, boolean closeOnError) {
        getHostView().showErrorMessage(error, cancelText, okText, cancelButtonListener, okButtonListener, closeOnError);
    }

    @Override
    default void hideErrorMessage() {
        getHostView().hideErrorMessage();
    }

    @Override
    default void showToast(Text text) {
        getHostView().showToast(text);
    }

    @Override
    default void setShowWaiting(boolean show) {
        // The waiting indicator shown is the host's own, not the fragment's.
        getHostView().setShowWaiting(show);
    }

    @Override
    default void showMessage(Text message, AttentionDialogDelegate.OnAttentionCancelListener cancelListener) {
        getHostView().showMessage(message, cancelListener);
    }

    @Override
    default void showLoginScreen() {
        // Navigation calls such as login and exit act on the host activity.
        getHostView().showLoginScreen();
    }

    @Override
    default void exit() {
        getHostView().exit();
    }

    @Override
    default void showPaymentProviderListScreen(String appointmentId, List<PaymentProviderInfo> paymentProviders) {
        // The appointment id and the provider list pass through as given.
        getHostView().showPaymentProviderListScreen(appointmentId, paymentProviders);
    }

    @Override
    default void showPatientProfile(String patientId) {
        getHostView().showPatientProfile(patientId);
    }

    @Override
    default void showDoctorProfile(String doctorId) {
        getHostView().showDoctorProfile(doctorId);
    }

    @Override
    default void showCreatePrescriptionScreen(int patientChatId, Prescription prescription) {
        getHostView().showCreatePrescriptionScreen(patientChatId, prescription);
    }

    @Override
    default void showCreatePrescriptionScreenWithAppointment(int patientChatId, Prescription prescription, String appointmentId) {
        getHostView().showCreatePrescriptionScreenWithAppointment(patientChatId, prescription, appointmentId);
    }

    @Override
    default void showFileScreen(String fileUrl, String fileName, FileDownloadedCallback callback) {
        // The callback goes to the host unchanged; when it is called is up to the host.
        getHostView().showFileScreen(fileUrl, fileName, callback);
    }

    @Override
    default void showChatScreen(int toUserId, ChatDialog chatDialog) {
        // PreviewDoctorProfileFragment overrides this with the same forwarding.
        getHostView().showChatScreen(toUserId, chatDialog);
    }

    @Override
    default void setResult(boolean addToHistory) {
        getHostView().setResult(addToHistory);
    }
}
