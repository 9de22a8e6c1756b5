/*
 * Fills SideMenuPresenter's injected fields from seven Dagger providers. Besides the two fields
 * this class sets itself, injectMembers hands the instance to static helpers of
 * PhotoPresenter_MembersInjector and BaseProfilePresenter_MembersInjector, which set the fields
 * those injectors own. AnalyticsManager appears three times and UserManager twice because each
 * provider feeds a different field.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SideMenuPresenter_MembersInjector implements MembersInjector<SideMenuPresenter> {
  /**
   * Feeds the field set through PhotoPresenter_MembersInjector.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * This provider and the next three feed the fields set through
   * BaseProfilePresenter_MembersInjector.
   */
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<HealthcareService> mHealthcareServiceProvider;

  /**
   * Second AnalyticsManager provider, for the BaseProfilePresenter_MembersInjector field; it is
   * distinct from the first and third.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider2;

  /**
   * Feeds this class's own mUserManager.
   */
  private final Provider<UserManager> mUserManagerProvider2;

  /**
   * Feeds this class's own mAnalyticsManager.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider3;

  /**
   * Arguments must come in field order: swapping two of the same type still compiles but feeds the
   * wrong field.
   */
  public SideMenuPresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider2,
      Provider<UserManager> mUserManagerProvider2,
      Provider<AnalyticsManager> mAnalyticsManagerProvider3) {
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mAnalyticsManagerProvider2 = mAnalyticsManagerProvider2;
    this.mUserManagerProvider2 = mUserManagerProvider2;
    this.mAnalyticsManagerProvider3 = mAnalyticsManagerProvider3;
  }

  public static MembersInjector<SideMenuPresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider2,
      Provider<UserManager> mUserManagerProvider2,
      Provider<AnalyticsManager> mAnalyticsManagerProvider3) {
    return new SideMenuPresenter_MembersInjector(
        mAnalyticsManagerProvider, mUserManagerProvider, mUserStorageProvider, mHealthcareServiceProvider, mAnalyticsManagerProvider2, mUserManagerProvider2, mAnalyticsManagerProvider3);
  }

  /**
   * Fields reached through the other injectors are set first, then this class's own two. Each
   * provider is asked once per call.
   */
  @Override
  public void injectMembers(SideMenuPresenter instance) {
    PhotoPresenter_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserStorage(instance, mUserStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectMHealthcareService(instance, mHealthcareServiceProvider.get());
    BaseProfilePresenter_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider2.get());
    injectMUserManager(instance, mUserManagerProvider2.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider3.get());
  }

  /**
   * Assigns the value as given; the field is reachable from this same-package helper, which is how
   * it can be set directly.
   */
  public static void injectMUserManager(SideMenuPresenter instance,
      UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMAnalyticsManager(SideMenuPresenter instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
