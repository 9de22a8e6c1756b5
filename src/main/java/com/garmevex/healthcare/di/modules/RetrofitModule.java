/*
 * Builds the app's HTTP stack for the dependency graph. Converter factories and interceptors are
 * contributed into sets, and the two interceptor sets go into one OkHttpClient. That client, the
 * converter set and a task call adapter then form the Retrofit.Builder from which the Retrofit is
 * built. Gson registers the same DateTypeAdapter binding that the date converter factory wraps, so
 * both work from one list of date patterns. The token interceptor's refresh action reaches the
 * user API through the app component at the moment it runs.
 */
package com.garmevex.healthcare.di.modules;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garmevex.healthcare.app.HealthcareApp;
import com.garmevex.healthcare.backend.LocaleInterceptor;
import com.garmevex.healthcare.backend.TokenInterceptor;
import com.garmevex.healthcare.backend.VersionCodeInterceptor;
import com.garmevex.healthcare.backend.call.CallWrapper;
import com.garmevex.healthcare.backend.call.TaskCallAdapterFactory;
import com.garmevex.healthcare.backend.model.BackendRefreshTokenBody;
import com.garmevex.healthcare.mvp.models.Preferences;
import com.garmevex.healthcare.mvp.models.responses.TokenResponse;
import com.garmevex.healthcare.tools.EnumStringConverter;
import com.garmevex.healthcare.tools.SerializeExposeExclusionStrategy;
import com.garmevex.healthcare.tools.SslConfig;
import com.garmevex.healthcare.tools.task.TaskExecutor;
import com.garmevex.healthcare.tools.type_adapters.CurrencyTypeAdapter;
import com.garmevex.healthcare.tools.type_adapters.DateTypeAdapter;
import com.garmevex.healthcare.tools.type_adapters.TextTypeAdapter;
import com.garmevex.libs.omegatypes.Text;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import java.util.Currency;
import java.util.Date;
import java.util.Set;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class RetrofitModule {

    @Provides
    @Singleton
    public Retrofit provideRetrofit(Retrofit.Builder builder) {
        // Every API interface built from this Retrofit shares this base URL and the builder's
        // converters, call adapter and client. The system property points it at another server.
        return builder.baseUrl(System.getProperty("healthcare.backend.url", "https://backend.example")).build();
    }

    @Provides
    @Singleton
    public Retrofit.Builder provideRetrofitBuilder(Set<Converter.Factory> converterFactories, OkHttpClient client, TaskExecutor taskExecutor) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Factories are added in the set's iteration order. Retrofit asks its converter factories
        // in the order they were added and uses the first one that returns a converter, so this
        // order can decide which factory handles a given type.
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        builder.addCallAdapterFactory(new TaskCallAdapterFactory(taskExecutor));
        // Calls are created through CallWrapper.Factory around the client rather than by the
        // client directly, so every Retrofit call passes through that wrapper.
        builder.callFactory(new CallWrapper.Factory(client));
        return builder;
    }

    @Provides
    @Singleton
    public OkHttpClient provideClient(@Interceptors(Interceptors.Type.BASE) Set<Interceptor> interceptors, @Interceptors(Interceptors.Type.NETWORK) Set<Interceptor> networkInterceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        try {
            // Pinning and the custom SSL socket factory are applied only on API level 25 (N_MR1)
            // and below; newer devices keep OkHttp's default TLS setup.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                builder
                        .certificatePinner(SslConfig.certificatePinner)
                        .sslSocketFactory(SslConfig.certificates.sslSocketFactory(), SslConfig.certificates.trustManager());
            }
        } catch (Throwable e) {
            // Any Throwable from this block, including a failure while SslConfig's static fields
            // initialise, is only printed. The client is still built, with whatever settings were
            // applied before the failure.
            e.printStackTrace();
        }
        // OkHttp runs application interceptors once per call, around retries and redirects, and
        // network interceptors once per network request. The BASE set goes into the first list and
        // the NETWORK set into the second.
        builder.interceptors().addAll(interceptors);
        builder.networkInterceptors().addAll(networkInterceptors);
        return builder.build();
    }

    @Interceptors(Interceptors.Type.NETWORK)
    @Provides
    @IntoSet
    public Interceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Level NONE logs nothing; raising it here changes what every network request writes to
        // the log.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Interceptors(Interceptors.Type.BASE)
    @Provides
    @IntoSet
    public Interceptor provideTokenInterceptor(final Preferences preferences) {
        // This lambda is the refresh action handed to TokenInterceptor. It calls the refresh
        // endpoint synchronously with execute() on the calling thread and returns the new access
        // token, or null when the response has no body, as on a non-successful response.
        return new TokenInterceptor(preferences, () -> {
            // The user API is looked up from the app component when a refresh actually runs, not
            // injected when this interceptor is built.
            TokenResponse tokenResponse = HealthcareApp.getAppComponent().getUserApi().refresh(
                    new BackendRefreshTokenBody(
                            "CLIENT_ID_PLACEHOLDER",
                            "CLIENT_SECRET_PLACEHOLDER",
                            preferences.getRefreshToken())).execute().body();
            if (tokenResponse != null) {
                String token = tokenResponse.getToken();
                // Both tokens are written to Preferences before the token is returned, so later
                // requests and the next refresh read the new values.
                preferences.setRefreshToken(tokenResponse.getRefreshToken());
                preferences.setToken(token);
                return token;
            }
            return null;
        });
    }

    @Interceptors(Interceptors.Type.BASE)
    @Provides
    @IntoSet
    public Interceptor provideLocaleInterceptor() {
        return new LocaleInterceptor();
    }

    @Interceptors(Interceptors.Type.BASE)
    @Provides
    @IntoSet
    public Interceptor provideVersionCodeInterceptor() {
        return new VersionCodeInterceptor();
    }

    @Provides
    @IntoSet
    @Singleton
    public Converter.Factory provideConverterFactory(Gson gson) {
        // This converter uses the Gson built below, so its exclusion strategy and type adapters
        // apply to request and response bodies.
        return GsonConverterFactory.create(gson);
    }

    @Provides
    @IntoSet
    @Singleton
    public Converter.Factory provideEnumConverterFactory() {
        return new EnumStringConverter.Factory();
    }

    @Provides
    @IntoSet
    @Singleton
    public Converter.Factory provideDateConverterFactory(DateTypeAdapter dateTypeAdapter) {
        // The date converter wraps the DateTypeAdapter binding that Gson also registers for Date.
        return new DateTypeAdapter.Factory(dateTypeAdapter);
    }

    @Provides
    @Singleton
    public DateTypeAdapter provideDateTypeAdapter() {
        // The four patterns cover, in order: a numeric zone offset, milliseconds with a literal Z,
        // milliseconds with a numeric offset, and no zone at all.
        return new DateTypeAdapter(
                "yyyy-MM-dd'T'HH:mm:ssZ",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "yyyy-MM-dd'T'HH:mm:ss");
    }

    @Provides
    @Singleton
    public Gson provideGson(DateTypeAdapter dateTypeAdapter) {
        // The exclusion strategy is added for serialization only, so fields it excludes are still
        // read when responses are parsed.
        return new GsonBuilder()
                .addSerializationExclusionStrategy(new SerializeExposeExclusionStrategy())
                .registerTypeAdapter(Currency.class, new CurrencyTypeAdapter())
                .registerTypeAdapter(Text.class, new TextTypeAdapter())
                .registerTypeAdapter(Date.class, dateTypeAdapter)
                .create();
    }
}
