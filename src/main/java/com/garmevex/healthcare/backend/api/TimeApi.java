/*
 * Asks the server for its current time, as a plain Call.
 */
package com.garmevex.healthcare.backend.api;

import com.garmevex.healthcare.mvp.models.responses.TimeResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface TimeApi {

    @GET("time")
    Call<TimeResponse> requestTime();
}
