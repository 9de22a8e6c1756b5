/*
 * Sets the service and user manager fields of the abstract appointments category presenter from
 * providers. create wraps the two providers, and injectMembers reads one value from each and
 * writes it through the static helpers. Because the target class is abstract, any instance passed
 * in is a subclass object, and only these two fields are set here.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentsCategoryPresenter_MembersInjector implements MembersInjector<AppointmentsCategoryPresenter> {
  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public AppointmentsCategoryPresenter_MembersInjector(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<UserManager> mUserManagerProvider) {
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<AppointmentsCategoryPresenter> create(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new AppointmentsCategoryPresenter_MembersInjector(mHealthcareServiceProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(AppointmentsCategoryPresenter instance) {
    // The service is set before the user manager, and neither provider is checked for null before
    // get is called.
    injectMHealthcareService(instance, mHealthcareServiceProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  public static void injectMHealthcareService(AppointmentsCategoryPresenter instance,
      HealthcareService mHealthcareService) {
    instance.mHealthcareService = mHealthcareService;
  }

  public static void injectMUserManager(AppointmentsCategoryPresenter instance,
      UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
