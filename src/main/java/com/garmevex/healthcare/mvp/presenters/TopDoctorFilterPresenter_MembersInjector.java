/*
 * Fills the injectable fields of a TopDoctorFilterPresenter from three providers held since
 * construction. Each injectMembers call takes one value from each provider. It assigns the filter
 * storage, then the healthcare service, then the analytics manager. The first two go through the
 * injector helpers for those fields, and only the last is set by this class.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.mvp.models.FindFilterStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopDoctorFilterPresenter_MembersInjector
    implements MembersInjector<TopDoctorFilterPresenter> {
  /**
   * Read on every injectMembers call, so whether presenters share one FindFilterStorage depends on
   * how this provider was built.
   */
  private final Provider<FindFilterStorage> mFilterStorageProvider;

  private final Provider<HealthcareService> mHealthcareServiceProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public TopDoctorFilterPresenter_MembersInjector(
      Provider<FindFilterStorage> mFilterStorageProvider,
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    this.mFilterStorageProvider = mFilterStorageProvider;
    this.mHealthcareServiceProvider = mHealthcareServiceProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  /**
   * Factory form of the constructor; it keeps the providers as given, and none of them is called
   * until injectMembers runs.
   */
  public static MembersInjector<TopDoctorFilterPresenter> create(
      Provider<FindFilterStorage> mFilterStorageProvider,
      Provider<HealthcareService> mHealthcareServiceProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider) {
    return new TopDoctorFilterPresenter_MembersInjector(
        mFilterStorageProvider, mHealthcareServiceProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(TopDoctorFilterPresenter instance) {
    BaseFilterPresenter_MembersInjector.injectMFilterStorage(instance, mFilterStorageProvider.get());
    BaseDoctorFilterPresenter_MembersInjector.injectMHealthcareService(
        instance, mHealthcareServiceProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
  }

  /**
   * Plain field write with no null check; it also lets a caller set the analytics manager
   * directly, without a provider.
   */
  public static void injectMAnalyticsManager(
      TopDoctorFilterPresenter instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
