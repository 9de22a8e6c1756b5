/*
 * Supplies the date Converter.Factory contribution. get() reads a DateTypeAdapter from its
 * provider and passes it, with the module, to provideDateConverterFactory. That method delegates
 * to the module and fails with NullPointerException on a null result.
 */
package com.garmevex.healthcare.di.modules;

import com.garmevex.healthcare.tools.type_adapters.DateTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RetrofitModule_ProvideDateConverterFactoryFactory implements Factory<Converter.Factory> {
  private final RetrofitModule module;

  private final Provider<DateTypeAdapter> adapterProvider;

  public RetrofitModule_ProvideDateConverterFactoryFactory(RetrofitModule module,
      Provider<DateTypeAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Converter.Factory get() {
    // The returned factory wraps whatever adapter the provider yields. When the provider is the
    // singleton binding, this is the same adapter Gson registers for Date.
    return provideDateConverterFactory(module, adapterProvider.get());
  }

  public static RetrofitModule_ProvideDateConverterFactoryFactory create(RetrofitModule module,
      Provider<DateTypeAdapter> adapterProvider) {
    return new RetrofitModule_ProvideDateConverterFactoryFactory(module, adapterProvider);
  }

  public static Converter.Factory provideDateConverterFactory(RetrofitModule instance,
      DateTypeAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideDateConverterFactory(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
