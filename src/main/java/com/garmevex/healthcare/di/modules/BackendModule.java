/*
 * Builds the time server and the backend service that is constructed with it and the preferences.
 */
package com.garmevex.healthcare.di.modules;

import com.garmevex.healthcare.backend.HealthcareService;
import com.garmevex.healthcare.backend.api.TimeApi;
import com.garmevex.healthcare.mvp.models.Preferences;
import com.garmevex.healthcare.time.TimeServer;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class BackendModule {

    @Provides
    @Singleton
    public TimeServer provideTimeServer(TimeApi timeApi) {
        TimeServer timeServer = new TimeServer(timeApi);
        // Runs once, when the singleton is first created, so every dependent such as
        // HealthcareService receives a time server that has already started syncing.
        timeServer.sync();
        return timeServer;
    }

    @Provides
    @Singleton
    public HealthcareService provideHealthcareService(Preferences preferences, TimeServer timeServer) {
        return new HealthcareService(preferences, timeServer);
    }
}
