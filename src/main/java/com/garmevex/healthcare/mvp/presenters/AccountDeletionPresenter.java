/*
 * Deletes the user's account on request. A click sends a delete call through the backend service.
 * On success the view shows a confirmation message together with an action that logs the user out
 * and opens the unauthorized screen. Failures go to the shared error handler.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.backend.Callback;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.views.AccountDeletionView;
import com.garmevex.libs.omegatypes.Text;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class AccountDeletionPresenter extends BasePresenter<AccountDeletionView> {

    @Inject
    HealthcareService mHealthcareService;

    @Inject
    UserManager mUserManager;

    public AccountDeletionPresenter() {
        // Fills both injected fields at construction, so the service and user manager are set
        // before any click can reach onAccountDeletionClicked.
        HealthcareApp.getAppComponent().inject(this);
    }

    public void onAccountDeletionClicked() {
        mHealthcareService.deleteAccount(new Callback<ResponseBody>() {
            @Override
            public void onResponse(ResponseBody responseBody) {
                getViewState().showMessage(Text.from(R.string.message_account_deletion_success), () -> {
                    // Logout is placed ahead of the screen switch inside the action handed to
                    // showMessage, so both happen only when the view runs that action.
                    mUserManager.logout();
                    getViewState().showUnauthorizedScreen();
                });
            }

            @Override
            public void onError(com.garmevex.healthcare.backend.Error error) {
                handleError(error);
            }
        });
    }

}
