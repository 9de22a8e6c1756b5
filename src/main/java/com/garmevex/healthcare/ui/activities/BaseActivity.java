/*
 * A common base for the app's screens. Its setContentView adds a waiting overlay over the layout,
 * binds the views and calls the initToolbar hook, so subclasses call it before using bound fields;
 * onDestroy undoes this. One simple dialog and one attention dialog are tracked, so showing a new
 * one replaces the old one and destruction dismisses both. The BaseView methods turn presenter
 * requests into toasts, dialogs, results and starts of other screens, and showFileScreen downloads
 * through the TaskExecutor while the overlay shows.
 */
package com.garmevex.healthcare.ui.activities;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.delegates.AttentionDialogDelegate;
import com.garmevex.healthcare.delegates.SimpleDialogDelegate;
import com.garmevex.healthcare.mvp.models.ChatDialog;
import com.garmevex.healthcare.mvp.models.PaymentProviderInfo;
import com.garmevex.healthcare.mvp.models.Prescription;
import com.garmevex.healthcare.mvp.views.BaseView;
import com.garmevex.healthcare.ui.dialogs.ConfirmDialog;
import com.garmevex.healthcare.ui.dialogs.SimpleDialog;
import com.garmevex.libs.omegatypes.Text;
import com.arellomobile.mvp.MvpAppCompatActivity;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * What every screen shares: its views bound after setContentView, the waiting indicator shown
 * after a short delay, messages in a simple dialog, errors in the attention dialog, and the
 * navigation of BaseView.
 */
public abstract class BaseActivity extends MvpAppCompatActivity implements BaseView, SimpleDialogDelegate, AttentionDialogDelegate {

