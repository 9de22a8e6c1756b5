/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.messages.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A push to some users. A silent one is handed to the devices without being shown.
 */
public class QBEvent {

    private List<Integer> mUserIds = new ArrayList<>();
    private String mMessage;
    private boolean mSilent;

    public List<Integer> getUserIds() {
        return mUserIds;
    }

    public void setUserIds(List<Integer> userIds) {
        mUserIds = new ArrayList<>(userIds);
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public boolean isSilent() {
        return mSilent;
    }

    public void setSilent(boolean silent) {
        mSilent = silent;
    }
}
