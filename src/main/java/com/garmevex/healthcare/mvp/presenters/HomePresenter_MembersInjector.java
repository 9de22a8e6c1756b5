/*
 * Gives a HomePresenter its single UserManager dependency through Dagger's MembersInjector. The
 * injector resolves the stored Provider on each injectMembers call, and the static method sets the
 * same field from a caller's value.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<UserManager> mUserManagerProvider;

  public HomePresenter_MembersInjector(Provider<UserManager> mUserManagerProvider) {  
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<UserManager> mUserManagerProvider) {  
      return new HomePresenter_MembersInjector(mUserManagerProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {  
    // Calls get() once per injection; whether repeated calls yield the same UserManager depends on
    // the Provider.
    instance.mUserManager = mUserManagerProvider.get();
  }

  public static void injectMUserManager(HomePresenter instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
