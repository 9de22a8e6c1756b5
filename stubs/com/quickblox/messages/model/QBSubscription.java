/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.messages.model;

/**
 * This device's subscription to the signed-in user's pushes; the receiver gets each push's
 * message.
 */
public class QBSubscription {

    public interface Receiver {
        void onPushReceived(String message);
    }

    private final Receiver mReceiver;

    public QBSubscription(Receiver receiver) {
        mReceiver = receiver;
    }

    public Receiver getReceiver() {
        return mReceiver;
    }
}
