package com.garmevex.healthcare.backend;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Turns Retrofit's answer into the app's Callback: a successful body, or an Error for an error
 * status or a failed call.
 */
public class CallbackConverter<T> implements retrofit2.Callback<T> {

    private final Callback<T> mCallback;

    public CallbackConverter(Callback<T> callback) {
        mCallback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            mCallback.onResponse(response.body());
        } else {
            mCallback.onError(Error.from(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        mCallback.onError(Error.from(t));
    }
}
