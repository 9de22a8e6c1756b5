/*
 * Wires a HomePatientPresenter with six dependencies through Dagger's MembersInjector. The
 * constructor captures the Providers, and each injectMembers call resolves every one of them once.
 * The inherited filter storage goes through BaseFilterPresenter_MembersInjector. Healthcare
 * service, analytics, Preferences, user manager and Support are assigned to the presenter's own
 * fields. Five static methods, one per own field, assign a caller-supplied value with no Provider
 * lookup.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.FindFilterStorage;
import com.garmevex.healthcare.mvp.models.Preferences;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.support.Support;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePatientPresenter_MembersInjector implements MembersInjector<HomePatientPresenter> {
  private final Provider<FindFilterStorage> mFilterStorageProvider;

  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<Preferences> mPreferencesProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<Support> mSupportProvider;

  /**
   * Six positional Providers, all of distinct types. create passes them through in this same
   * order.
   */
  public HomePatientPresenter_MembersInjector(Provider<FindFilterStorage> mFilterStorageProvider, Provider<HealthcareService> mHealthcareServiceProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Preferences> mPreferencesProvider, Provider<UserManager> mUserManagerProvider, Provider<Support> mSupportProvider) {  
    this.mFilterStorageProvider = mFilterStorageProvider;
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mSupportProvider = mSupportProvider;
  }

  public static MembersInjector<HomePatientPresenter> create(Provider<FindFilterStorage> mFilterStorageProvider, Provider<HealthcareService> mHealthcareServiceProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<Preferences> mPreferencesProvider, Provider<UserManager> mUserManagerProvider, Provider<Support> mSupportProvider) {  
      return new HomePatientPresenter_MembersInjector(mFilterStorageProvider, mHealthcareServiceProvider, mAnalyticsManagerProvider, mPreferencesProvider, mUserManagerProvider, mSupportProvider);
  }

  @Override
  public void injectMembers(HomePatientPresenter instance) {  
    // The inherited filter storage is set first so the base-class state exists before the
    // presenter's own fields are filled.
    BaseFilterPresenter_MembersInjector.injectMFilterStorage(instance, mFilterStorageProvider.get());
    // The remaining five fields are filled in constructor order, one get() per Provider per
    // injectMembers call.
    instance.mHealthcareService = mHealthcareServiceProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
    instance.mSupport = mSupportProvider.get();
  }

  /**
   * Each static inject method below assigns one field and leaves the rest unchanged.
   */
  public static void injectMHealthcareService(HomePatientPresenter instance, HealthcareService mHealthcareService) {
    instance.mHealthcareService = mHealthcareService;
  }

  public static void injectMAnalyticsManager(HomePatientPresenter instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMPreferences(HomePatientPresenter instance, Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMUserManager(HomePatientPresenter instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  /**
   * Sets the Support field from the argument without consulting mSupportProvider.
   */
  public static void injectMSupport(HomePatientPresenter instance, Support mSupport) {
    instance.mSupport = mSupport;
  }
}
