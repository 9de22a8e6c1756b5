/*
 * Declares the one Retrofit call for the chat login; QuickbloxService executes it synchronously
 * and passes the stored token as the X-TOKEN header.
 */
package com.garmevex.healthcare.backend.api;

import com.garmevex.healthcare.backend.TokenInterceptor;
import com.garmevex.healthcare.mvp.models.responses.ChatCredentialsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ChatApi {

    /**
     * The signed-in user's login to the chat service.
     */
    @GET("chat/credentials")
    Call<ChatCredentialsResponse> requestCredentials(@Header(TokenInterceptor.HEADER_TOKEN) String token);
}
