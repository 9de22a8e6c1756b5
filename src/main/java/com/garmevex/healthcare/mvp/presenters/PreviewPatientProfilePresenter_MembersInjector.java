/*
 * Injects a PreviewPatientProfilePresenter from six Providers. injectMembers delegates five of
 * them to static helpers on PhotoPresenter_MembersInjector and
 * BaseProfilePresenter_MembersInjector, which set the fields those injectors handle. It then sets
 * the chat manager with the only setter defined here. Two AnalyticsManager providers feed two
 * different fields, so their positions in the constructor and in create must not be swapped.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewPatientProfilePresenter_MembersInjector implements MembersInjector<PreviewPatientProfilePresenter> {
  /**
   * Routed to PhotoPresenter_MembersInjector's analytics setter.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<HealthcareService> mHealthcareServiceProvider;

  /**
   * Second AnalyticsManager provider, routed to BaseProfilePresenter_MembersInjector's analytics
   * setter; each is resolved independently.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider2;

  private final Provider<ChatManager> mChatManagerProvider;

  /**
   * Parameter positions decide which field each provider fills, and the two analytics providers
   * share a type, so a mix-up would not be caught at compile time.
   */
  public PreviewPatientProfilePresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider2,
      Provider<ChatManager> mChatManagerProvider) {
    // No null checks; a null provider throws when injectMembers calls get.
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mAnalyticsManagerProvider2 = mAnalyticsManagerProvider2;
    this.mChatManagerProvider = mChatManagerProvider;
  }

  public static MembersInjector<PreviewPatientProfilePresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider2,
      Provider<ChatManager> mChatManagerProvider) {
    return new PreviewPatientProfilePresenter_MembersInjector(
        mAnalyticsManagerProvider,
        mUserManagerProvider,
        mUserStorageProvider,
        mHealthcareServiceProvider,
        mAnalyticsManagerProvider2,
        mChatManagerProvider);
  }

  @Override
  public void injectMembers(PreviewPatientProfilePresenter instance) {
    // The helpers' parameter types must accept this presenter for these calls to compile; fields
    // they handle are set before this class's own field.
    PhotoPresenter_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserManager(
        instance, mUserManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserStorage(
        instance, mUserStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectMHealthcareService(
        instance, mHealthcareServiceProvider.get());
    BaseProfilePresenter_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider2.get());
    // Only field owned by this injector; it is written last.
    injectMChatManager(instance, mChatManagerProvider.get());
  }

  public static void injectMChatManager(
      PreviewPatientProfilePresenter instance, ChatManager mChatManager) {
    // Stores the value directly, null included.
    instance.mChatManager = mChatManager;
  }
}
