/*
 * Creates the Retrofit implementation of each backend API interface, one singleton per component.
 * Every API except geo IP comes from the unqualified Retrofit, so those APIs share its base
 * address and settings. The geo IP API is built from the Retrofit named GEO_IP in
 * GeoIpRetrofitModule, which points at a different host.
 */
package com.garmevex.healthcare.di.modules;

import com.garmevex.healthcare.backend.api.AppointmentApi;
import com.garmevex.healthcare.backend.api.ChatApi;
import com.garmevex.healthcare.backend.api.FavoritesApi;
import com.garmevex.healthcare.backend.api.MapApi;
import com.garmevex.healthcare.backend.api.MessageApi;
import com.garmevex.healthcare.backend.api.PaymentApi;
import com.garmevex.healthcare.backend.api.RatingApi;
import com.garmevex.healthcare.backend.api.SpecialityApi;
import com.garmevex.healthcare.backend.api.TimeApi;
import com.garmevex.healthcare.backend.api.UserApi;
import com.garmevex.healthcare.backend.api.GeoIpApi;

import javax.inject.Named;

import retrofit2.Retrofit;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApiModule {

    /**
     * Scoped so that every injection gets the same proxy, instead of a new retrofit.create result
     * each time.
     */
    @Provides
    @Singleton
    public AppointmentApi provideAppointmentApi(Retrofit retrofit) {
        return retrofit.create(AppointmentApi.class);
    }

    @Provides
    @Singleton
    public ChatApi provideChatApi(Retrofit retrofit) {
        return retrofit.create(ChatApi.class);
    }

    @Provides
    @Singleton
    public FavoritesApi provideFavoritesApi(Retrofit retrofit) {
        return retrofit.create(FavoritesApi.class);
    }

    @Provides
    @Singleton
    public MapApi provideMapApi(Retrofit retrofit) {
        return retrofit.create(MapApi.class);
    }

    @Provides
    @Singleton
    public MessageApi provideMessageApi(Retrofit retrofit) {
        return retrofit.create(MessageApi.class);
    }

    @Provides
    @Singleton
    public PaymentApi providePaymentApi(Retrofit retrofit) {
        return retrofit.create(PaymentApi.class);
    }

    @Provides
    @Singleton
    public RatingApi provideRatingApi(Retrofit retrofit) {
        return retrofit.create(RatingApi.class);
    }

    @Provides
    @Singleton
    public SpecialityApi provideSpecialityApi(Retrofit retrofit) {
        return retrofit.create(SpecialityApi.class);
    }

    @Provides
    @Singleton
    public TimeApi provideTimeApi(Retrofit retrofit) {
        return retrofit.create(TimeApi.class);
    }

    @Provides
    @Singleton
    public UserApi provideUserApi(Retrofit retrofit) {
        return retrofit.create(UserApi.class);
    }

    @Provides
    @Singleton
    public GeoIpApi provideGeoIpApi(@Named(GeoIpRetrofitModule.GEO_IP) Retrofit retrofit) {
        return retrofit.create(GeoIpApi.class);
    }
}
