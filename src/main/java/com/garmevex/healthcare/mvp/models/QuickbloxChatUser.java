package com.garmevex.healthcare.mvp.models;

import com.quickblox.users.model.QBUser;

/**
 * A chat user of QuickBlox. A stand-in is a user put in the place of an occupant whose user the
 * service no longer has.
 */
public class QuickbloxChatUser extends ChatUser {

    private final int mId;
    private final String mFullName;
    private final boolean mStandIn;

    public QuickbloxChatUser(QBUser user) {
        this(user, false);
    }

    public QuickbloxChatUser(QBUser user, boolean standIn) {
        mId = user.getId();
        mFullName = user.getFullName();
        mStandIn = standIn;
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getFullName() {
        return mFullName;
    }

    public boolean isStandIn() {
        return mStandIn;
    }
}
