/*
 * Builds a second Retrofit, qualified by the GEO_IP name, that only the geo IP API uses.
 */
package com.garmevex.healthcare.di.modules;

import javax.inject.Named;

import retrofit2.Retrofit;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class GeoIpRetrofitModule {

    public static final String GEO_IP = "geoIp";

    @Provides
    @Singleton
    @Named(GEO_IP)
    public Retrofit provideGeoIpRetrofit(Retrofit.Builder builder) {
        // The base address comes from the system property healthcare.geoip.url. When that property
        // is unset, the built-in default is used.
        return builder.baseUrl(System.getProperty("healthcare.geoip.url", "https://geoip.example")).build();
    }
}
