/*
 * Supplies PaymentManager instances to the dependency graph. Each get() call reads a Context and a
 * PaymentApi from their providers and passes them, with the module, to the static
 * providePaymentManager. That method delegates to the module's own method and rejects a null
 * result.
 */
package com.garmevex.healthcare.di.modules;

import android.content.Context;

import com.garmevex.healthcare.backend.api.PaymentApi;
import com.garmevex.healthcare.payments.PaymentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvidePaymentManagerFactory implements Factory<PaymentManager> {
  private final PaymentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PaymentApi> apiProvider;

  public PaymentModule_ProvidePaymentManagerFactory(PaymentModule module,
      Provider<Context> contextProvider, Provider<PaymentApi> apiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentManager get() {
    return providePaymentManager(module, contextProvider.get(), apiProvider.get());
  }

  public static PaymentModule_ProvidePaymentManagerFactory create(PaymentModule module,
      Provider<Context> contextProvider, Provider<PaymentApi> apiProvider) {
    return new PaymentModule_ProvidePaymentManagerFactory(module, contextProvider, apiProvider);
  }

  public static PaymentManager providePaymentManager(PaymentModule instance, Context context,
      PaymentApi api) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so get() never hands out null.
    return Preconditions.checkNotNull(instance.providePaymentManager(context, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
