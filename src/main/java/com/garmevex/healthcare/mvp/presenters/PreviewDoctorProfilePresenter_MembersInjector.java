/*
 * Populates a PreviewDoctorProfilePresenter from eight Providers, held in the order the
 * constructor receives them. injectMembers first hands values to static helpers on
 * PhotoPresenter_MembersInjector and BaseProfilePresenter_MembersInjector, which set the fields
 * those injectors handle. It then sets this presenter's own geocoder, chat and analytics fields.
 * Three separate AnalyticsManager providers feed three different fields, one through each of the
 * three injectors involved. The static setters here cover only the presenter's own fields.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.chat.ChatManager;
import com.garmevex.healthcare.mvp.models.GeocoderWrapper;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewDoctorProfilePresenter_MembersInjector implements MembersInjector<PreviewDoctorProfilePresenter> {
  /**
   * Feeds the analytics field set by PhotoPresenter_MembersInjector, not the one set by
   * injectMAnalyticsManager below.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<UserManager> mUserManagerProvider;

  private final Provider<UserStorage> mUserStorageProvider;

  private final Provider<HealthcareService> mHealthcareServiceProvider;

  /**
   * Second AnalyticsManager provider; it goes to BaseProfilePresenter_MembersInjector's analytics
   * setter.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider2;

  private final Provider<GeocoderWrapper> mGeocoderWrapperProvider;

  private final Provider<ChatManager> mChatManagerProvider;

  /**
   * Third AnalyticsManager provider; only this one reaches this class's own
   * injectMAnalyticsManager.
   */
  private final Provider<AnalyticsManager> mAnalyticsManagerProvider3;

  /**
   * Three parameters share the type Provider<AnalyticsManager>, so swapping their positions still
   * compiles but sends values to the wrong fields; keep the order in step with create and with the
   * call sites.
   */
  public PreviewDoctorProfilePresenter_MembersInjector(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider2,
      Provider<GeocoderWrapper> mGeocoderWrapperProvider,
      Provider<ChatManager> mChatManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider3) {
    // Stored unchecked; a null provider fails at injection time, not here.
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mUserManagerProvider = mUserManagerProvider;
    this.mUserStorageProvider = mUserStorageProvider;
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mAnalyticsManagerProvider2 = mAnalyticsManagerProvider2;
    this.mGeocoderWrapperProvider = mGeocoderWrapperProvider;
    this.mChatManagerProvider = mChatManagerProvider;
    this.mAnalyticsManagerProvider3 = mAnalyticsManagerProvider3;
  }

  public static MembersInjector<PreviewDoctorProfilePresenter> create(
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<UserManager> mUserManagerProvider,
      Provider<UserStorage> mUserStorageProvider,
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider2,
      Provider<GeocoderWrapper> mGeocoderWrapperProvider,
      Provider<ChatManager> mChatManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider3) {
    // Passes the arguments through in the same position, so create and the constructor follow the
    // same ordering rule.
    return new PreviewDoctorProfilePresenter_MembersInjector(
        mAnalyticsManagerProvider,
        mUserManagerProvider,
        mUserStorageProvider,
        mHealthcareServiceProvider,
        mAnalyticsManagerProvider2,
        mGeocoderWrapperProvider,
        mChatManagerProvider,
        mAnalyticsManagerProvider3);
  }

  @Override
  public void injectMembers(PreviewDoctorProfilePresenter instance) {
    // Fields handled by the other injectors are set before this presenter's own three; each
    // provider is asked once per call.
    PhotoPresenter_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserManager(
        instance, mUserManagerProvider.get());
    BaseProfilePresenter_MembersInjector.injectMUserStorage(
        instance, mUserStorageProvider.get());
    BaseProfilePresenter_MembersInjector.injectMHealthcareService(
        instance, mHealthcareServiceProvider.get());
    // Uses the second analytics provider, so this field may hold a different object from the other
    // two analytics fields, depending on bindings.
    BaseProfilePresenter_MembersInjector.injectMAnalyticsManager(
        instance, mAnalyticsManagerProvider2.get());
    injectMGeocoderWrapper(instance, mGeocoderWrapperProvider.get());
    injectMChatManager(instance, mChatManagerProvider.get());
    // Fills this presenter's own analytics field from the third provider.
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider3.get());
  }

  public static void injectMGeocoderWrapper(
      PreviewDoctorProfilePresenter instance, GeocoderWrapper mGeocoderWrapper) {
    // Plain assignment; null is stored as given.
    instance.mGeocoderWrapper = mGeocoderWrapper;
  }

  public static void injectMChatManager(
      PreviewDoctorProfilePresenter instance, ChatManager mChatManager) {
    instance.mChatManager = mChatManager;
  }

  public static void injectMAnalyticsManager(
      PreviewDoctorProfilePresenter instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
