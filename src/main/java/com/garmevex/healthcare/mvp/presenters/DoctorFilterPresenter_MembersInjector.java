/*
 * Fills the dependency fields of a DoctorFilterPresenter through Dagger's MembersInjector
 * contract. The constructor stores four Providers and the injector keeps them for its lifetime.
 * Each injectMembers call asks every Provider for one value and writes it into the target. The two
 * inherited fields are set through the static helpers of BaseFilterPresenter_MembersInjector and
 * BaseDoctorFilterPresenter_MembersInjector, and only the geocoder and analytics fields are
 * assigned here.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.FindFilterStorage;
import com.garmevex.healthcare.mvp.models.GeocoderWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoctorFilterPresenter_MembersInjector implements MembersInjector<DoctorFilterPresenter> {
  private final Provider<FindFilterStorage> mFilterStorageProvider;

  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<GeocoderWrapper> mGeocoderWrapperProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  /**
   * Only stores the Providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public DoctorFilterPresenter_MembersInjector(Provider<FindFilterStorage> mFilterStorageProvider, Provider<HealthcareService> mHealthcareServiceProvider, Provider<GeocoderWrapper> mGeocoderWrapperProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider) {  
    this.mFilterStorageProvider = mFilterStorageProvider;
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mGeocoderWrapperProvider = mGeocoderWrapperProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<DoctorFilterPresenter> create(Provider<FindFilterStorage> mFilterStorageProvider, Provider<HealthcareService> mHealthcareServiceProvider, Provider<GeocoderWrapper> mGeocoderWrapperProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider) {  
      return new DoctorFilterPresenter_MembersInjector(mFilterStorageProvider, mHealthcareServiceProvider, mGeocoderWrapperProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(DoctorFilterPresenter instance) {  
    // Inherited fields are written first, filter storage and then the healthcare service, before
    // the fields this presenter declares itself.
    BaseFilterPresenter_MembersInjector.injectMFilterStorage(instance, mFilterStorageProvider.get());
    BaseDoctorFilterPresenter_MembersInjector.injectMHealthcareService(instance, mHealthcareServiceProvider.get());
    instance.mGeocoderWrapper = mGeocoderWrapperProvider.get();
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  /**
   * Sets the geocoder field from a value the caller passes, with no Provider involved.
   * injectMAnalyticsManager below does the same for the analytics field.
   */
  public static void injectMGeocoderWrapper(DoctorFilterPresenter instance, GeocoderWrapper mGeocoderWrapper) {
    instance.mGeocoderWrapper = mGeocoderWrapper;
  }

  public static void injectMAnalyticsManager(DoctorFilterPresenter instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
