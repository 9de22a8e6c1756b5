/*
 * Holds the context given when the component is built, and provides that same object to every
 * module that asks for a Context.
 */
package com.garmevex.healthcare.di.modules;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ContextModule {

    private final Context mContext;

    public ContextModule(Context context) {
        mContext = context;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return mContext;
    }
}
