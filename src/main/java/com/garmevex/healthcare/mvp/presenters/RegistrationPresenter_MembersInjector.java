/*
 * Sets the HealthcareService, UserManager and AnalyticsManager fields of a RegistrationPresenter
 * through Dagger's MembersInjector interface. The three Providers given to the constructor or
 * create are stored unchanged. injectMembers resolves each one and forwards the value to a static
 * setter that writes the matching field. The setters are public and static, so one field can be
 * assigned without running the whole injection.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationPresenter_MembersInjector
    implements MembersInjector<RegistrationPresenter> {
  /**
   * Providers are resolved on each injection, not when the injector is created.
   */
  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public RegistrationPresenter_MembersInjector(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // Stored without validation; a null provider becomes a NullPointerException during
    // injectMembers.
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<RegistrationPresenter> create(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new RegistrationPresenter_MembersInjector(
        mHealthcareServiceProvider, mUserManagerProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(RegistrationPresenter instance) {
    // Each provider's get is called exactly once per injection, and a repeated call on the same
    // presenter overwrites all three fields.
    injectMHealthcareService(instance, mHealthcareServiceProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMHealthcareService(
      RegistrationPresenter instance, HealthcareService mHealthcareService) {
    // Direct field write; a null value is kept as is.
    instance.mHealthcareService = mHealthcareService;
  }

  public static void injectMUserManager(
      RegistrationPresenter instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMAnalyticsManager(
      RegistrationPresenter instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
