/*
 * Declares the calls a presenter can make on a screen: titles, error and info dialogs, toasts, a
 * waiting state and navigation to other screens. The @StateStrategyType on each method tells Moxy
 * how BaseView$$State keeps that call for views that attach later. Each annotation must match the
 * strategy passed in the matching command's constructor there.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.delegates.AttentionDialogDelegate;
import com.garmevex.healthcare.mvp.models.ChatDialog;
import com.garmevex.healthcare.mvp.models.PaymentProviderInfo;
import com.garmevex.healthcare.mvp.models.Prescription;
import com.garmevex.healthcare.ui.dialogs.ConfirmDialog;
import com.garmevex.libs.omegatypes.Text;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

import java.util.List;

public interface BaseView extends MvpView {

    long DELAY_SHOW_WAITING = 500;

    /**
     * Kept with add-to-end-single, so only the latest title is restored on a view that attaches
     * later.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setTitle(Text text);
 
    /**
     * Both showErrorMessage overloads are one-shot, so an error dialog is not shown again after a
     * view is recreated.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorMessage(Text error, AttentionDialogDelegate.OnAttentionCancelListener cancelListener);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showErrorMessage(Text error, Text cancelText, Text okText,
                          ConfirmDialog.OnCancelButtonListener cancelButtonListener,
                          ConfirmDialog.OnOkButtonListener okButtonListener,
                          boolean closeOnError);

    /**
     * Unlike the show calls, hide commands stay queued and are replayed on every later attach.
     */
    @StateStrategyType(AddToEndStrategy.class)
    void hideErrorMessage();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showToast(Text text);

    /**
     * Only the newest waiting flag is kept, so the restored state matches the last call.
     */
    @StateStrategyType(AddToEndSingleStrategy.class)
    void setShowWaiting(boolean show);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showMessage(Text message, AttentionDialogDelegate.OnAttentionCancelListener cancelListener);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showLoginScreen();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void exit();

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPaymentProviderListScreen(String appointmentId, List<PaymentProviderInfo> paymentProviders);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showPatientProfile(String patientId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showDoctorProfile(String doctorId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showCreatePrescriptionScreen(int patientChatId, Prescription prescription);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showCreatePrescriptionScreenWithAppointment(int patientChatId, Prescription prescription, String appointmentId);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void showFileScreen(String fileUrl, String fileName, FileDownloadedCallback callback);
 
    @StateStrategyType(OneExecutionStateStrategy.class)
    void showChatScreen(int toUserId, ChatDialog chatDialog);

    /**
     * One-shot, like the navigation calls above it.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void setResult(boolean addToHistory);

    /**
     * A single-method callback handed to showFileScreen. It is stored unchanged in the command
     * until the view receives it.
     */
    interface FileDownloadedCallback {
        void onFileDownloaded();
    }
}
