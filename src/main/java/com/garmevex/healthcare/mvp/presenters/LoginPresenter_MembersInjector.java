/*
 * Fills the five dependency fields of a LoginPresenter through Dagger's MembersInjector contract.
 * A caller builds the injector with create or the constructor and passes one javax.inject Provider
 * per dependency. injectMembers then asks each provider for a value and hands it to the matching
 * static inject method, which writes it straight into the presenter's field. The static methods
 * can also be called alone to set a single field. Because the fields are assigned directly, they
 * must be visible from this package.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.mvp.models.Preferences;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  /**
   * Providers are stored rather than values, so each injectMembers call fetches again; whether get
   * returns a fresh object or a shared one depends on how the provider was bound.
   */
  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<Preferences> mPreferencesProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<ChatManager> mChatManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public LoginPresenter_MembersInjector(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<ChatManager> mChatManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // No null check is made here: a null provider is only noticed when injectMembers calls get on
    // it and throws a NullPointerException.
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mChatManagerProvider = mChatManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  /**
   * Static factory that returns the same injector as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<LoginPresenter> create(
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<ChatManager> mChatManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new LoginPresenter_MembersInjector(
        mHealthcareServiceProvider,
        mPreferencesProvider,
        mUserManagerProvider,
        mChatManagerProvider,
        mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // One get per provider per call, so injecting the same presenter twice replaces all five
    // fields with whatever the providers return the second time.
    injectMHealthcareService(instance, mHealthcareServiceProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMChatManager(instance, mChatManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Stores the value as given, including null, with no other effect on the presenter.
   */
  public static void injectMHealthcareService(
      LoginPresenter instance, HealthcareService mHealthcareService) {
    instance.mHealthcareService = mHealthcareService;
  }

  public static void injectMPreferences(LoginPresenter instance, Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMUserManager(LoginPresenter instance, UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMChatManager(LoginPresenter instance, ChatManager mChatManager) {
    instance.mChatManager = mChatManager;
  }

  public static void injectMAnalyticsManager(
      LoginPresenter instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
