package com.garmevex.healthcare.tools.task;

import com.garmevex.healthcare.backend.Error;

import java.util.ArrayList;
import java.util.List;

/**
 * The pending result of some work, handed to listeners on the thread that completes it (the main
 * thread for the tasks that TaskExecutor runs). A listener added after the task has a result, an
 * error or has finished hears of it at once.
 */
public class Task<T> {

    public interface OnResultListener<T> {
        void onResult(T result);
    }

    public interface OnErrorListener {
        void onError(Error error);
    }

    public interface OnFinishListener {
        void onFinish();
    }

    private final List<OnResultListener<T>> mResultListeners = new ArrayList<>();
    private final List<OnErrorListener> mErrorListeners = new ArrayList<>();
    private final List<OnFinishListener> mFinishListeners = new ArrayList<>();

    private boolean mHasResult;
    private T mResult;
    private Error mError;
    private boolean mFinished;

    public Task<T> onResult(OnResultListener<T> listener) {
        mResultListeners.add(listener);
        if (mHasResult) {
            listener.onResult(mResult);
        }
        return this;
    }

    public Task<T> onError(OnErrorListener listener) {
        mErrorListeners.add(listener);
        if (mError != null) {
            listener.onError(mError);
        }
        return this;
    }

    public Task<T> onFinish(OnFinishListener listener) {
        mFinishListeners.add(listener);
        if (mFinished) {
            listener.onFinish();
        }
        return this;
    }

    protected void setResult(T result) {
        mHasResult = true;
        mResult = result;
        for (OnResultListener<T> listener : new ArrayList<>(mResultListeners)) {
            listener.onResult(result);
        }
    }

    protected void setError(Error error) {
        mError = error;
        for (OnErrorListener listener : new ArrayList<>(mErrorListeners)) {
            listener.onError(error);
        }
    }

    protected void finish() {
        mFinished = true;
        for (OnFinishListener listener : new ArrayList<>(mFinishListeners)) {
            listener.onFinish();
        }
    }
}
