/*
 * Runs a Callable on the executor service and completes the returned Task on the main thread
 * through the MainThreadExecutor. On success the task gets its result and then finishes; on any
 * Throwable it gets an error and then finishes.
 */
package com.garmevex.healthcare.tools.task;

import com.garmevex.healthcare.backend.Error;
import com.garmevex.healthcare.tools.MainThreadExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Runs blocking work on the executor service and completes its task on the main thread.
 */
public class TaskExecutor {

    private final MainThreadExecutor mMainThreadExecutor;
    private final ExecutorService mExecutorService;

    public TaskExecutor(MainThreadExecutor mainThreadExecutor, ExecutorService executorService) {
        mMainThreadExecutor = mainThreadExecutor;
        mExecutorService = executorService;
    }

    public <T> Task<T> runTask(Callable<T> callable) {
        // The task is returned before the work ends, and completion is posted to the main thread,
        // so listeners added there right after this call are registered before it runs.
        Task<T> task = new Task<>();
        mExecutorService.execute(() -> {
            try {
                T result = callable.call();
                mMainThreadExecutor.execute(() -> {
                    task.setResult(result);
                    // Finish comes after the result, so finish listeners run once result listeners
                    // have had the value.
                    task.finish();
                });
            } catch (Throwable throwable) {
                // The error is built on the worker thread; only its delivery moves to the main
                // thread.
                Error error = Error.from(throwable);
                mMainThreadExecutor.execute(() -> {
                    task.setError(error);
                    task.finish();
                });
            }
        });
        return task;
    }
}
