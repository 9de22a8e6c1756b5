/*
 * Queues each command on a handler of the main looper, so it runs later on the main thread even
 * when execute is called from there.
 */
package com.garmevex.healthcare.tools;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Posts work to the main thread.
 */
public class MainThreadExecutor implements Executor {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        mHandler.post(command);
    }
}
