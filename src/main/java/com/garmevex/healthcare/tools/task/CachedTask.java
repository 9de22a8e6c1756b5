package com.garmevex.healthcare.tools.task;

/**
 * A task that already holds its result.
 */
public class CachedTask<T> extends Task<T> {

    public CachedTask(T result) {
        setResult(result);
        finish();
    }
}
