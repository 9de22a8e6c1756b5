/*
 * Sets and reads a doctor's rating. Both calls are answered with a RatingResponse and both send
 * the given token as X-TOKEN.
 */
package com.garmevex.healthcare.backend.api;

import com.garmevex.healthcare.backend.TokenInterceptor;
import com.garmevex.healthcare.mvp.models.bodies.RatingBody;
import com.garmevex.healthcare.mvp.models.responses.RatingResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RatingApi {

    @POST("ratings")
    Call<RatingResponse> setRating(@Header(TokenInterceptor.HEADER_TOKEN) String token, @Body RatingBody body);

    /**
     * The id goes into the path: doctorId "42" requests ratings/42.
     */
    @GET("ratings/{doctorId}")
    Call<RatingResponse> requestRating(@Header(TokenInterceptor.HEADER_TOKEN) String token, @Path("doctorId") String doctorId);
}
