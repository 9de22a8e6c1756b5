package com.garmevex.healthcare.analytics;

import android.content.Context;

import java.util.Map;

/**
 * An analytics service that the app's events go to.
 */
public interface EventManager {

    void init(Context context);

    void sendEvent(String event, Map<String, String> params);
}
