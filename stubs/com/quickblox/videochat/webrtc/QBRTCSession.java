/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.videochat.webrtc;

import java.util.UUID;

/**
 * A plain call session: an id, with no camera and no media.
 */
public class QBRTCSession {

    private final String mSessionId = UUID.randomUUID().toString();
    QBRTCSession() {
    }

    public String getSessionID() {
        return mSessionId;
    }
}
