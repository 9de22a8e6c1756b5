/*
 * Provides one Preferences object per component, built from the context that ContextModule holds.
 */
package com.garmevex.healthcare.di.modules;

import android.content.Context;

import com.garmevex.healthcare.mvp.models.Preferences;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PreferencesModule {

    @Provides
    @Singleton
    public Preferences providePreferences(Context context) {
        return new Preferences(context);
    }
}
