/*
 * Supplies Preferences to the dependency graph. Each get() call reads a Context from its provider
 * and passes it to the module's providePreferences through the static helper. Callers that already
 * hold a module and a Context can call that helper directly.
 */
package com.garmevex.healthcare.di.modules;

import android.content.Context;

import com.garmevex.healthcare.mvp.models.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvidePreferencesFactory implements Factory<Preferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvidePreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Preferences get() {
    return providePreferences(module, contextProvider.get());
  }

  public static PreferencesModule_ProvidePreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvidePreferencesFactory(module, contextProvider);
  }

  public static Preferences providePreferences(PreferencesModule instance, Context context) {
    // A null from the module method becomes a NullPointerException carrying this message instead
    // of a null Preferences.
    return Preconditions.checkNotNull(instance.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
