/*
 * Provides one GeocoderWrapper per component, built on the context that ContextModule holds.
 */
package com.garmevex.healthcare.di.modules;

import android.content.Context;

import com.garmevex.healthcare.mvp.models.GeocoderWrapper;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class GeocoderModule {

    @Provides
    @Singleton
    public GeocoderWrapper provideGeocoderWrapper(Context context) {
        return new GeocoderWrapper(context);
    }
}
