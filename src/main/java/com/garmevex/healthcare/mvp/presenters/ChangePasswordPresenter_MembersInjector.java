/*
 * Sets the service and analytics fields of a ChangePasswordPresenter from two providers kept by
 * the constructor. injectMembers takes one value from each, service first, and passes it to a
 * public static setter that other code can also call directly.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
    private final Provider<HealthcareService> mHealthcareServiceProvider;

    private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

    public ChangePasswordPresenter_MembersInjector(
            Provider<HealthcareService> mHealthcareServiceProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        this.mHealthcareServiceProvider = mHealthcareServiceProvider;
        this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    }

    public static MembersInjector<ChangePasswordPresenter> create(
            Provider<HealthcareService> mHealthcareServiceProvider,
            Provider<AnalyticsManager> mAnalyticsManagerProvider) {
        return new ChangePasswordPresenter_MembersInjector(
                mHealthcareServiceProvider,
                mAnalyticsManagerProvider);
    }

    /**
     * Each call asks both providers again, so injecting the same presenter twice overwrites both
     * fields with whatever the providers return then. A null instance fails with
     * NullPointerException at the first write.
     */
    @Override
    public void injectMembers(ChangePasswordPresenter instance) {
        injectMHealthcareService(instance, mHealthcareServiceProvider.get());
        injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    }

    /**
     * Plain assignment with no check; a null service is stored as is.
     */
    public static void injectMHealthcareService(
            ChangePasswordPresenter instance, HealthcareService mHealthcareService) {
        instance.mHealthcareService = mHealthcareService;
    }

    public static void injectMAnalyticsManager(
            ChangePasswordPresenter instance, AnalyticsManager mAnalyticsManager) {
        instance.mAnalyticsManager = mAnalyticsManager;
    }
}
