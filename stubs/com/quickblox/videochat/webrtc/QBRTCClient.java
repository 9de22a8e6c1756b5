/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.videochat.webrtc;

import android.content.Context;

import java.util.List;

/**
 * Makes plain call sessions.
 */
public final class QBRTCClient {

    private static QBRTCClient sInstance;

    private QBRTCClient() {
    }

    public static synchronized QBRTCClient getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new QBRTCClient();
        }
        return sInstance;
    }

    public QBRTCSession createNewSessionWithOpponents(List<Integer> opponents) {
        return new QBRTCSession();
    }
}
