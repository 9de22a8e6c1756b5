/*
 * Supplies the Retrofit instance. get() takes a Retrofit.Builder from its provider and passes it,
 * with the module, to provideRetrofit. The module sets the base URL and builds, and a null result
 * throws NullPointerException.
 */
package com.garmevex.healthcare.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    // baseUrl changes the builder it is called on, so a builder shared with other code keeps that
    // URL for later builds.
    return provideRetrofit(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, builderProvider);
  }

  public static Retrofit provideRetrofit(RetrofitModule instance, Retrofit.Builder builder) {
    return Preconditions.checkNotNull(instance.provideRetrofit(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
