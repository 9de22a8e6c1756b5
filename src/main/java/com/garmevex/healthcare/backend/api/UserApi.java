/*
 * Retrofit declarations for accounts: registration, code confirmation, login, token refresh,
 * passwords, profile and the support chat id. Methods without a token parameter rely on
 * TokenInterceptor to add the stored token, if there is one.
 */
package com.garmevex.healthcare.backend.api;

import com.garmevex.healthcare.backend.TokenInterceptor;
import com.garmevex.healthcare.backend.model.BackendRefreshTokenBody;
import com.garmevex.healthcare.mvp.models.SupportChatInfo;
import com.garmevex.healthcare.mvp.models.TimeSlotDuration;
import com.garmevex.healthcare.mvp.models.User;
import com.garmevex.healthcare.mvp.models.bodies.AuthBody;
import com.garmevex.healthcare.mvp.models.bodies.ChangePasswordBody;
import com.garmevex.healthcare.mvp.models.bodies.LoginBody;
import com.garmevex.healthcare.mvp.models.bodies.RestorePasswordBody;
import com.garmevex.healthcare.mvp.models.bodies.SmsConfirmBody;
import com.garmevex.healthcare.mvp.models.responses.TokenResponse;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserApi {

    /**
     * Register, confirm and login all answer with a TokenResponse.
     */
    @POST("users/register")
    Call<TokenResponse> auth(@Body AuthBody body);

    @POST("users/confirm")
    Call<TokenResponse> confirmCode(@Body SmsConfirmBody body);

    @POST("users/login")
    Call<TokenResponse> login(@Body LoginBody body);

    /**
     * Call<Void> keeps only the status; the body is not read.
     */
    @POST("users/logout")
    Call<Void> logout(@Header(TokenInterceptor.HEADER_TOKEN) String token);

    /**
     * Sends no token of its own; the body carries the refresh token. If this is made from inside a
     * TokenRefresher, a 401 here is returned as is, because the interceptor does not refresh while
     * a refresh runs on the same thread.
     */
    @POST("users/refresh")
    Call<TokenResponse> refresh(@Body BackendRefreshTokenBody body);

    @POST("users/password/restore")
    Call<ResponseBody> restorePassword(@Body RestorePasswordBody body);

    /**
     * The two changePassword overloads share a path: this one gets the stored token through
     * TokenInterceptor, and the next sends the token it is given.
     */
    @POST("users/password")
    Call<ResponseBody> changePassword(@Body ChangePasswordBody body);

    @POST("users/password")
    Call<ResponseBody> changePassword(@Header(TokenInterceptor.HEADER_TOKEN) String token, @Body ChangePasswordBody body);

    @GET("users/me")
    Call<User> requestProfile(@Header(TokenInterceptor.HEADER_TOKEN) String token);

    @PUT("users/me")
    Call<User> updateProfile(@Header(TokenInterceptor.HEADER_TOKEN) String token, @Body User user);

    @DELETE("users/me")
    Call<ResponseBody> deleteAccount(@Header(TokenInterceptor.HEADER_TOKEN) String token);

    /**
     * The user's id fills the path, so "7" requests users/7.
     */
    @GET("users/{id}")
    Call<User> requestUser(@Header(TokenInterceptor.HEADER_TOKEN) String token, @Path("id") String userId);

    @GET("slots/durations")
    Call<List<TimeSlotDuration>> requestTimeSlotsDuration();

    /**
     * The support chat id is written with PUT and read with GET on the same path.
     */
    @PUT("users/me/support")
    Call<ResponseBody> setSupportRestoredId(@Header(TokenInterceptor.HEADER_TOKEN) String token, @Body SupportChatInfo supportChatInfo);

    @GET("users/me/support")
    Call<SupportChatInfo> getSupportRestoredId(@Header(TokenInterceptor.HEADER_TOKEN) String token);
}
