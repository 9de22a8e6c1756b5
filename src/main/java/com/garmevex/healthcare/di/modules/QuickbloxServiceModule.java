/*
 * Provides the singleton QuickBlox service. It is built from the stored preferences and from the
 * chat API that ApiModule creates with the main Retrofit.
 */
package com.garmevex.healthcare.di.modules;

import com.garmevex.healthcare.backend.QuickbloxService;
import com.garmevex.healthcare.backend.api.ChatApi;
import com.garmevex.healthcare.mvp.models.Preferences;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class QuickbloxServiceModule {

    @Provides
    @Singleton
    public QuickbloxService provideQuickbloxService(Preferences preferences, ChatApi chatApi) {
        return new QuickbloxService(preferences, chatApi);
    }
}
