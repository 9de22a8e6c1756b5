/*
 * Sets four fields of an UnregisteredPresenter, each from its own provider: filter storage,
 * analytics manager, user manager and support. injectMembers fetches one value per provider per
 * call and hands it to the matching static setter. Those setters also let a caller assign a single
 * field directly without a provider. Each setter is a plain assignment that does not read the
 * other fields, so the order of the four calls does not change the result.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.mvp.models.FindFilterStorage;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.support.Support;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnregisteredPresenter_MembersInjector
    implements MembersInjector<UnregisteredPresenter> {
  private final Provider<FindFilterStorage> mFilterStorageProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<Support> mSupportProvider;

  public UnregisteredPresenter_MembersInjector(
      Provider<FindFilterStorage> mFilterStorageProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<Support> mSupportProvider) {
    this.mFilterStorageProvider = mFilterStorageProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mSupportProvider = mSupportProvider;
  }

  /**
   * Wraps the four providers without calling them; values are fetched only when injectMembers
   * runs, once per injected presenter.
   */
  public static MembersInjector<UnregisteredPresenter> create(
      Provider<FindFilterStorage> mFilterStorageProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<Support> mSupportProvider) {
    return new UnregisteredPresenter_MembersInjector(
        mFilterStorageProvider, mAnalyticsManagerProvider, mUserManagerProvider, mSupportProvider);
  }

  @Override
  public void injectMembers(UnregisteredPresenter instance) {
    // Each get() may return a new object or a shared one, depending on the provider; the presenter
    // keeps whatever it receives.
    injectMFilterStorage(instance, mFilterStorageProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMSupport(instance, mSupportProvider.get());
  }

  public static void injectMFilterStorage(
      UnregisteredPresenter instance, FindFilterStorage mFilterStorage) {
    instance.mFilterStorage = mFilterStorage;
  }

  public static void injectMAnalyticsManager(
      UnregisteredPresenter instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMUserManager(
      UnregisteredPresenter instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  /**
   * No null check here, so passing null leaves the presenter without a Support object.
   */
  public static void injectMSupport(UnregisteredPresenter instance, Support mSupport) {
    instance.mSupport = mSupport;
  }
}
