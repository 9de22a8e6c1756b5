/*
 * Injects a FindContainerPresenter with a filter storage and an analytics manager. The filter
 * storage belongs higher in the class chain and is set through
 * BaseFilterPresenter_MembersInjector. The analytics manager is written straight into the
 * presenter's own field. Both Providers are kept from construction and each is queried once per
 * injectMembers call.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.mvp.models.FindFilterStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindContainerPresenter_MembersInjector implements MembersInjector<FindContainerPresenter> {
  private final Provider<FindFilterStorage> mFilterStorageProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  public FindContainerPresenter_MembersInjector(Provider<FindFilterStorage> mFilterStorageProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider) {  
    this.mFilterStorageProvider = mFilterStorageProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
  }

  public static MembersInjector<FindContainerPresenter> create(Provider<FindFilterStorage> mFilterStorageProvider, Provider<AnalyticsManager> mAnalyticsManagerProvider) {  
      return new FindContainerPresenter_MembersInjector(mFilterStorageProvider, mAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(FindContainerPresenter instance) {  
    // The inherited filter storage is set before the presenter's own analytics field.
    BaseFilterPresenter_MembersInjector.injectMFilterStorage(instance, mFilterStorageProvider.get());
    instance.mAnalyticsManager = mAnalyticsManagerProvider.get();
  }

  /**
   * Assigns the analytics field from the caller's value, skipping its Provider.
   */
  public static void injectMAnalyticsManager(FindContainerPresenter instance, AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }
}
