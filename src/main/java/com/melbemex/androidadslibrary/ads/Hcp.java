package com.melbemex.androidadslibrary.ads;

/**
 * A health care professional who uses the app that shows the ads.
 */
public class Hcp {

    private final String id;

    public Hcp(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
