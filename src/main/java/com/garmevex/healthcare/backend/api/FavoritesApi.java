/*
 * Retrofit declarations for the favourites endpoints, each taking the token explicitly as the
 * X-TOKEN header. When that value is non-null, TokenInterceptor keeps it instead of adding the
 * stored one.
 */
package com.garmevex.healthcare.backend.api;

import com.garmevex.healthcare.backend.TokenInterceptor;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.bodies.FavoritesBody;
import com.garmevex.healthcare.tools.task.Task;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Only requestPatients returns a Task, run on the task executor; the others are plain Calls that
 * the caller executes or enqueues.
 */
public interface FavoritesApi {

    /**
     * The answer is left unparsed as a raw ResponseBody.
     */
    @POST("favorites")
    Call<ResponseBody> addToFavorites(@Header(TokenInterceptor.HEADER_TOKEN) String token, @Body FavoritesBody body);

    /**
     * The doctors in the user's favourites.
     */
    @GET("favorites")
    Call<List<User>> requestMedLinks(@Header(TokenInterceptor.HEADER_TOKEN) String token);

    /**
     * The patients who have the doctor in their favourites.
     */
    @GET("favorites/patients")
    Task<List<User>> requestPatients(@Header(TokenInterceptor.HEADER_TOKEN) String token);

    @GET("favorites/patients/count")
    Call<Integer> requestPatientsCount(@Header(TokenInterceptor.HEADER_TOKEN) String token);
}
