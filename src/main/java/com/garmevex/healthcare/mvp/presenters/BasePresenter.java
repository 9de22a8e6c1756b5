package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.backend.Error;
import com.garmevex.healthcare.delegates.AttentionDialogDelegate;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.views.BaseView;
import com.garmevex.libs.omegatypes.Text;

/**
 * What every screen's presenter shares: errors, the waiting indicator and opening a user's
 * profile. Closing the attention dialog hides it.
 */
public class BasePresenter<T extends BaseView> extends BaseDisposablePresenter<T>
        implements AttentionDialogDelegate.OnAttentionCancelListener {

    /**
     * A refused session sends the user to sign in; other errors are shown.
     */
    protected void handleError(Error error) {
        if (error.isAuthorizationError()) {
            getViewState().showLoginScreen();
        } else {
            getViewState().showErrorMessage(getErrorMessage(error), this);
        }
    }

    protected Text getErrorMessage(Error error) {
        return Text.from(error);
    }

    protected void showErrorMessage(int messageRes, AttentionDialogDelegate.OnAttentionCancelListener listener) {
        getViewState().showErrorMessage(Text.from(messageRes), listener);
    }

    protected void showUserProfile(User user) {
        if (user.isDoctor()) {
            getViewState().showDoctorProfile(user.getId());
        } else {
            getViewState().showPatientProfile(user.getId());
        }
    }

    protected void setShowWaiting(boolean show) {
        getViewState().setShowWaiting(show);
    }

    @Override
    public void onAttentionCancel() {
        getViewState().hideErrorMessage();
    }
}
