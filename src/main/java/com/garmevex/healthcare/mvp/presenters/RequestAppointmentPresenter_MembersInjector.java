/*
 * Fills the four injected fields of RequestAppointmentPresenter from Dagger providers. The create
 * factory and the constructor only store the providers. injectMembers then asks each provider for
 * a value and writes it straight into the presenter through the static helpers. Direct assignment
 * works because those fields are package-private and this class shares the presenter's package.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.time.TimeServer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestAppointmentPresenter_MembersInjector implements MembersInjector<RequestAppointmentPresenter> {
  /**
   * One provider per presenter field, held for the injector's lifetime; no value is taken until
   * injectMembers runs.
   */
  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<TimeServer> mTimeServerProvider;

  public RequestAppointmentPresenter_MembersInjector(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<TimeServer> mTimeServerProvider) {
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mTimeServerProvider = mTimeServerProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<RequestAppointmentPresenter> create(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<TimeServer> mTimeServerProvider) {
    return new RequestAppointmentPresenter_MembersInjector(
        mHealthcareServiceProvider, mAnalyticsManagerProvider, mUserManagerProvider, mTimeServerProvider);
  }

  /**
   * Calls get on each provider once per injection, so each presenter receives whatever the
   * provider returns at that moment. The order is service, analytics, user manager, then time
   * server.
   */
  @Override
  public void injectMembers(RequestAppointmentPresenter instance) {
    injectMHealthcareService(instance, mHealthcareServiceProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMTimeServer(instance, mTimeServerProvider.get());
  }

  /**
   * Static, so one field can be set without building an injector. The value is assigned as given,
   * null included.
   */
  public static void injectMHealthcareService(RequestAppointmentPresenter instance,
      HealthcareService mHealthcareService) {
    instance.mHealthcareService = mHealthcareService;
  }

  public static void injectMAnalyticsManager(RequestAppointmentPresenter instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMUserManager(RequestAppointmentPresenter instance,
      UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMTimeServer(RequestAppointmentPresenter instance,
      TimeServer mTimeServer) {
    instance.mTimeServer = mTimeServer;
  }
}