    /**
     * Null until setContentView runs; setShowWaiting checks for that.
     */
    private View mWaitingView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single instance, so removeCallbacks can cancel a pending delayed show.
     */
    private final Runnable mShowWaiting = () -> mWaitingView.setVisibility(View.VISIBLE);
    private Unbinder mUnbinder;
    /**
     * Each dialog field holds at most one dialog; a new one dismisses the old one first.
     */
    private SimpleDialog mSimpleDialog;
    private ConfirmDialog mAttentionDialog;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ViewGroup content = findViewById(android.R.id.content);
        // Inflating with the content view as parent but without attaching gives the overlay that
        // parent's layout params.
        mWaitingView = getLayoutInflater().inflate(R.layout.view_waiting, content, false);
        // Added after the layout, the overlay is the last child and is drawn over the screen.
        content.addView(mWaitingView);
        // Binding follows setContentView so the views exist, and initToolbar runs last so
        // overrides see bound fields.
        mUnbinder = ButterKnife.bind(this);
        initToolbar();
    }

    @Override
    protected void onDestroy() {
        // A pending show would otherwise touch the overlay after the screen is gone.
        mHandler.removeCallbacks(mShowWaiting);
        dismiss(mSimpleDialog);
        dismiss(mAttentionDialog);
        // Null when setContentView(int) was never called.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    private static void dismiss(android.app.Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    protected void initToolbar() {
    }

    protected void showBackButton() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home button behaves like the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(Text text) {
        super.setTitle(text.getString(this));
    }

    @Override
    public void setShowWaiting(boolean show) {
        // Any pending show is cancelled first, so a show followed by a hide within
        // DELAY_SHOW_WAITING never makes the overlay visible.
        mHandler.removeCallbacks(mShowWaiting);
        if (mWaitingView == null) {
            return;
        }
        if (show) {
            // The delay means short waits show no indicator at all.
            mHandler.postDelayed(mShowWaiting, DELAY_SHOW_WAITING);
        } else {
            mWaitingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showToast(Text text) {
        Toast.makeText(this, text.getString(this), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(Text message, AttentionDialogDelegate.OnAttentionCancelListener cancelListener) {
        new SimpleDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.ok, () -> {
                    // The OK button dismisses the dialog held in mSimpleDialog, then calls
                    // cancelListener, which is used without a null check.
                    mSimpleDialog.dismiss();
                    cancelListener.onAttentionCancel();
                })
                .setCancelable(false)
                .show(this);
    }

    @Override
    public void showSimpleDialog(SimpleDialog.Builder builder) {
        // The old dialog is dismissed before the field is overwritten, so no dialog stays open
        // untracked.
        dismiss(mSimpleDialog);
        mSimpleDialog = builder.build();
        mSimpleDialog.show();
    }

    @Override
    public void showErrorMessage(Text error, AttentionDialogDelegate.OnAttentionCancelListener cancelListener) {
        // No cancel text or cancel listener: a single OK button that runs cancelListener.
        showAttentionDialog(error.getString(this), null, getString(R.string.ok), null, cancelListener::onAttentionCancel);
    }

    /**
     * With closeOnError, the screen closes once the dialog is answered either way.
     */
    @Override
    public void showErrorMessage(Text error, Text cancelText, Text okText,
                                 ConfirmDialog.OnCancelButtonListener cancelButtonListener,
                                 ConfirmDialog.OnOkButtonListener okButtonListener, boolean closeOnError) {
        // A null cancelText is passed on as null, while okText is read without a check.
        showAttentionDialog(error.getString(this), cancelText == null ? null : cancelText.getString(this), okText.getString(this), () -> {
            if (cancelButtonListener != null) {
                cancelButtonListener.onCancelButtonClicked();
            }
            // finish runs after the caller's listener, on either button.
            if (closeOnError) {
                finish();
            }
        }, () -> {
            if (okButtonListener != null) {
                okButtonListener.onOkButtonClicked();
            }
            if (closeOnError) {
                finish();
            }
        });
    }

    @Override
    public void showAttentionDialog(String message, String cancelText, String okText,
                                    ConfirmDialog.OnCancelButtonListener cancelButtonListener,
                                    ConfirmDialog.OnOkButtonListener okButtonListener) {
        // Same replacement rule as the simple dialog.
        dismiss(mAttentionDialog);
        mAttentionDialog = new ConfirmDialog(this, message, cancelText, okText, cancelButtonListener, okButtonListener);
        mAttentionDialog.show();
    }

    @Override
    public void hideErrorMessage() {
        hideAttentionDialog();
    }

    @Override
    public void hideAttentionDialog() {
        dismiss(mAttentionDialog);
    }

    @Override
    public void showLoginScreen() {
        AuthActivity.start(this);
    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public void setResult(boolean addToHistory) {
        // true maps to RESULT_OK and false to RESULT_CANCELED.
        setResult(addToHistory ? RESULT_OK : RESULT_CANCELED);
    }

    @Override
    public void showPaymentProviderListScreen(String appointmentId, List<PaymentProviderInfo> paymentProviders) {
        PaymentProviderInfoListActivity.start(this, appointmentId, paymentProviders);
    }

    /**
     * Opens a payment's billing page.
     */
    public void showPaymentScreen(String url) {
        BrowserPaymentActivity.start(this, url);
    }

    @Override
    public void showPatientProfile(String patientId) {
        ProfileActivity.startPatient(this, patientId);
    }

    @Override
    public void showDoctorProfile(String doctorId) {
        ProfileActivity.startDoctor(this, doctorId);
    }

    @Override
    public void showCreatePrescriptionScreen(int patientChatId, Prescription prescription) {
        // No appointment id is passed here, unlike the next method.
        CreatePrescriptionActivity.start(this, patientChatId, prescription, null);
    }

    @Override
    public void showCreatePrescriptionScreenWithAppointment(int patientChatId, Prescription prescription, String appointmentId) {
        CreatePrescriptionActivity.start(this, patientChatId, prescription, appointmentId);
    }

    /**
     * Downloads the file while the waiting indicator shows, tells the callback, then opens it.
     */
    @Override
    public void showFileScreen(String fileUrl, String fileName, FileDownloadedCallback callback) {
        // The indicator is requested first; the onFinish below hides it after success or error
        // alike.
        setShowWaiting(true);
        // The download runs on the executor service; the listeners below run on the main thread.
        HealthcareApp.getAppComponent().getTaskExecutor()
                .runTask(() -> HealthcareApp.getAppComponent().getFilesHolder().downloadFile(fileUrl, fileName))
                .onResult(file -> {
                    // The callback may be null, and it hears of the download before the viewer
                    // opens.
                    if (callback != null) {
                        callback.onFileDownloaded();
                    }
                    PdfViewerActivity.start(this, file, fileName);
                })
                .onError(error -> showErrorMessage(Text.from(error), this::hideErrorMessage))
                .onFinish(() -> setShowWaiting(false));
    }

    @Override
    public void showChatScreen(int toUserId, ChatDialog chatDialog) {
        ChatActivity.start(this, toUserId, chatDialog);
    }
}
