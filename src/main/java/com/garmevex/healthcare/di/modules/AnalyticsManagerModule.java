/*
 * Supplies the analytics manager with every event sink contributed to the multibound
 * Set<EventManager>, and adds one Flurry sink to that set.
 */
package com.garmevex.healthcare.di.modules;

import android.content.Context;

import com.garmevex.healthcare.analytics.AnalyticsManager;
import com.garmevex.healthcare.analytics.EventManager;
import com.garmevex.healthcare.analytics.FlurryEventManager;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import java.util.Set;

import dagger.multibindings.IntoSet;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AnalyticsManagerModule {

    /**
     * This provider is unscoped, so each time the set is built it gets a new Flurry manager. The
     * singleton analytics manager reads the set once, when it is created.
     */
    @Provides
    @IntoSet
    public EventManager provideEventManager() {
        return new FlurryEventManager();
    }

    @Provides
    @Singleton
    public AnalyticsManager provideAnalyticsManager(Context context, Set<EventManager> eventManagers, UserManager userManager) {
        return new AnalyticsManager(context, eventManagers, userManager);
    }
}
