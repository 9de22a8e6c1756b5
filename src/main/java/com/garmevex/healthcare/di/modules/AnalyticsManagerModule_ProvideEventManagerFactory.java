/*
 * Supplies an EventManager to a Dagger graph by passing each get() call to the module's
 * provideEventManager and rejecting a null result.
 */
package com.garmevex.healthcare.di.modules;

import com.garmevex.healthcare.analytics.EventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsManagerModule_ProvideEventManagerFactory implements Factory<EventManager> {
  private final AnalyticsManagerModule module;

  public AnalyticsManagerModule_ProvideEventManagerFactory(AnalyticsManagerModule module) {
    this.module = module;
  }

  @Override
  public EventManager get() {
    // This factory keeps no instance, so each get() asks the module again.
    return provideEventManager(module);
  }

  public static AnalyticsManagerModule_ProvideEventManagerFactory create(
      AnalyticsManagerModule module) {
    return new AnalyticsManagerModule_ProvideEventManagerFactory(module);
  }

  public static EventManager provideEventManager(AnalyticsManagerModule instance) {
    // checkNotNull throws a NullPointerException with this message so a null EventManager never
    // reaches injection sites.
    return Preconditions.checkNotNull(instance.provideEventManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
