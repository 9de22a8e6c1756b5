/*
 * Stand-in for the ad service's internals, which can't be had here: the signed-in professional's context: their id is the platform id that reports carry.
 */
package a.a.a.a;

import com.melbemex.androidadslibrary.ads.Hcp;

public final class n {

    private static final String KEY_PLATFORM_UID = "platformuid";
    private static final n sInstance = new n();

    private n() {
    }

    public static n getInstance() {
        return sInstance;
    }

    public void getHcpContext(Hcp hcp) {
        p.getInstance().setValue(KEY_PLATFORM_UID, hcp.getId());
    }

    public void clearHcpContext() {
        p.getInstance().setValue(KEY_PLATFORM_UID, null);
    }
}
