/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.users;

import com.quickblox.core.Performer;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.Collection;

import stub.quickblox.QuickbloxServer;

public final class QBUsers {

    private QBUsers() {
    }

    /**
     * Starts this device's session as the user with the given login and password.
     */
    public static Performer<QBUser> signIn(QBUser user) {
        return () -> QuickbloxServer.get().signIn(user.getLogin(), user.getPassword());
    }

    public static Performer<Void> signOut() {
        return () -> {
            QuickbloxServer.get().signOut();
            return null;
        };
    }

    /**
     * The users of the given ids that the service has, a page of them.
     */
    public static Performer<ArrayList<QBUser>> getUsersByIDs(Collection<Integer> ids, QBPagedRequestBuilder builder) {
        return () -> QuickbloxServer.get().getUsers(ids, builder.getPerPage(), builder.getPage());
    }
}
