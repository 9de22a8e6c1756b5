/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.core.request;

/**
 * How many items of a list to skip and how many to get at most.
 */
public class QBRequestGetBuilder {

    private int mSkip;
    private int mLimit = Integer.MAX_VALUE;

    public void setSkip(int skip) {
        mSkip = skip;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    public int getSkip() {
        return mSkip;
    }

    public int getLimit() {
        return mLimit;
    }
}
