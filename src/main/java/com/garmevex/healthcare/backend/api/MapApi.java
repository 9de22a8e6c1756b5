/*
 * Posts a FindBody to search for doctors or pharmacies; neither call names a token, so any token
 * comes from TokenInterceptor's stored one.
 */
package com.garmevex.healthcare.backend.api;

import com.garmevex.healthcare.mvp.models.Doctor;
import com.garmevex.healthcare.mvp.models.Pharmacy;
import com.garmevex.healthcare.mvp.models.bodies.FindBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MapApi {

    @POST("doctors/search")
    Call<List<Doctor>> findDoctors(@Body FindBody body);

    @POST("pharmacies/search")
    Call<List<Pharmacy>> findPharmacies(@Body FindBody body);
}
