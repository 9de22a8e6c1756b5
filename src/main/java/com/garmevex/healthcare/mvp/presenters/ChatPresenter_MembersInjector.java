/*
 * Populates a ChatPresenter's user manager, analytics and service fields. The constructor and
 * create store three providers. injectMembers calls get() on each in that order, user manager,
 * analytics, then service, and writes each result through a public static setter that can also be
 * used on its own.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
    private final Provider<UserManager> mUserManagerProvider;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    private final Provider<HealthcareService> mHealthcareServiceProvider;

    /**
     * Nothing is resolved here; the providers are only stored, and no argument is checked for
     * null.
     */
    public ChatPresenter_MembersInjector(
            Provider<UserManager> mUserManagerProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<HealthcareService> mHealthcareServiceProvider) {
        this.mUserManagerProvider = mUserManagerProvider;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
        this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    }

    public static MembersInjector<ChatPresenter> create(
            Provider<UserManager> mUserManagerProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider,
            Provider<HealthcareService> mHealthcareServiceProvider) {
        return new ChatPresenter_MembersInjector(
                mUserManagerProvider,
                mAnalyticsManagerProvider,
                mHealthcareServiceProvider);
    }

    /**
     * If one provider's get() throws, the fields written before it keep their new values and the
     * ones after it keep their old ones, since nothing is rolled back.
     */
    @Override
    public void injectMembers(ChatPresenter instance) {
        injectMUserManager(instance, mUserManagerProvider.get());
        injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
        injectMHealthcareService(instance, mHealthcareServiceProvider.get());
    }

    public static void injectMUserManager(ChatPresenter instance, UserManager mUserManager) {
        instance.mUserManager = mUserManager;
    }

    /**
     * Assigns whatever is passed, null included.
     */
    public static void injectMAnalyticsManager(ChatPresenter instance, AnalyticsManager mAnalyticsManager) {
        instance.mAnalyticsManager = mAnalyticsManager;
    }

    /**
     * Same plain write as the other setters; it is reachable only because this class shares the
     * presenter's package.
     */
    public static void injectMHealthcareService(
            ChatPresenter instance, HealthcareService mHealthcareService) {
        instance.mHealthcareService = mHealthcareService;
    }
}
