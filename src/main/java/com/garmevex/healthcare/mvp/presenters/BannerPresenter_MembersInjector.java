/*
 * Fills the user manager and analytics manager fields of the banner presenter. The injector keeps
 * one provider per field. injectMembers takes a value from each and assigns it through a static
 * helper that writes the field directly, so those fields cannot be private.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerPresenter_MembersInjector implements MembersInjector<BannerPresenter> {
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public BannerPresenter_MembersInjector(Provider<UserManager> mUserManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<BannerPresenter> create(Provider<UserManager> mUserManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new BannerPresenter_MembersInjector(mUserManagerProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(BannerPresenter instance) {
    // A fresh get call is made for every injected presenter, so whether instances are shared
    // depends on the providers' bindings.
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMUserManager(BannerPresenter instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMAnalyticsManager(BannerPresenter instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
