package com.garmevex.healthcare.backend.api;

import com.garmevex.healthcare.mvp.models.PaymentHistoryItem;
import com.garmevex.healthcare.mvp.models.PaymentProviderInfo;
import com.garmevex.healthcare.mvp.models.bodies.PaymentBody;
import com.garmevex.healthcare.mvp.models.responses.PaymentResponse;
import com.garmevex.healthcare.tools.task.Task;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PaymentApi {

    @GET("payments/history")
    Task<PaymentHistoryItem[]> requestPaymentHistory();

    /**
     * The ways to pay for the appointment, with their costs after the promo code, if one is given.
     */
    @GET("payments/providers")
    Task<List<PaymentProviderInfo>> requestPaymentProviders(@Query("appointmentId") String appointmentId, @Query("promoCode") String promoCode);

    /**
     * Starts a payment; the answer is the address of its billing page.
     */
    @POST("payments")
    Task<PaymentResponse> requestPayment(@Body PaymentBody body);
}
