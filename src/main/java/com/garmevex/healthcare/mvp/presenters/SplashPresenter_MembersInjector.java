/*
 * Supplies SplashPresenter's seven injected fields from Dagger providers. The constructor and
 * create only keep the providers. injectMembers takes one value from each provider and writes it
 * into the presenter through the matching static helper, in this order: user manager, chat,
 * analytics, preferences, payments, service, support. Each helper sets one field directly and can
 * be called alone.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.mvp.models.Preferences;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.payments.PaymentManager;
import com.garmevex.healthcare.support.Support;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  /**
   * Every provider field is final and set once in the constructor. The injector keeps them for its
   * whole life and reuses them on each injectMembers call.
   */
  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<ChatManager> mChatManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<Preferences> mPreferencesProvider;

  private final Provider<PaymentManager> mPaymentManagerProvider;

  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<Support> mSupportProvider;

  /**
   * Parameters are stored without checks; a null provider fails only when injectMembers calls get
   * on it.
   */
  public SplashPresenter_MembersInjector(
      Provider<UserManager> mUserManagerProvider,
      Provider<ChatManager> mChatManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<PaymentManager> mPaymentManagerProvider,
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<Support> mSupportProvider) {
    this.mUserManagerProvider = mUserManagerProvider;
    this.mChatManagerProvider = mChatManagerProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mPaymentManagerProvider = mPaymentManagerProvider;
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mSupportProvider = mSupportProvider;
  }

  /**
   * Static factory that forwards the providers to the constructor in the same order, so callers
   * must keep that order.
   */
  public static MembersInjector<SplashPresenter> create(
      Provider<UserManager> mUserManagerProvider,
      Provider<ChatManager> mChatManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<Preferences> mPreferencesProvider,
      Provider<PaymentManager> mPaymentManagerProvider,
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<Support> mSupportProvider) {
    return new SplashPresenter_MembersInjector(
        mUserManagerProvider, mChatManagerProvider, mAnalyticsManagerProvider, mPreferencesProvider, mPaymentManagerProvider, mHealthcareServiceProvider, mSupportProvider);
  }

  /**
   * One get per provider per call: injecting a second presenter asks every provider again rather
   * than reusing earlier values.
   */
  @Override
  public void injectMembers(SplashPresenter instance) {
    injectMUserManager(instance, mUserManagerProvider.get());
    injectMChatManager(instance, mChatManagerProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMPaymentManager(instance, mPaymentManagerProvider.get());
    injectMHealthcareService(instance, mHealthcareServiceProvider.get());
    injectMSupport(instance, mSupportProvider.get());
  }

  /**
   * Assigns the value unchanged; null is stored as is.
   */
  public static void injectMUserManager(SplashPresenter instance,
      UserManager mUserManager) {
    instance.mUserManager = mUserManager;
  }

  public static void injectMChatManager(SplashPresenter instance,
      ChatManager mChatManager) {
    instance.mChatManager = mChatManager;
  }

  public static void injectMAnalyticsManager(SplashPresenter instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMPreferences(SplashPresenter instance,
      Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }

  /**
   * Same direct assignment as the other helpers, for the payment field.
   */
  public static void injectMPaymentManager(SplashPresenter instance,
      PaymentManager mPaymentManager) {
    instance.mPaymentManager = mPaymentManager;
  }

  public static void injectMHealthcareService(SplashPresenter instance,
      HealthcareService mHealthcareService) {
    instance.mHealthcareService = mHealthcareService;
  }

  /**
   * The last field set by injectMembers.
   */
  public static void injectMSupport(SplashPresenter instance, Support mSupport) {
    instance.mSupport = mSupport;
  }
}
