/*
 * Fans each app event out to every EventManager in the set. The constructor initialises each
 * manager once with the context. Each public send method builds a fresh parameter map and passes
 * it to sendEvent, which adds the current user's type when one is known and then gives that same
 * map to every manager.
 */
package com.garmevex.healthcare.analytics;

import android.content.Context;

import com.garmevex.healthcare.mvp.models.Appointment;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.user_manager.UserManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Sends the app's events to every analytics service, each with the kind of user who caused it.
 */
public class AnalyticsManager {

    private static final String EVENT_REQUEST_VISIT = "request_visit";
    private static final String EVENT_OPEN_APPOINTMENT = "open_appointment";
    private static final String EVENT_PAY_NOW_OUTSIDE_APPOINTMENT = "pay_now_outside_appointment";
    private static final String PARAM_USER_TYPE = "user_type";
    private static final String PARAM_VISIT_TYPE = "visit_type";
    private static final String PARAM_DOCTOR_ID = "doctor_id";

    private final Set<EventManager> mEventManagers;
    private final UserManager mUserManager;

    public AnalyticsManager(Context context, Set<EventManager> eventManagers, UserManager userManager) {
        mEventManagers = eventManagers;
        mUserManager = userManager;
        for (EventManager eventManager : eventManagers) {
            eventManager.init(context);
        }
    }

    public void sendRequestVisitEvent(Appointment.VisitType visitType, User doctor) {
        Map<String, String> params = new HashMap<>();
        // The enum constant's name() is sent, not a display label.
        params.put(PARAM_VISIT_TYPE, visitType.name());
        // A null doctor throws here, before any service sees the event.
        params.put(PARAM_DOCTOR_ID, doctor.getId());
        sendEvent(EVENT_REQUEST_VISIT, params);
    }

    public void sendOpenAppointment() {
        sendEvent(EVENT_OPEN_APPOINTMENT, new HashMap<>());
    }

    public void sendPayNowOutsideAppointment() {
        sendEvent(EVENT_PAY_NOW_OUTSIDE_APPOINTMENT, new HashMap<>());
    }

    private void sendEvent(String event, Map<String, String> params) {
        // The user is read at each send, so an event carries the type of whoever is signed in at
        // that moment.
        User user = mUserManager.getUser();
        if (user != null && user.getType() != null) {
            params.put(PARAM_USER_TYPE, user.getType().name());
        }
        // Every manager receives the same map instance.
        for (EventManager eventManager : mEventManagers) {
            eventManager.sendEvent(event, params);
        }
    }
}
