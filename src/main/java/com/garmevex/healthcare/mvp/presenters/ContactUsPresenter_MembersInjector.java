/*
 * Injects a ContactUsPresenter with its user manager, service and analytics manager. Three
 * providers are stored at construction and read only when injectMembers runs, once each per call,
 * in that same order. Each result goes through a public static setter that writes the presenter's
 * field directly.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsPresenter_MembersInjector implements MembersInjector<ContactUsPresenter> {
    private final Provider<UserManager> mUserManagerProvider;

    private final Provider<HealthcareService> mHealthcareServiceProvider;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    public ContactUsPresenter_MembersInjector(
            Provider<UserManager> mUserManagerProvider,
            Provider<HealthcareService> mHealthcareServiceProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        this.mUserManagerProvider = mUserManagerProvider;
        this.mHealthcareServiceProvider = mHealthcareServiceProvider;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    }

    /**
     * Forwards its three providers to the constructor in the same order. The three parameter types
     * all differ, so passing them in the wrong order is a compile error rather than a wrong
     * binding.
     */
    public static MembersInjector<ContactUsPresenter> create(
            Provider<UserManager> mUserManagerProvider,
            Provider<HealthcareService> mHealthcareServiceProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        return new ContactUsPresenter_MembersInjector(
                mUserManagerProvider,
                mHealthcareServiceProvider,
                mAnalyticsManagerProvider);
    }

    /**
     * Calling this again on the same presenter repeats all three get() calls and replaces each
     * field.
     */
    @Override
    public void injectMembers(ContactUsPresenter instance) {
        injectMUserManager(instance, mUserManagerProvider.get());
        injectMHealthcareService(instance, mHealthcareServiceProvider.get());
        injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    }

    public static void injectMUserManager(ContactUsPresenter instance, UserManager mUserManager) {
        instance.mUserManager = mUserManager;
    }

    public static void injectMHealthcareService(
            ContactUsPresenter instance, HealthcareService mHealthcareService) {
        instance.mHealthcareService = mHealthcareService;
    }

    /**
     * No null check; a null argument is stored as is.
     */
    public static void injectMAnalyticsManager(
            ContactUsPresenter instance, AnalyticsManager mAnalyticsManager) {
        instance.mAnalyticsManager = mAnalyticsManager;
    }
}
