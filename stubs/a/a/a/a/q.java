/*
 * Stand-in for the ad service's internals, which can't be had here: a logger that writes to the log.
 */
package a.a.a.a;

import android.util.Log;

public final class q {

    private final String mTag;

    private q(String tag) {
        mTag = tag;
    }

    public static q withTag(String tag) {
        return new q(tag);
    }

    public void log(String message) {
        Log.d(mTag, message);
    }

    public void withCause(Throwable cause) {
        Log.e(mTag, cause.toString(), cause);
    }

    public void withMessageAndCause(String message, Throwable cause) {
        Log.e(mTag, message, cause);
    }
}
