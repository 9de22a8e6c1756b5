/*
 * Stand-in for the crash-reporting service, which no registry here serves: it writes what it is
 * given to the log and sends nothing.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics sInstance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return sInstance;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "Non-fatal exception", throwable);
    }
}
