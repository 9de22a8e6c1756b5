package com.melbemex.androidadslibrary.ads;

/**
 * Hears of an ad's events.
 */
public interface MelbemexAdListener {

    /**
     * The user came back from the ad's link.
     */
    void onAdClosed();
}
