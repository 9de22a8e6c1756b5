/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.videochat.webrtc;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A plain call session: an id and the opponents, with no camera and no media.
 */
public class QBRTCSession {

    private final String mSessionId = UUID.randomUUID().toString();
    private final List<Integer> mOpponents;

    QBRTCSession(List<Integer> opponents) {
        mOpponents = new ArrayList<>(opponents);
    }

    public String getSessionID() {
        return mSessionId;
    }

    public List<Integer> getOpponents() {
        return mOpponents;
    }
}
