/*
 * Stand-in for the ad service's internals, which can't be had here: the refresh timers, one for each owner; stopping them all tells each owner.
 */
package a.a.a.a;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class d {

    public interface b {
        void onTimerStopped();
    }

    private static final Map<b, d> sTimers = new LinkedHashMap<>();
    private static final ScheduledExecutorService sExecutor = Executors.newSingleThreadScheduledExecutor();

    private final b mOwner;
    private ScheduledFuture<?> mTask;

    private d(b owner) {
        mOwner = owner;
    }

    public static synchronized d getInstance(b owner) {
        d timer = sTimers.get(owner);
        if (timer == null) {
            timer = new d(owner);
            sTimers.put(owner, timer);
        }
        return timer;
    }

    /**
     * Runs the task every period until stopped; a running task is replaced.
     */
    public synchronized void start(Runnable task, long periodMillis) {
        stop();
        mTask = sExecutor.scheduleAtFixedRate(task, periodMillis, periodMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized void stop() {
        if (mTask != null) {
            mTask.cancel(false);
            mTask = null;
        }
    }

    /**
     * Stops every timer and tells each owner.
     */
    public void stopAllAtOnce() {
        List<d> timers;
        synchronized (d.class) {
            timers = new ArrayList<>(sTimers.values());
        }
        for (d timer : timers) {
            timer.stop();
            timer.mOwner.onTimerStopped();
        }
    }
}
