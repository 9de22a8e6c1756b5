package com.garmevex.healthcare.chat.video;

/**
 * Makes the views that show a call's video.
 */
public interface VideoCallViewFactory {
}
