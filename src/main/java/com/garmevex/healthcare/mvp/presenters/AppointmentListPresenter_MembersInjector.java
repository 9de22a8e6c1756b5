/*
 * Injects four dependencies into the appointment list presenter: the backend service, user
 * manager, analytics manager and support object. The constructor and create keep one provider per
 * field. injectMembers pulls a value from each provider in field order and assigns it through a
 * matching static helper. Because the helpers write the presenter's fields directly, those fields
 * must stay non-private and reachable from this package.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.support.Support;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentListPresenter_MembersInjector implements MembersInjector<AppointmentListPresenter> {
  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<Support> mSupportProvider;

  /**
   * All four providers are stored exactly as given with no null check, so a null provider fails
   * only when injectMembers calls get on it.
   */
  public AppointmentListPresenter_MembersInjector(Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Support> mSupportProvider) {
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mSupportProvider = mSupportProvider;
  }

  public static MembersInjector<AppointmentListPresenter> create(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Support> mSupportProvider) {
    // Returns a new injector on every call; nothing is cached between calls.
    return new AppointmentListPresenter_MembersInjector(mHealthcareServiceProvider, mUserManagerProvider, mAnalyticsManagerProvider, mSupportProvider);
  }

  @Override
  public void injectMembers(AppointmentListPresenter instance) {
    // Each provider is asked once per injected instance, in the order service, user manager,
    // analytics, support.
    injectMHealthcareService(instance, mHealthcareServiceProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMSupport(instance, mSupportProvider.get());
  }

  public static void injectMHealthcareService(AppointmentListPresenter instance,
      HealthcareService mHealthcareService) {
    instance.mHealthcareService = mHealthcareService;
  }

  public static void injectMUserManager(AppointmentListPresenter instance,
      UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMAnalyticsManager(AppointmentListPresenter instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMSupport(AppointmentListPresenter instance, Support mSupport) {
    instance.mSupport = mSupport;
  }
}
