package com.garmevex.healthcare.backend;

/**
 * Hears how a request ended, on the main thread.
 */
public interface Callback<T> {

    void onResponse(T response);

    void onError(Error error);
}
