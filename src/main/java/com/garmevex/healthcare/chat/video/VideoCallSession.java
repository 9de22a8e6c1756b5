package com.garmevex.healthcare.chat.video;

/**
 * A video call with one partner.
 */
public interface VideoCallSession {

    int getPartnerId();

    String getCallSessionId();
}
