/*
 * Stand-in for the QuickBlox chat SDK, which no registry serves: it works on the in-process chat
 * service in stub.quickblox.QuickbloxServer.
 */
package com.quickblox.core.request;

/**
 * Which page of a list to get, counted from 0.
 */
public class QBPagedRequestBuilder {

    private final int mPerPage;
    private final int mPage;

    public QBPagedRequestBuilder(int perPage, int page) {
        mPerPage = perPage;
        mPage = page;
    }

    public int getPerPage() {
        return mPerPage;
    }

    public int getPage() {
        return mPage;
    }
}
