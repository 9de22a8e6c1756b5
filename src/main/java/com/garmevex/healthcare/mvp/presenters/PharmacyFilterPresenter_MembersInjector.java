/*
 * Injects a PharmacyFilterPresenter with filter storage, a geocoder wrapper and an analytics
 * manager. Three Providers are captured at construction. injectMembers resolves each one and sets
 * the fields. The filter storage field is written through BaseFilterPresenter_MembersInjector's
 * static helper, while the other two use the local setters below.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.mvp.models.FindFilterStorage;
import com.garmevex.healthcare.mvp.models.GeocoderWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PharmacyFilterPresenter_MembersInjector implements
    MembersInjector<PharmacyFilterPresenter> {
  /**
   * This provider feeds a field that this class does not assign itself; see injectMembers.
   */
  private final Provider<FindFilterStorage> mFilterStorageProvider;

  private final Provider<GeocoderWrapper> mGeocoderWrapperProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public PharmacyFilterPresenter_MembersInjector(
      Provider<FindFilterStorage> mFilterStorageProvider,
      Provider<GeocoderWrapper> mGeocoderWrapperProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    // Stored without checks; a null provider throws only when injectMembers calls get.
    this.mFilterStorageProvider = mFilterStorageProvider;
    this.mGeocoderWrapperProvider = mGeocoderWrapperProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<PharmacyFilterPresenter> create(
      Provider<FindFilterStorage> mFilterStorageProvider,
      Provider<GeocoderWrapper> mGeocoderWrapperProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new PharmacyFilterPresenter_MembersInjector(
        mFilterStorageProvider, mGeocoderWrapperProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(PharmacyFilterPresenter instance) {
    // Delegating to BaseFilterPresenter_MembersInjector means that helper's parameter type must
    // accept a PharmacyFilterPresenter; that is why there is no injectMFilterStorage here.
    BaseFilterPresenter_MembersInjector.injectMFilterStorage(
        instance, mFilterStorageProvider.get());
    injectMGeocoderWrapper(instance, mGeocoderWrapperProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  public static void injectMGeocoderWrapper(
      PharmacyFilterPresenter instance, GeocoderWrapper mGeocoderWrapper) {
    // Direct field write that stores null if given.
    instance.mGeocoderWrapper = mGeocoderWrapper;
  }

  public static void injectMAnalyticsManager(
      PharmacyFilterPresenter instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
