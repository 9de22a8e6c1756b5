package com.garmevex.healthcare.app;

import android.app.Application;

import com.garmevex.healthcare.di.AppComponent;
import com.garmevex.healthcare.di.DaggerAppComponent;
import com.garmevex.healthcare.di.modules.ContextModule;

/**
 * Builds the app's graph once, at start, and asks the server's time right away.
 */
public class HealthcareApp extends Application {

    private static AppComponent sAppComponent;

    public static AppComponent getAppComponent() {
        return sAppComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sAppComponent = DaggerAppComponent.builder()
                .contextModule(new ContextModule(this))
                .build();
        sAppComponent.getTimeServer();
    }
}
