/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.core.exception;

import java.io.IOException;

/**
 * The chat service refused a request.
 */
public class QBResponseException extends IOException {

    public QBResponseException(String message) {
        super(message);
    }
}
