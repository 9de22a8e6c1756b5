/*
 * Records every BaseView call as a Moxy ViewCommand and forwards it to each attached view, so a
 * view that attaches later can be brought up to date. Each public method builds the matching
 * command, passes it to mViewCommands.beforeApply so its strategy can queue it, calls the same
 * method on every view in mViews, and then calls afterApply. The strategy given to each command's
 * super constructor decides what stays queued. AddToEndSingleStrategy keeps only the newest
 * command with that tag, AddToEndStrategy keeps each one, and OneExecutionStateStrategy drops the
 * command once afterApply runs. These strategies must match the @StateStrategyType annotations on
 * BaseView.
 */
package com.garmevex.healthcare.mvp.views;

import com.garmevex.healthcare.delegates.AttentionDialogDelegate;
import com.garmevex.healthcare.mvp.models.ChatDialog;
import com.garmevex.healthcare.mvp.models.PaymentProviderInfo;
import com.garmevex.healthcare.mvp.models.Prescription;
import com.garmevex.healthcare.ui.dialogs.ConfirmDialog;
import com.garmevex.libs.omegatypes.Text;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

/**
 * Omega$$View is the concrete view type this state serves. Because the class implements BaseView,
 * a presenter can call it in place of a view, and mViews and mViewCommands come from MvpViewState.
 */
public class BaseView$$State<Omega$$View extends BaseView> extends MvpViewState<Omega$$View> implements BaseView {
    /**
     * setTitle uses AddToEndSingleStrategy with the tag "setTitle". For example, setTitle(A)
     * followed by setTitle(B) with no view attached leaves only B queued, so a view that attaches
     * later shows only B.
     */
    public  void setTitle(Text text) {
        SetTitleCommand cmd;

        cmd = new SetTitleCommand(text);
        // Queuing comes before the view check, so the call is kept even when no view is attached
        // yet.
        mViewCommands.beforeApply(cmd);

        // With no view attached the method returns before afterApply. A one-execution command
        // therefore stays queued and is delivered to the next view that attaches instead of being
        // lost.
        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.setTitle(text);
        }

