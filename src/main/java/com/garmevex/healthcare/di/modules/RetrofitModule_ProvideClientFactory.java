/*
 * Supplies the OkHttpClient for the graph. get() resolves the base and network interceptor sets
 * from two separate providers and passes them, in that order, to RetrofitModule.provideClient
 * through the static helper, which rejects a null client. The two providers must stay distinct
 * because the module installs the first set as application interceptors and the second as network
 * interceptors. Swapping them would change where each interceptor runs.
 */
package com.garmevex.healthcare.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public RetrofitModule_ProvideClientFactory(RetrofitModule module,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(module, interceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  public static RetrofitModule_ProvideClientFactory create(RetrofitModule module,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new RetrofitModule_ProvideClientFactory(module, interceptorsProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient provideClient(RetrofitModule instance,
      Set<Interceptor> interceptors, Set<Interceptor> networkInterceptors) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideClient(interceptors, networkInterceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
