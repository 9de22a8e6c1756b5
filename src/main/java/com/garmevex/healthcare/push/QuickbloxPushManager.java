/*
 * Sends and receives chat pushes through QuickBlox for the PushManager interface. An outgoing
 * PushMessage is turned into JSON with the injected Gson and sent to one recipient, and call-end
 * messages go out silent. An incoming payload is parsed back with the same Gson and, unless it
 * marks a call end, shown from the main thread. Every network call goes through run, which
 * performs it on an IO thread and reports to an optional listener on the main thread.
 */
package com.garmevex.healthcare.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.garmevex.healthcare.app.HealthcareApp;
import com.google.gson.Gson;
import com.quickblox.messages.QBPushNotifications;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.model.QBSubscription;

import java.util.Collections;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Pushes through QuickBlox. The device subscribes for the signed-in chat user, and the pushes that
 * reach it are shown by PushMessageService.
 */
public class QuickbloxPushManager implements PushManager {

    @Inject
    Gson mGson;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public QuickbloxPushManager(Context context) {
        // Injection comes first so that mGson is set before send or onPushReceived can read it.
        HealthcareApp.getAppComponent().inject(this);
        mContext = context;
    }

    @Override
    public void subscribeToPushes() {
        // No listener is passed, so a failed subscription is only printed.
        run(() -> QBPushNotifications.createSubscription(new QBSubscription(this::onPushReceived)).perform(), null);
    }

    @Override
    public void unsubscribeFromPushes() {
        run(() -> QBPushNotifications.deleteSubscriptions().perform(), null);
    }

    @Override
    public void sendMessage(PushMessage pushMessage, OnSendPushMessageListener listener) {
        send(pushMessage, false, listener);
    }

    @Override
    public void sendMessageCallEnd(PushMessage pushMessage, OnSendPushMessageListener listener) {
        send(pushMessage, true, listener);
    }

    private void send(PushMessage pushMessage, boolean silent, OnSendPushMessageListener listener) {
        QBEvent event = new QBEvent();
        // Each push goes to exactly one user, the message's recipient.
        event.setUserIds(Collections.singletonList(pushMessage.getRecipientId()));
        // The body is the whole message as JSON, which onPushReceived reads back into a
        // PushMessage.
        event.setMessage(mGson.toJson(pushMessage));
        event.setSilent(silent);
        run(() -> QBPushNotifications.createEvent(event).perform(), listener);
    }

    private void onPushReceived(String payload) {
        PushMessage pushMessage = mGson.fromJson(payload, PushMessage.class);
        // A call-end message goes out silent and is never shown here.
        if (!pushMessage.isCallEnd()) {
            // Posting puts the display on the main thread, whatever thread delivered the payload.
            mMainHandler.post(() -> PushMessageService.showPushMessage(mContext, pushMessage));
        }
    }

    private void run(io.reactivex.functions.Action action, OnSendPushMessageListener listener) {
        //noinspection ResultOfMethodCallIgnored
        Completable.fromAction(action)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // Subscribe and unsubscribe pass no listener, so both outcomes check for null.
                    if (listener != null) {
                        listener.onPushMessageSent();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (listener != null) {
                        listener.onPushMessageError(throwable);
                    }
                });
    }
}
