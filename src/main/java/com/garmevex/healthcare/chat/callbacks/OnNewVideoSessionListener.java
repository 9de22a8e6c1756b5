package com.garmevex.healthcare.chat.callbacks;

import com.garmevex.healthcare.chat.video.VideoCallSession;

/**
 * Hears of each video call that starts.
 */
public interface OnNewVideoSessionListener {

    void onNewVideoSession(VideoCallSession videoCallSession, boolean currentUserIsInitiator);
}
