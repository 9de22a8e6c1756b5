package com.garmevex.healthcare.mvp.models;

import java.io.Serializable;

/**
 * A user of the chat service.
 */
public abstract class ChatUser implements Serializable {

    public abstract int getId();

    public abstract String getFullName();
}
