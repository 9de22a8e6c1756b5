/*
 * Populates an EditPatientProfilePresenter through Dagger's MembersInjector, writing fields at
 * three levels of its class chain. The injector keeps seven Providers. AnalyticsManager,
 * HealthcareService and UserManager each have two Providers, one for an inherited field and one
 * for a field this presenter declares. injectMembers resolves every Provider once per call, sets
 * PhotoPresenter's field, then the BaseProfilePresenter fields, and finally the presenter's own
 * healthcare and user-manager fields. The two static methods at the end set a single own field
 * each.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPatientProfilePresenter_MembersInjector implements MembersInjector<EditPatientProfilePresenter> {
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider2;

  private final Provider<HealthcareService> mHealthcareServiceProvider2;

  /**
   * Second UserManager source, used for this presenter's own field; the first one goes to
   * BaseProfilePresenter's field.
   */
  private final Provider<UserManager> mUserManagerProvider2;

  /**
   * Seven positional parameters, three types of which appear twice. Providers passed in the wrong
   * order would compile and land in the wrong level's field.
   */
  public EditPatientProfilePresenter_MembersInjector(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<UserManager> mUserManagerProvider, Provider<UserStorage> mUserStorageProvider, Provider<HealthcareService> mHealthcareServiceProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider2, Provider<HealthcareService> mHealthcareServiceProvider2, Provider<UserManager> mUserManagerProvider2) {  
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mAnalyticsManagerProvider2 = mAnalyticsManagerProvider2;
    this.mHealthcareServiceProvider2 = mHealthcareServiceProvider2;
    this.mUserManagerProvider2 = mUserManagerProvider2;
  }

  public static MembersInjector<EditPatientProfilePresenter> create(Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<UserManager> mUserManagerProvider, Provider<UserStorage> mUserStorageProvider, Provider<HealthcareService> mHealthcareServiceProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider2, Provider<HealthcareService> mHealthcareServiceProvider2, Provider<UserManager> mUserManagerProvider2) {  
      return new EditPatientProfilePresenter_MembersInjector(mAnalyticsManagerProvider, mUserManagerProvider, mUserStorageProvider, mHealthcareServiceProvider, mAnalyticsManagerProvider2, mHealthcareServiceProvider2, mUserManagerProvider2);
  }

  @Override
  public void injectMembers(EditPatientProfilePresenter instance) {  
    // Writes run from the top of the class chain down: PhotoPresenter, then BaseProfilePresenter,
    // then this class.
    PhotoPresenter_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserManager(instance, mUserManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserStorage(instance, mUserStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectMHealthcareService(instance, mHealthcareServiceProvider.get());
    BaseProfilePresenter_MembersInjector.injectMAnalyticsManager(instance, mAnalyticsManagerProvider2.get());
    // The own healthcare and user-manager fields each come from their own get() call, so they
    // match the base-profile values only when both Providers return the same object.
    instance.mHealthcareService = mHealthcareServiceProvider2.get();
    instance.mUserManager = mUserManagerProvider2.get();
  }

  public static void injectMHealthcareService(EditPatientProfilePresenter instance, HealthcareService mHealthcareService) {
    instance.mHealthcareService = mHealthcareService;
  }

  /**
   * Stores the given UserManager in the presenter's own field only. The inherited base-profile
   * user manager is not changed.
   */
  public static void injectMUserManager(EditPatientProfilePresenter instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
