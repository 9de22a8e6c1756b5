/*
 * Posts and removes message notifications through the system NotificationManager. Each
 * notification's id is the sender's id. A new push from the same sender therefore replaces the
 * earlier one, and cancelling by sender id removes that sender's notification.
 */
package com.garmevex.healthcare.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.garmevex.healthcare.R;

/**
 * Shows the pushes that reach this device as notifications, one for each sender, and takes them
 * away.
 */
public final class PushMessageService {

    private static final String CHANNEL_ID = "messages";

    private PushMessageService() {
    }

    public static void showPushMessage(Context context, PushMessage pushMessage) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android O a notification must name a channel. Creating the channel again with the
        // same id does not duplicate it, so it is done on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_messages), NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Notification notification = builder
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .setContentTitle(pushMessage.getSenderName())
                .setContentText(pushMessage.getMessage())
                .setAutoCancel(true)
                .build();
        // For example, two pushes from sender 7 both post with id 7, so only the second stays
        // visible.
        manager.notify(pushMessage.getSenderId(), notification);
    }

    /**
     * Takes away the notification of the given sender's pushes.
     */
    public static void cancelPushMessage(Context context, int senderId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(senderId);
    }

    /**
     * Removes all of this app's notifications, including any not posted by this class.
     */
    public static void cancelPushMessages(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
