/*
 * Injects the HealthcareService, ChatManager and UserManager fields of a MedLinksPresenter. The
 * constructor or create keeps one Provider per dependency. injectMembers pulls one value from each
 * provider and passes it to the static method that assigns the matching field. The static setters
 * can be called separately when only one field needs setting.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedLinksPresenter_MembersInjector implements MembersInjector<MedLinksPresenter> {
  /**
   * Holding providers means values are resolved at injection time, not when this injector is
   * built.
   */
  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<ChatManager> mChatManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  public MedLinksPresenter_MembersInjector(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<ChatManager> mChatManagerProvider,
      Provider<UserManager> mUserManagerProvider) {
    // Arguments are stored unchecked, so a null provider fails only inside injectMembers.
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mChatManagerProvider = mChatManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
  }

  public static MembersInjector<MedLinksPresenter> create(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<ChatManager> mChatManagerProvider,
      Provider<UserManager> mUserManagerProvider) {
    return new MedLinksPresenter_MembersInjector(
        mHealthcareServiceProvider, mChatManagerProvider, mUserManagerProvider);
  }

  @Override
  public void injectMembers(MedLinksPresenter instance) {
    // The three assignments are independent and read nothing back from the presenter, so their
    // relative order does not affect the result.
    injectMHealthcareService(instance, mHealthcareServiceProvider.get());
    injectMChatManager(instance, mChatManagerProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
  }

  public static void injectMHealthcareService(
      MedLinksPresenter instance, HealthcareService mHealthcareService) {
    // Plain field write; a null value is stored as is.
    instance.mHealthcareService = mHealthcareService;
  }

  public static void injectMChatManager(MedLinksPresenter instance, ChatManager mChatManager) {
    instance.mChatManager = mChatManager;
  }

  public static void injectMUserManager(MedLinksPresenter instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
