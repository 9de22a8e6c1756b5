/*
 * Stand-in for the ad service's internals, which can't be had here: a request's callback, answered on the main thread.
 */
package a.a.a.a;

import android.os.Handler;
import android.os.Looper;

public class c0 {

    private final g mCallback;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public c0(g callback) {
        mCallback = callback;
    }

    public void onSuccess(Object value) {
        mHandler.post(() -> mCallback.onSuccess(value));
    }

    public void onError(Object value, String errorMessage) {
        mHandler.post(() -> mCallback.onError(value, errorMessage));
    }
}
