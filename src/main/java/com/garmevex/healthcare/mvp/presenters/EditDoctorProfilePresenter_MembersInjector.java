/*
 * Populates an EditDoctorProfilePresenter across three levels of its class chain through Dagger's
 * MembersInjector. The injector holds six Providers, two each for AnalyticsManager and
 * HealthcareService, because the same type is injected into fields at different levels of the
 * hierarchy. injectMembers first writes PhotoPresenter's analytics field, then the four
 * BaseProfilePresenter fields, and last the presenter's own healthcare service field.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDoctorProfilePresenter_MembersInjector implements MembersInjector<EditDoctorProfilePresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<HealthcareService> mHealthcareServiceProvider;

  /**
   * Second AnalyticsManager source, which feeds BaseProfilePresenter's analytics field while the
   * first one feeds PhotoPresenter's.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider2;

  /**
   * Second HealthcareService source, used only for the field declared on this presenter; the first
   * one feeds the base-profile field.
   */
  private final Provider<HealthcareService> mHealthcareServiceProvider2;

  /**
   * Arguments are matched by position. Swapping two Providers of the same type here or in create
   * still compiles but sends each value to the other field.
   */
  public EditDoctorProfilePresenter_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<UserManager> mUserManagerProvider, Provider<UserStorage> mUserStorageProvider, Provider<HealthcareService> mHealthcareServiceProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider2, Provider<HealthcareService> mHealthcareServiceProvider2) {  
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mAnalyticsManagerProvider2 = mAnalyticsManagerProvider2;
    this.mHealthcareServiceProvider2 = mHealthcareServiceProvider2;
  }

  public static MembersInjector<EditDoctorProfilePresenter> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<UserManager> mUserManagerProvider, Provider<UserStorage> mUserStorageProvider, Provider<HealthcareService> mHealthcareServiceProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider2, Provider<HealthcareService> mHealthcareServiceProvider2) {  
      return new EditDoctorProfilePresenter_MembersInjector(mAnalyticsManagerProvider, mUserManagerProvider, mUserStorageProvider, mHealthcareServiceProvider, mAnalyticsManagerProvider2, mHealthcareServiceProvider2);
  }

  @Override
  public void injectMembers(EditDoctorProfilePresenter instance) {  
    PhotoPresenter_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserStorage(instance, mUserStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectMHealthcareService(instance, mHealthcareServiceProvider.get());
    BaseProfilePresenter_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider2.get());
    // This is a separate get() call from the base-profile one, so the two healthcare fields hold
    // the same object only if both Providers return it.
    instance.mHealthcareService = mHealthcareServiceProvider2.get();
  }

  /**
   * Assigns the presenter's own healthcare field directly and leaves the inherited base-profile
   * field untouched.
   */
  public static void injectMHealthcareService(EditDoctorProfilePresenter instance, HealthcareService mHealthcareService) {
    instance.mHealthcareService = mHealthcareService;
  }
}
