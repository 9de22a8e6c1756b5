package com.garmevex.healthcare.mvp.models;

import com.quickblox.users.model.QBUser;

/**
 * A chat user of QuickBlox. A user put in the place of an occupant whose user the service no
 * longer has is made as a stand-in; it is shown like any other.
 */
public class QuickbloxChatUser extends ChatUser {

    private final int mId;
    private final String mFullName;

    public QuickbloxChatUser(QBUser user) {
        this(user, false);
    }

    public QuickbloxChatUser(QBUser user, boolean standIn) {
        mId = user.getId();
        mFullName = user.getFullName();
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public String getFullName() {
        return mFullName;
    }
}
