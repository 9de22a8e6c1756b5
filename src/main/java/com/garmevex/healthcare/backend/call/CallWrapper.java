/*
 * Wraps each OkHttp call that Retrofit obtains through Factory and passes every operation straight
 * to the wrapped call. Requests, execution, cancellation and timeouts therefore behave as the
 * client's own.
 */
package com.garmevex.healthcare.backend.call;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Timeout;

/**
 * The calls Retrofit makes, each over a call of the shared client.
 */
public class CallWrapper implements Call {

    private final Call mCall;

    /**
     * Package-private: outside this package, wrappers come only from Factory.
     */
    CallWrapper(Call call) {
        mCall = call;
    }

    @Override
    public Request request() {
        return mCall.request();
    }

    @Override
    public Response execute() throws IOException {
        return mCall.execute();
    }

    @Override
    public void enqueue(Callback responseCallback) {
        mCall.enqueue(responseCallback);
    }

    @Override
    public void cancel() {
        mCall.cancel();
    }

    @Override
    public boolean isExecuted() {
        return mCall.isExecuted();
    }

    @Override
    public boolean isCanceled() {
        return mCall.isCanceled();
    }

    @Override
    public Timeout timeout() {
        return mCall.timeout();
    }

    @SuppressWarnings("MethodDoesntCallSuperMethod")
    @Override
    public Call clone() {
        // Wraps a clone of the inner call, so the copy is again a CallWrapper and can run even if
        // this one already has.
        return new CallWrapper(mCall.clone());
    }

    public static class Factory implements Call.Factory {

        private final OkHttpClient mClient;

        public Factory(OkHttpClient client) {
            mClient = client;
        }

        @Override
        public Call newCall(Request request) {
            // Each request gets a new call of the one client passed in.
            return new CallWrapper(mClient.newCall(request));
        }
    }
}
