/*
 * Forwards events to the Flurry agent: init starts the agent with API_KEY, and each event is
 * logged with its parameter map unchanged.
 */
package com.garmevex.healthcare.analytics;

import android.content.Context;

import com.flurry.android.FlurryAgent;

import java.util.Map;

public class FlurryEventManager implements EventManager {

    private static final String API_KEY = "FLURRY_API_KEY_PLACEHOLDER";

    @Override
    public void init(Context context) {
        FlurryAgent.init(context, API_KEY);
    }

    @Override
    public void sendEvent(String event, Map<String, String> params) {
        FlurryAgent.logEvent(event, params);
    }
}
