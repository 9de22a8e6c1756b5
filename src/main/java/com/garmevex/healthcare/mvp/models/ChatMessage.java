package com.garmevex.healthcare.mvp.models;

import java.io.Serializable;
import java.util.Date;

/**
 * A message of a dialog. Its text is what was written, the location as "latitude,longitude", the
 * name of a file, or the id of an appointment.
 */
public abstract class ChatMessage implements Serializable {

    public enum Type {
        TEXT,
        LOCATION,
        REPORT,
        IMAGE,
        FILE,
        PRESCRIPTION,
        APPOINTMENT,
        APPOINTMENT_TIME,
        INCOMING_VIDEO_CALL,
        MISSED_VIDEO_CALL,
        CALL_END
    }

    public abstract Type getType();

    public abstract int getSenderId();

    public abstract String getText();

    public abstract Date getDate();

    /**
     * The address of an image, file or prescription; null for other messages.
     */
    public abstract String getFileUrl();
}
