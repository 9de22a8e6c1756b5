/*
 * Runs sign-in as a chain of three asynchronous steps. onLoginClicked checks the inputs and calls
 * login; its success saves both tokens and calls requestProfile; the profile's success stores the
 * user and starts the chat with this presenter as listener. The waiting indicator is turned on
 * once at the start and turned off only where the chain ends: a login or profile error,
 * onChatInit, or onChatInitError. The screen exits only from the two chat callbacks.
 */
package com.garmevex.healthcare.mvp.presenters;

import android.text.TextUtils;

import com.garmevex.healthcare.R;
import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.backend.Callback;
import com.garmevex.healthcare.backend.Error;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.chat.callbacks.ChatInitListener;
import com.garmevex.healthcare.mvp.models.Preferences;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.responses.TokenResponse;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.views.BaseView;

import javax.inject.Inject;

/**
 * Signs in with e-mail and password: the tokens are stored, the profile is kept as the user, the
 * chat is signed in, and the screen closes.
 */
public class LoginPresenter extends BasePresenter<BaseView> implements ChatInitListener {

    @Inject
    HealthcareService mHealthcareService;

    @Inject
    Preferences mPreferences;

    @Inject
    UserManager mUserManager;

    @Inject
    ChatManager mChatManager;

    @Inject
    AnalyticsManager mAnalyticsManager;

    public LoginPresenter() {
        HealthcareApp.getAppComponent().inject(this);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Email is checked first, so when both are empty
     * only error_empty_email is shown, and a string of spaces passes on to the server.
     */
    public void onLoginClicked(String email, String password) {
        if (TextUtils.isEmpty(email)) {
            showErrorMessage(R.string.error_empty_email, this);
        } else if (TextUtils.isEmpty(password)) {
            showErrorMessage(R.string.error_empty_password, this);
        } else {
            // Not cleared when login succeeds: it stays on through requestProfile until an error
            // or a chat callback ends the chain.
            setShowWaiting(true);
            mHealthcareService.login(email, password, new Callback<TokenResponse>() {
                @Override
                public void onResponse(TokenResponse response) {
                    mPreferences.setToken(response.getToken());
                    mPreferences.setRefreshToken(response.getRefreshToken());
                    requestProfile();
                }

                @Override
                public void onError(Error error) {
                    setShowWaiting(false);
                    handleError(error);
                }
            });
        }
    }

    private void requestProfile() {
        mHealthcareService.requestProfile(new Callback<User>() {
            @Override
            public void onResponse(User response) {
                mUserManager.setUser(response);
                mChatManager.init(response, LoginPresenter.this);
            }

            @Override
            public void onError(Error error) {
                setShowWaiting(false);
                handleError(error);
            }
        });
    }

    @Override
    public void onChatInit() {
        setShowWaiting(false);
        getViewState().exit();
    }

    /**
     * The user is signed in even so; the screen closes once they have read that the chat is not.
     */
    @Override
    public void onChatInitError() {
        setShowWaiting(false);
        showErrorMessage(R.string.error_chat_unavailable, () -> getViewState().exit());
    }
}
