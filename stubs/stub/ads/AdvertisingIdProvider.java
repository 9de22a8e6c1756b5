/*
 * Stand-in for the device's advertising id service, which can't be had here: it answers the two
 * binder calls the ads library makes, with the id and the limit flag it is given, whatever the
 * calls' interface tokens are.
 */
package stub.ads;

import android.os.Binder;
import android.os.Parcel;

public class AdvertisingIdProvider extends Binder {

    private static final int CALL_ID = 1;
    private static final int CALL_LIMIT_AD_TRACKING = 2;

    private final String mId;
    private final boolean mLimitAdTracking;

    public AdvertisingIdProvider(String id, boolean limitAdTracking) {
        mId = id;
        mLimitAdTracking = limitAdTracking;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        reply.writeNoException();
        if (code == CALL_ID) {
            reply.writeString(mId);
        } else if (code == CALL_LIMIT_AD_TRACKING) {
            reply.writeInt(mLimitAdTracking ? 1 : 0);
        } else {
            return false;
        }
        return true;
    }
}
