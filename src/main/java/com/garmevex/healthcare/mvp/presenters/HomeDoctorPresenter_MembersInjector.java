/*
 * Wires a HomeDoctorPresenter with five dependencies through Dagger's MembersInjector. The filter
 * storage is inherited and set through BaseFilterPresenter_MembersInjector. Analytics, healthcare
 * service, user manager and Support go into fields the presenter declares. Each injectMembers call
 * asks every stored Provider for one value, in constructor order. The four static methods let a
 * caller set any one own field without a Provider.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.FindFilterStorage;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.support.Support;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDoctorPresenter_MembersInjector implements MembersInjector<HomeDoctorPresenter> {
  private final Provider<FindFilterStorage> mFilterStorageProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<Support> mSupportProvider;

  /**
   * The five Providers are matched by position. create forwards them unchanged in the same order.
   */
  public HomeDoctorPresenter_MembersInjector(Provider<FindFilterStorage> mFilterStorageProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<HealthcareService> mHealthcareServiceProvider, Provider<UserManager> mUserManagerProvider, Provider<Support> mSupportProvider) {  
    this.mFilterStorageProvider = mFilterStorageProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mSupportProvider = mSupportProvider;
  }

  public static MembersInjector<HomeDoctorPresenter> create(Provider<FindFilterStorage> mFilterStorageProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<HealthcareService> mHealthcareServiceProvider, Provider<UserManager> mUserManagerProvider, Provider<Support> mSupportProvider) {  
      return new HomeDoctorPresenter_MembersInjector(mFilterStorageProvider, mAnalyticsManagerProvider, mHealthcareServiceProvider, mUserManagerProvider, mSupportProvider);
  }

  @Override
  public void injectMembers(HomeDoctorPresenter instance) {  
    // The inherited filter storage is written before any field declared on this presenter.
    BaseFilterPresenter_MembersInjector.injectMFilterStorage(instance, mFilterStorageProvider.get());
    // The four own fields follow, each from a single get() call on its Provider, in the order the
    // Providers were passed.
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mHealthcareService = mHealthcareServiceProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mSupport = mSupportProvider.get();
  }

  /**
   * Sets only the analytics field. The other fields keep whatever they held.
   */
  public static void injectMAnalyticsManager(HomeDoctorPresenter instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMHealthcareService(HomeDoctorPresenter instance, HealthcareService mHealthcareService) {
    instance.mHealthcareService = mHealthcareService;
  }

  public static void injectMUserManager(HomeDoctorPresenter instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  /**
   * Sets the Support field directly from the argument.
   */
  public static void injectMSupport(HomeDoctorPresenter instance, Support mSupport) {
    instance.mSupport = mSupport;
  }
}
