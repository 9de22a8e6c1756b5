package com.garmevex.healthcare.time;

import com.garmevex.healthcare.backend.api.TimeApi;
import com.garmevex.healthcare.mvp.models.responses.TimeResponse;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The server's clock, kept as its offset from the device's clock once the server has told its
 * time.
 */
public class TimeServer {

    private final TimeApi mTimeApi;
    private volatile Long mOffset;

    public TimeServer(TimeApi timeApi) {
        mTimeApi = timeApi;
    }

    /**
     * Asks the server for its time; until it answers, there is no current time.
     */
    public void sync() {
        long requestTime = System.currentTimeMillis();
        mTimeApi.requestTime().enqueue(new Callback<TimeResponse>() {
            @Override
            public void onResponse(Call<TimeResponse> call, Response<TimeResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    long now = System.currentTimeMillis();
                    mOffset = response.body().getTime() - (requestTime + now) / 2;
                }
            }

            @Override
            public void onFailure(Call<TimeResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * The server's time now, or null while it is not known.
     */
    public Date getCurrentTime() {
        Long offset = mOffset;
        return offset == null ? null : new Date(System.currentTimeMillis() + offset);
    }
}
