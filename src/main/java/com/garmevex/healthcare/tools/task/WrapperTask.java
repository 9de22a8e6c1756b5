package com.garmevex.healthcare.tools.task;

/**
 * Gives a value at once, then the result of the wrapped task when it arrives: result listeners
 * hear the initial value first and the task's result after it. An error of the wrapped task
 * reaches the error listeners; the initial value stays the last result.
 */
public class WrapperTask<T> extends Task<T> {

    public WrapperTask(Task<T> task, T initialValue) {
        setResult(initialValue);
        task.onResult(this::setResult)
                .onError(this::setError)
                .onFinish(this::finish);
    }
}
