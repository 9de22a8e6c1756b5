/*
 * Sends SOS and contact-us messages, each with the given token as the X-TOKEN header.
 */
package com.garmevex.healthcare.backend.api;

import com.garmevex.healthcare.backend.TokenInterceptor;
import com.garmevex.healthcare.mvp.models.bodies.ContactUsBody;
import com.garmevex.healthcare.mvp.models.bodies.SosBody;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface MessageApi {

    /**
     * The SosBody is sent as the request's body.
     */
    @POST("messages/sos")
    Call<ResponseBody> sendSosMessage(@Header(TokenInterceptor.HEADER_TOKEN) String token, @Body SosBody body);

    /**
     * Same endpoint as the overload above, but the request goes without a body.
     */
    @POST("messages/sos")
    Call<ResponseBody> sendSosMessage(@Header(TokenInterceptor.HEADER_TOKEN) String token);

    @POST("messages/contact-us")
    Call<ResponseBody> sendContactUsMessage(@Header(TokenInterceptor.HEADER_TOKEN) String token, @Body ContactUsBody body);
}
