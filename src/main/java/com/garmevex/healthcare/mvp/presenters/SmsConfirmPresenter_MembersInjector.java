/*
 * Supplies SmsConfirmPresenter's four injected fields from Dagger providers. The constructor and
 * create only store the providers. injectMembers takes one value from each and assigns it through
 * the matching static helper. The helpers write the presenter's fields directly, so they rely on
 * those fields being reachable from this package.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.Preferences;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmsConfirmPresenter_MembersInjector implements MembersInjector<SmsConfirmPresenter> {
  /**
   * Providers are held as given; none is called before injectMembers.
   */
  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<Preferences> mPreferencesProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public SmsConfirmPresenter_MembersInjector(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  /**
   * Same argument order as the constructor: service, preferences, user manager, analytics.
   */
  public static MembersInjector<SmsConfirmPresenter> create(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new SmsConfirmPresenter_MembersInjector(
        mHealthcareServiceProvider, mPreferencesProvider, mUserManagerProvider, mAnalyticsManagerProvider);
  }

  /**
   * Asks each provider once per call and stores the result, in field order.
   */
  @Override
  public void injectMembers(SmsConfirmPresenter instance) {
    injectMHealthcareService(instance, mHealthcareServiceProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Static setter that can be used on its own; it assigns the value unchanged, with no null check.
   */
  public static void injectMHealthcareService(SmsConfirmPresenter instance,
      HealthcareService mHealthcareService) {
    instance.mHealthcareService = mHealthcareService;
  }

  public static void injectMPreferences(SmsConfirmPresenter instance,
      Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMUserManager(SmsConfirmPresenter instance,
      UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMAnalyticsManager(SmsConfirmPresenter instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
