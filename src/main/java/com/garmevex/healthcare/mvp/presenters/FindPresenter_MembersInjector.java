/*
 * Supplies a FindPresenter with a filter storage, a healthcare service and a user manager through
 * Dagger's MembersInjector. The constructor and create only capture three Providers. injectMembers
 * resolves each Provider once. It routes the filter storage through
 * BaseFilterPresenter_MembersInjector because that field is inherited, and assigns the other two
 * values to fields the presenter declares. The static inject methods set a single field from a
 * value the caller passes.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.FindFilterStorage;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPresenter_MembersInjector implements MembersInjector<FindPresenter> {
  private final Provider<FindFilterStorage> mFilterStorageProvider;

  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<UserManager> mUserManagerProvider;

  /**
   * Providers are not invoked here, so building the injector resolves nothing.
   */
  public FindPresenter_MembersInjector(Provider<FindFilterStorage> mFilterStorageProvider, Provider<HealthcareService> mHealthcareServiceProvider, Provider<UserManager> mUserManagerProvider) {  
    this.mFilterStorageProvider = mFilterStorageProvider;
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<FindPresenter> create(Provider<FindFilterStorage> mFilterStorageProvider, Provider<HealthcareService> mHealthcareServiceProvider, Provider<UserManager> mUserManagerProvider) {  
      return new FindPresenter_MembersInjector(mFilterStorageProvider, mHealthcareServiceProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(FindPresenter instance) {  
    // The inherited field goes first, then the presenter's own healthcare and user-manager fields,
    // each from one get() call.
    BaseFilterPresenter_MembersInjector.injectMFilterStorage(instance, mFilterStorageProvider.get());
    instance.mHealthcareService = mHealthcareServiceProvider.get();
    instance.mUserManager = mUserManagerProvider.get();
  }

  /**
   * No Provider is consulted; the given value, null included, is stored as is.
   */
  public static void injectMHealthcareService(FindPresenter instance, HealthcareService mHealthcareService) {
    instance.mHealthcareService = mHealthcareService;
  }

  public static void injectMUserManager(FindPresenter instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
