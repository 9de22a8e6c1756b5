/*
 * Base for profile screens. loadProfile shows the waiting indicator and asks UserStorage for the
 * user. It then hides the indicator and either hands the user to the subclass's onProfileLoaded or
 * routes the error through handleError. The injected fields are filled by the component's inject
 * call, which EditDoctorProfilePresenter makes in its constructor.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.Callback;
import com.garmevex.healthcare.backend.Error;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserStorage;
import com.garmevex.healthcare.mvp.views.BaseProfileView;

import javax.inject.Inject;

/**
 * A user's profile, loaded through the user storage.
 */
public abstract class BaseProfilePresenter<View extends BaseProfileView> extends PhotoPresenter<View> {

    @Inject
    UserManager mUserManager;

    @Inject
    UserStorage mUserStorage;

    @Inject
    HealthcareService mHealthcareService;

    @Inject
    AnalyticsManager mAnalyticsManager;

    protected abstract void onProfileLoaded(User user);

    protected void loadProfile(String userId) {
        setShowWaiting(true);
        // A cached user is answered within this call, so onProfileLoaded can run before
        // loadProfile returns.
        mUserStorage.requestUser(userId, new Callback<User>() {
            @Override
            public void onResponse(User response) {
                setShowWaiting(false);
                onProfileLoaded(response);
            }

            @Override
            public void onError(Error error) {
                setShowWaiting(false);
                handleError(error);
            }
        });
    }
}
