package com.garmevex.healthcare.backend.api;

import com.garmevex.healthcare.mvp.models.responses.GeoIpResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GeoIpApi {

    /**
     * Where the address that the request comes from is.
     */
    @GET("json")
    Call<GeoIpResponse> getIpLocation();
}
