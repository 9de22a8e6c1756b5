/*
 * Binds the push manager interface to the QuickBlox implementation. The object is built with new,
 * so its injected fields can only be filled through AppComponent.inject.
 */
package com.garmevex.healthcare.di.modules;

import android.content.Context;

import com.garmevex.healthcare.push.PushManager;
import com.garmevex.healthcare.push.QuickbloxPushManager;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PushManagerModule {

    @Provides
    @Singleton
    public PushManager providePushManager(Context context) {
        return new QuickbloxPushManager(context);
    }
}
