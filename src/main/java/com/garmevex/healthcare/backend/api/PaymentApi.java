package com.garmevex.healthcare.backend.api;

import com.garmevex.healthcare.mvp.models.PaymentHistoryItem;
import com.garmevex.healthcare.tools.task.Task;

import retrofit2.http.GET;

public interface PaymentApi {

    @GET("payments/history")
    Task<PaymentHistoryItem[]> requestPaymentHistory();
}
