package com.garmevex.healthcare.push;

/**
 * Sends pushes to other users and lets this device receive the signed-in user's pushes.
 */
public interface PushManager {

    interface OnSendPushMessageListener {
        void onPushMessageSent();

        void onPushMessageError(Throwable throwable);
    }

    void subscribeToPushes();

    void unsubscribeFromPushes();

    void sendMessage(PushMessage pushMessage, OnSendPushMessageListener listener);

    /**
     * Sends the push that ends a call; the recipient's device takes it without showing it.
     */
    void sendMessageCallEnd(PushMessage pushMessage, OnSendPushMessageListener listener);
}
