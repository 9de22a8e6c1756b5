/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.core;

import com.quickblox.core.exception.QBResponseException;

/**
 * A request to the chat service, made when performed.
 */
public interface Performer<T> {

    T perform() throws QBResponseException;
}
