/*
 * Adapts a QuickBlox call session to the app's video call interface. The partner's user id is kept
 * beside the session, while the session id is read from the wrapped session on each call.
 */
package com.garmevex.healthcare.chat.video;

import com.quickblox.videochat.webrtc.QBRTCSession;

/**
 * A video call over a QuickBlox call session.
 */
public class QuickbloxVideoCallSession implements VideoCallSession {

    private final QBRTCSession mSession;
    private final int mPartnerId;

    public QuickbloxVideoCallSession(QBRTCSession session, int partnerId) {
        mSession = session;
        mPartnerId = partnerId;
    }

    @Override
    public int getPartnerId() {
        return mPartnerId;
    }

    @Override
    public String getCallSessionId() {
        return mSession.getSessionID();
    }
}
