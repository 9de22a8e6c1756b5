/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.users.model;

import java.io.Serializable;

public class QBUser implements Serializable {

    private Integer mId;
    private String mLogin;
    private String mPassword;
    private String mFullName;

    public QBUser(String login, String password) {
        mLogin = login;
        mPassword = password;
    }

    public QBUser(Integer id, String login, String fullName) {
        mId = id;
        mLogin = login;
        mFullName = fullName;
    }

    public Integer getId() {
        return mId;
    }

    public String getLogin() {
        return mLogin;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getFullName() {
        return mFullName;
    }
}
