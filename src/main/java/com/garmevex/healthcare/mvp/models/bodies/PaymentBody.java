package com.garmevex.healthcare.mvp.models.bodies;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment for an appointment through a provider; the billing page sends the user back to the
 * return address when it is done.
 */
public class PaymentBody {

    @Expose
    @SerializedName("appointmentId")
    private String mAppointmentId;
    @Expose
    @SerializedName("providerId")
    private String mProviderId;
    @Expose
    @SerializedName("promoCode")
    private String mPromoCode;
    @Expose
    @SerializedName("returnUrl")
    private String mReturnUrl;

    public PaymentBody(String appointmentId, String providerId, String promoCode, String returnUrl) {
        mAppointmentId = appointmentId;
        mProviderId = providerId;
        mPromoCode = promoCode;
        mReturnUrl = returnUrl;
    }
}
