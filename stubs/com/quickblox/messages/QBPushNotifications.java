/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.messages;

import com.quickblox.core.Performer;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.model.QBSubscription;

import stub.quickblox.QuickbloxServer;

public final class QBPushNotifications {

    private QBPushNotifications() {
    }

    /**
     * Subscribes this device to the signed-in user's pushes.
     */
    public static Performer<QBSubscription> createSubscription(QBSubscription subscription) {
        return () -> QuickbloxServer.get().subscribe(subscription);
    }

    /**
     * Ends every subscription of this device.
     */
    public static Performer<Void> deleteSubscriptions() {
        return () -> {
            QuickbloxServer.get().unsubscribe();
            return null;
        };
    }

    public static Performer<QBEvent> createEvent(QBEvent event) {
        return () -> QuickbloxServer.get().push(event);
    }
}
