/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.chat.model;

public enum QBDialogType {
    PRIVATE,
    GROUP
}
