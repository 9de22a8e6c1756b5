/*
 * Provides the singleton PaymentManager, which combines the component's context with the Retrofit
 * payment API that ApiModule creates.
 */
package com.garmevex.healthcare.di.modules;

import android.content.Context;

import com.garmevex.healthcare.backend.api.PaymentApi;
import com.garmevex.healthcare.payments.PaymentManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PaymentModule {

    @Provides
    @Singleton
    public PaymentManager providePaymentManager(Context context, PaymentApi api) {
        return new PaymentManager(context, api);
    }
}
