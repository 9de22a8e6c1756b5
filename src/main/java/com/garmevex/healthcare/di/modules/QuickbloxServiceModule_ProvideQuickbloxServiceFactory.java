/*
 * Supplies QuickbloxService instances. Each get() call resolves a Preferences and then a ChatApi
 * from their providers and passes both, with the module, to provideQuickbloxService, which
 * delegates to the module and fails on null. The static create() and provideQuickbloxService let
 * wiring code build the factory or call the provision directly, without an instance.
 */
package com.garmevex.healthcare.di.modules;

import com.garmevex.healthcare.backend.QuickbloxService;
import com.garmevex.healthcare.backend.api.ChatApi;
import com.garmevex.healthcare.mvp.models.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuickbloxServiceModule_ProvideQuickbloxServiceFactory implements Factory<QuickbloxService> {
  private final QuickbloxServiceModule module;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ChatApi> chatApiProvider;

  public QuickbloxServiceModule_ProvideQuickbloxServiceFactory(QuickbloxServiceModule module,
      Provider<Preferences> preferencesProvider, Provider<ChatApi> chatApiProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.chatApiProvider = chatApiProvider;
  }

  @Override
  public QuickbloxService get() {
    // This class keeps no result, so every get() resolves both dependencies and calls the module
    // method again.
    return provideQuickbloxService(module, preferencesProvider.get(), chatApiProvider.get());
  }

  public static QuickbloxServiceModule_ProvideQuickbloxServiceFactory create(
      QuickbloxServiceModule module, Provider<Preferences> preferencesProvider,
      Provider<ChatApi> chatApiProvider) {
    return new QuickbloxServiceModule_ProvideQuickbloxServiceFactory(module, preferencesProvider, chatApiProvider);
  }

  public static QuickbloxService provideQuickbloxService(QuickbloxServiceModule instance,
      Preferences preferences, ChatApi chatApi) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideQuickbloxService(preferences, chatApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
