/*
 * Sets the HealthcareService, ChatManager and UserManager fields of a PatientsPresenter from three
 * Providers captured at construction. Calling injectMembers resolves each provider once and routes
 * the value through a static per-field setter. Those setters are public, so other code can set a
 * single field without a full injection.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientsPresenter_MembersInjector
    implements MembersInjector<PatientsPresenter> {
  /**
   * Each provider is queried anew on every injectMembers call instead of caching a value here.
   */
  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<ChatManager> mChatManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public PatientsPresenter_MembersInjector(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<ChatManager> mChatManagerProvider,
      Provider<UserManager> mUserManagerProvider) {
    // Nothing is validated; a null provider surfaces as a NullPointerException when injection
    // runs.
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mChatManagerProvider = mChatManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<PatientsPresenter> create(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<ChatManager> mChatManagerProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new PatientsPresenter_MembersInjector(
        mHealthcareServiceProvider, mChatManagerProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(PatientsPresenter instance) {
    // Repeating injection on the same presenter overwrites each field with a newly fetched
    // provider value.
    injectMHealthcareService(instance, mHealthcareServiceProvider.get());
    injectMChatManager(instance, mChatManagerProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  public static void injectMHealthcareService(
      PatientsPresenter instance, HealthcareService mHealthcareService) {
    // Assigns the field directly and accepts null.
    instance.mHealthcareService = mHealthcareService;
  }

  public static void injectMChatManager(PatientsPresenter instance, ChatManager mChatManager) {
    instance.mChatManager = mChatManager;
  }

  public static void injectMUserManager(PatientsPresenter instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
