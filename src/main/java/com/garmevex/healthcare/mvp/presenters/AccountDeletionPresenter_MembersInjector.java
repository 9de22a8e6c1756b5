/*
 * Sets the two injected fields of the account deletion presenter from dependency providers. create
 * builds the injector from one provider per field. injectMembers asks each provider for a value
 * and writes it through the static helpers, which assign the fields directly, so those fields
 * cannot be private.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDeletionPresenter_MembersInjector implements MembersInjector<AccountDeletionPresenter> {
  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public AccountDeletionPresenter_MembersInjector(Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<AccountDeletionPresenter> create(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new AccountDeletionPresenter_MembersInjector(mHealthcareServiceProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(AccountDeletionPresenter instance) {
    // A fresh get call is made for every injected presenter, so the provider's own binding decides
    // whether instances are shared; the service is set before the user manager.
    injectMHealthcareService(instance, mHealthcareServiceProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  public static void injectMHealthcareService(AccountDeletionPresenter instance,
      HealthcareService mHealthcareService) {
    instance.mHealthcareService = mHealthcareService;
  }

  public static void injectMUserManager(AccountDeletionPresenter instance,
      UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