        // For this AddToEndSingle command the strategy keeps the entry after applying it, so every
        // later view still receives the current title.
        mViewCommands.afterApply(cmd);
    }
    /**
     * One-execution: once at least one view has shown the dialog, the command is dropped, so
     * re-attaching a view does not show the same error again.
     */
    public  void showErrorMessage(Text error, AttentionDialogDelegate.OnAttentionCancelListener cancelListener) {
        ShowErrorMessageCommand cmd;

        cmd = new ShowErrorMessageCommand(error, cancelListener);
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.showErrorMessage(error, cancelListener);
        }

        mViewCommands.afterApply(cmd);
    }
    /**
     * This overload carries both button labels and both listeners. Its command stores closeOnError
     * in a field named cancelable.
     */
    public  void showErrorMessage(Text error, Text cancelText, Text okText, ConfirmDialog.OnCancelButtonListener cancelButtonListener, ConfirmDialog.OnOkButtonListener okButtonListener, boolean closeOnError) {
        ShowErrorMessage1Command cmd;

        cmd = new ShowErrorMessage1Command(error, cancelText, okText, cancelButtonListener, okButtonListener, closeOnError);
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.showErrorMessage(error, cancelText, okText, cancelButtonListener, okButtonListener, closeOnError);
        }

        mViewCommands.afterApply(cmd);
    }
    /**
     * AddToEndStrategy keeps every hideErrorMessage command even after afterApply. Each view that
     * attaches later replays all of them, in queue order, along with the other kept commands.
     */
    public  void hideErrorMessage() {
        HideErrorMessageCommand cmd;

        cmd = new HideErrorMessageCommand();
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.hideErrorMessage();
        }

        mViewCommands.afterApply(cmd);
    }
    /**
     * A toast is one-shot. If it is issued while no view is attached, it waits in the queue and
     * appears once on the next attached view.
     */
    public  void showToast(Text text) {
        ShowToastCommand cmd;

        cmd = new ShowToastCommand(text);
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.showToast(text);
        }

        mViewCommands.afterApply(cmd);
    }
    /**
     * Only the latest waiting flag stays queued. setShowWaiting(true) followed by
     * setShowWaiting(false) leaves a single command holding false, so a newly attached view starts
     * with waiting switched off.
     */
    public  void setShowWaiting(boolean show) {
        SetShowWaitingCommand cmd;

        cmd = new SetShowWaitingCommand(show);
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.setShowWaiting(show);
        }

        mViewCommands.afterApply(cmd);
    }
    /**
     * Same one-shot flow as the two-argument showErrorMessage, but it uses its own command and the
     * tag "showMessage".
     */
    public  void showMessage(Text message, AttentionDialogDelegate.OnAttentionCancelListener cancelListener) {
        ShowMessageCommand cmd;

        cmd = new ShowMessageCommand(message, cancelListener);
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.showMessage(message, cancelListener);
        }

        mViewCommands.afterApply(cmd);
    }
    /**
     * Navigation calls such as this one are one-shot, so a view recreated after the screen change
     * does not navigate a second time.
     */
    public  void showLoginScreen() {
        ShowLoginScreenCommand cmd;

        cmd = new ShowLoginScreenCommand();
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.showLoginScreen();
        }

        mViewCommands.afterApply(cmd);
    }
    /**
     * exit is one-shot as well. If no view is attached, it runs when the next view attaches.
     */
    public  void exit() {
        ExitCommand cmd;

        cmd = new ExitCommand();
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.exit();
        }

        mViewCommands.afterApply(cmd);
    }
    /**
     * The command keeps the same list reference it received. Any change made to that list before a
     * delayed delivery is what the view finally sees.
     */
    public  void showPaymentProviderListScreen(String appointmentId, List<PaymentProviderInfo>  paymentProviders) {
        ShowPaymentProviderListScreenCommand cmd;

        cmd = new ShowPaymentProviderListScreenCommand(appointmentId, paymentProviders);
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.showPaymentProviderListScreen(appointmentId, paymentProviders);
        }

        mViewCommands.afterApply(cmd);
    }
    public  void showPatientProfile(String patientId) {
        ShowPatientProfileCommand cmd;

        cmd = new ShowPatientProfileCommand(patientId);
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.showPatientProfile(patientId);
        }

        mViewCommands.afterApply(cmd);
    }
    public  void showDoctorProfile(String doctorId) {
        ShowDoctorProfileCommand cmd;

        cmd = new ShowDoctorProfileCommand(doctorId);
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.showDoctorProfile(doctorId);
        }

        mViewCommands.afterApply(cmd);
    }
    /**
     * Takes the chat id as an int and the prescription object, and passes both through unchanged.
     */
    public  void showCreatePrescriptionScreen(int patientChatId, Prescription prescription) {
        ShowCreatePrescriptionScreenCommand cmd;

        cmd = new ShowCreatePrescriptionScreenCommand(patientChatId, prescription);
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.showCreatePrescriptionScreen(patientChatId, prescription);
        }

        mViewCommands.afterApply(cmd);
    }
    /**
     * Same as showCreatePrescriptionScreen plus appointmentId. It has a separate command and tag,
     * so the two calls never affect each other's queue entries.
     */
    public  void showCreatePrescriptionScreenWithAppointment(int patientChatId, Prescription prescription, String appointmentId) {
        ShowCreatePrescriptionScreenWithAppointmentCommand cmd;

        cmd = new ShowCreatePrescriptionScreenWithAppointmentCommand(patientChatId, prescription, appointmentId);
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.showCreatePrescriptionScreenWithAppointment(patientChatId, prescription, appointmentId);
        }

        mViewCommands.afterApply(cmd);
    }
    /**
     * The callback object is held by the command until a view receives the call, so it outlives
     * the caller until delivery.
     */
    public  void showFileScreen(String fileUrl, String fileName, BaseView.FileDownloadedCallback callback) {
        ShowFileScreenCommand cmd;

        cmd = new ShowFileScreenCommand(fileUrl, fileName, callback);
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.showFileScreen(fileUrl, fileName, callback);
        }

        mViewCommands.afterApply(cmd);
    }
    /**
     * toUserId is stored in the command as chatUserId and handed back unchanged in apply.
     */
    public  void showChatScreen(int toUserId, ChatDialog chatDialog) {
        ShowChatScreenCommand cmd;

        cmd = new ShowChatScreenCommand(toUserId, chatDialog);
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.showChatScreen(toUserId, chatDialog);
        }

        mViewCommands.afterApply(cmd);
    }
    /**
     * The addToHistory flag is stored in the command's field named success.
     */
    public  void setResult(boolean addToHistory) {
        SetResultCommand cmd;

        cmd = new SetResultCommand(addToHistory);
        mViewCommands.beforeApply(cmd);

        if (mViews == null || mViews.isEmpty())
            return;

        for (BaseView view : mViews) {
            view.setResult(addToHistory);
        }

        mViewCommands.afterApply(cmd);
    }

    /**
     * Each command class below stores its call's arguments in final fields, and apply repeats that
     * call on the given view. The first super argument is the tag, and the second is the strategy
     * class that decides how long the command stays queued.
     */
    public class SetResultCommand extends ViewCommand<Omega$$View> {

        /**
         * Holds the addToHistory value passed to setResult.
         */
        public final boolean success;

        SetResultCommand(boolean success1) {
            super("setResult", OneExecutionStateStrategy.class);
            this.success = success1;
        }

        @Override
        public void apply(Omega$$View view) {
            view.setResult(success);
        }
    }

    public class ShowChatScreenCommand extends ViewCommand<Omega$$View> {

        /**
         * Holds the toUserId argument of showChatScreen.
         */
        public final int chatUserId;

        public final ChatDialog chatDialog;

        ShowChatScreenCommand(int chatUserId1, ChatDialog chatDialog1) {
            super("showChatScreen", OneExecutionStateStrategy.class);
            this.chatUserId = chatUserId1;
            this.chatDialog = chatDialog1;
        }

        @Override
        public void apply(Omega$$View view) {
            view.showChatScreen(chatUserId, chatDialog);
        }
    }

    public class ShowFileScreenCommand extends ViewCommand<Omega$$View> {

        public final String fileUrl;

        public final String fileName;

        /**
         * Kept only so it can be passed back to the view in apply.
         */
        public final BaseView.FileDownloadedCallback callback;

        ShowFileScreenCommand(String fileUrl1, String fileName1, BaseView.FileDownloadedCallback callback1) {
            super("showFileScreen", OneExecutionStateStrategy.class);
            this.fileUrl = fileUrl1;
            this.fileName = fileName1;
            this.callback = callback1;
        }

        @Override
        public void apply(Omega$$View view) {
            view.showFileScreen(fileUrl, fileName, callback);
        }
    }

    public class ShowCreatePrescriptionScreenWithAppointmentCommand extends ViewCommand<Omega$$View> {

        public final int patientChatId;

        public final Prescription prescription;

        /**
         * This extra field is the only difference from ShowCreatePrescriptionScreenCommand.
         */
        public final String appointmentId;

        ShowCreatePrescriptionScreenWithAppointmentCommand(int patientChatId1, Prescription prescription1, String appointmentId1) {
            super("showCreatePrescriptionScreenWithAppointment", OneExecutionStateStrategy.class);
            this.patientChatId = patientChatId1;
            this.prescription = prescription1;
            this.appointmentId = appointmentId1;
        }

        @Override
        public void apply(Omega$$View view) {
            view.showCreatePrescriptionScreenWithAppointment(patientChatId, prescription, appointmentId);
        }
    }

    public class ShowCreatePrescriptionScreenCommand extends ViewCommand<Omega$$View> {

        public final int patientChatId;

        public final Prescription prescription;

        ShowCreatePrescriptionScreenCommand(int patientChatId1, Prescription prescription1) {
            super("showCreatePrescriptionScreen", OneExecutionStateStrategy.class);
            this.patientChatId = patientChatId1;
            this.prescription = prescription1;
        }

        @Override
        public void apply(Omega$$View view) {
            view.showCreatePrescriptionScreen(patientChatId, prescription);
        }
    }

    public class ShowDoctorProfileCommand extends ViewCommand<Omega$$View> {

        public final String doctorId;

        ShowDoctorProfileCommand(String doctorId1) {
            super("showDoctorProfile", OneExecutionStateStrategy.class);
            this.doctorId = doctorId1;
        }

        @Override
        public void apply(Omega$$View view) {
            view.showDoctorProfile(doctorId);
        }
    }

    public class ShowPatientProfileCommand extends ViewCommand<Omega$$View> {

        public final String patientId;

        ShowPatientProfileCommand(String patientId1) {
            super("showPatientProfile", OneExecutionStateStrategy.class);
            this.patientId = patientId1;
        }

        @Override
        public void apply(Omega$$View view) {
            view.showPatientProfile(patientId);
        }
    }

    public class ShowPaymentProviderListScreenCommand extends ViewCommand<Omega$$View> {

        public final String appointmentId;

        /**
         * The same list object the presenter passed in; it is not copied here.
         */
        public final List<PaymentProviderInfo>  list;

        ShowPaymentProviderListScreenCommand(String appointmentId1, List<PaymentProviderInfo>  list1) {
            super("showPaymentProviderListScreen", OneExecutionStateStrategy.class);
            this.appointmentId = appointmentId1;
            this.list = list1;
        }

        @Override
        public void apply(Omega$$View view) {
            view.showPaymentProviderListScreen(appointmentId, list);
        }
    }

    public class ExitCommand extends ViewCommand<Omega$$View> {

        ExitCommand() {
            super("exit", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(Omega$$View view) {
            view.exit();
        }
    }

    public class ShowLoginScreenCommand extends ViewCommand<Omega$$View> {

        ShowLoginScreenCommand() {
            super("showLoginScreen", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(Omega$$View view) {
            view.showLoginScreen();
        }
    }

    public class ShowMessageCommand extends ViewCommand<Omega$$View> {

        public final Text message;

        /**
         * Passed to the view only when apply runs, so this listener is reached through the command
         * until then.
         */
        public final AttentionDialogDelegate.OnAttentionCancelListener onCancelListener;

        ShowMessageCommand(Text message1, AttentionDialogDelegate.OnAttentionCancelListener onCancelListener1) {
            super("showMessage", OneExecutionStateStrategy.class);
            this.message = message1;
            this.onCancelListener = onCancelListener1;
        }

        @Override
        public void apply(Omega$$View view) {
            view.showMessage(message, onCancelListener);
        }
    }

    public class SetShowWaitingCommand extends ViewCommand<Omega$$View> {

        public final boolean showWaiting;

        SetShowWaitingCommand(boolean showWaiting1) {
            // AddToEndSingleStrategy with the tag "setShowWaiting" replaces any earlier queued
            // waiting command with this one.
            super("setShowWaiting", AddToEndSingleStrategy.class);
            this.showWaiting = showWaiting1;
        }

        @Override
        public void apply(Omega$$View view) {
            view.setShowWaiting(showWaiting);
        }
    }

    public class ShowToastCommand extends ViewCommand<Omega$$View> {

        public final Text text;

        ShowToastCommand(Text text1) {
            super("showToast", OneExecutionStateStrategy.class);
            this.text = text1;
        }

        @Override
        public void apply(Omega$$View view) {
            view.showToast(text);
        }
    }

    public class HideErrorMessageCommand extends ViewCommand<Omega$$View> {

        HideErrorMessageCommand() {
            // AddToEndStrategy means these commands pile up: three calls made while detached are
            // all replayed later.
            super("hideErrorMessage", AddToEndStrategy.class);
        }

        @Override
        public void apply(Omega$$View view) {
            view.hideErrorMessage();
        }
    }

    public class ShowErrorMessage1Command extends ViewCommand<Omega$$View> {

        public final Text error;

        public final Text cancelLabel;

        public final Text okLabel;

        public final ConfirmDialog.OnCancelButtonListener onCancelListener;

        public final ConfirmDialog.OnOkButtonListener onOkListener;

        /**
         * Holds the closeOnError argument.
         */
        public final boolean cancelable;

        ShowErrorMessage1Command(Text error1, Text cancelLabel1, Text okLabel1, ConfirmDialog.OnCancelButtonListener onCancelListener1, ConfirmDialog.OnOkButtonListener onOkListener1, boolean cancelable1) {
            // Uses the same "showErrorMessage" tag as ShowErrorMessageCommand. Both use the
            // one-execution strategy, so each call is queued as its own entry.
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.error = error1;
            this.cancelLabel = cancelLabel1;
            this.okLabel = okLabel1;
            this.onCancelListener = onCancelListener1;
            this.onOkListener = onOkListener1;
            this.cancelable = cancelable1;
        }

        @Override
        public void apply(Omega$$View view) {
            view.showErrorMessage(error, cancelLabel, okLabel, onCancelListener, onOkListener, cancelable);
        }
    }

    public class ShowErrorMessageCommand extends ViewCommand<Omega$$View> {

        public final Text error;

        public final AttentionDialogDelegate.OnAttentionCancelListener onCancelListener;

        ShowErrorMessageCommand(Text error1, AttentionDialogDelegate.OnAttentionCancelListener onCancelListener1) {
            // The second argument matches the one-execution annotation on the two-argument
            // showErrorMessage in BaseView.
            super("showErrorMessage", OneExecutionStateStrategy.class);
            this.error = error1;
            this.onCancelListener = onCancelListener1;
        }

        @Override
        public void apply(Omega$$View view) {
            view.showErrorMessage(error, onCancelListener);
        }
    }

    public class SetTitleCommand extends ViewCommand<Omega$$View> {

        public final Text title;

        SetTitleCommand(Text title1) {
            // The tag must stay "setTitle" so that a newer title replaces the queued one.
            super("setTitle", AddToEndSingleStrategy.class);
            this.title = title1;
        }

        @Override
        public void apply(Omega$$View view) {
            view.setTitle(title);
        }
    }
}
