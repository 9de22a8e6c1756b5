/*
 * Stand-in for the ad service's internals, which can't be had here: the key store, kept in the library's shared preferences.
 */
package a.a.a.a;

import com.melbemex.androidadslibrary.ads.MelbemexMobileAds;

public final class p {

    private static final p sInstance = new p();

    private p() {
    }

    public static p getInstance() {
        return sInstance;
    }

    public String getValue(String key) {
        return MelbemexMobileAds.getSharedPref().getString(key, null);
    }

    public void setValue(String key, String value) {
        MelbemexMobileAds.getSharedPref().edit().putString(key, value).apply();
    }
}
