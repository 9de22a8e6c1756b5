/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.content.model;

/**
 * An uploaded file. Its public address needs nothing; its private one works only with the session
 * token in it.
 */
public class QBFile {

    private final String mUid;
    private final String mPublicUrl;
    private final String mPrivateUrl;

    public QBFile(String uid, String publicUrl, String privateUrl) {
        mUid = uid;
        mPublicUrl = publicUrl;
        mPrivateUrl = privateUrl;
    }

    public String getUid() {
        return mUid;
    }

    public String getPublicUrl() {
        return mPublicUrl;
    }

    public String getPrivateUrl() {
        return mPrivateUrl;
    }
}
