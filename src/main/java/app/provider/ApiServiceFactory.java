/*
 * Dagger factory that builds an ApiService through Retrofit, picking one of two network setups by
 * the index fixed at construction. Index 0 derives a client from the shared ApiClient and adds a
 * RequestInterceptor; any other index derives one from ConfigClient with a ConfigInterceptor. Both
 * paths set 60-second connect, read and write timeouts, attach the new client to a copy of the
 * matching shared Retrofit, and create the service from it. A fresh client and Retrofit are built
 * on each get call.
 */
package app.provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

public final class ApiServiceFactory implements Factory {
    public final int caseIndex;
    public final StreamHostOwner module;

    @Override
    public final Object get() {
        // Both branches call create, which does its own switch on the same index, so this switch
        // makes no choice of its own.
        switch (this.caseIndex) {
            case 1:
                return create();
            default:
                return create();
        }
    }

    public ApiServiceFactory(StreamHostOwner module, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }

    public final api.ApiService create() {
        switch (this.caseIndex) {
            case 0:
                StreamHostOwner streamHostOwner = this.module;
                streamHostOwner.getClass();
                OkHttpClient baseClient = network.ApiClient.httpClient;
                baseClient.getClass();
                // newBuilder starts from the base client's settings without changing it, so the
                // interceptor and timeouts added here stay off the shared ApiClient client.
                OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
                clientBuilder.addInterceptor(new network.RequestInterceptor());
                clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
                clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
                clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
                OkHttpClient client = clientBuilder.build();
                Retrofit baseRetrofit = network.ApiClient.retrofit;
                baseRetrofit.getClass();
                Retrofit.Builder retrofitBuilder = baseRetrofit.newBuilder();
                retrofitBuilder.client(client);
                Object service = retrofitBuilder.build().create(api.ApiService.class);
                // Throws NullPointerException if Retrofit returned null, as Dagger requires for
                // provided values.
                Preconditions.checkNotNullFromProvides(service);
                return (api.ApiService) service;
            default:
                StreamHostOwner streamHostOwner2 = this.module;
                streamHostOwner2.getClass();
                OkHttpClient configBaseClient = config.ConfigClient.httpClient;
                configBaseClient.getClass();
                OkHttpClient.Builder configClientBuilder = configBaseClient.newBuilder();
                configClientBuilder.addInterceptor(new config.ConfigInterceptor());
                configClientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
                configClientBuilder.readTimeout(60L, TimeUnit.SECONDS);
                configClientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
                OkHttpClient configClient = configClientBuilder.build();
                Retrofit configBaseRetrofit = config.ConfigClient.retrofit;
                configBaseRetrofit.getClass();
                Retrofit.Builder configRetrofitBuilder = configBaseRetrofit.newBuilder();
                configRetrofitBuilder.client(configClient);
                Object configService = configRetrofitBuilder.build().create(api.ApiService.class);
                Preconditions.checkNotNullFromProvides(configService);
                return (api.ApiService) configService;
        }
    }
}
