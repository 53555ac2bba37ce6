/*
 * Dagger factory with bindings chosen by index: 0 gives the preference key from ConfigClient, 1
 * and 2 give ApiService instances, and any index above 2 gives a fixed Base64-decoded string after
 * touching ApiClient's client field. Index 1 reuses ServiceGenerator's shared builders, adding its
 * interceptor once and rebuilding the shared Retrofit, so later calls and other readers of
 * ServiceGenerator.retrofit see that client. Index 2 builds a fresh client from
 * ServiceGenerator.httpClient with an ApiInterceptor and 60-second timeouts on each call, without
 * changing the shared objects.
 */
package app.provider;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;
import retrofit2.Retrofit;

import dagger.internal.Factory;

import android.util.Base64;

import dagger.internal.Preconditions;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class NameServiceFactory implements Factory {
    public final int caseIndex;
    public final StreamHostOwner module;

    @Override
    public final Object get() {
        // Indexes 1 and 2 go to createService, where 1 is the shared path and 2 falls to its
        // default; 0 and every index above 2 go to resolveName.
        switch (this.caseIndex) {
            case 1:
                return createService();
            case 2:
                return createService();
            default:
                return resolveName();
        }
    }
public final String resolveName() {

        switch (this.caseIndex) {
            case 0:
                StreamHostOwner streamHostOwner = this.module;
                streamHostOwner.getClass();
                return config.ConfigClient.preferenceKey();
            default:
                StreamHostOwner streamHostOwner2 = this.module;
                streamHostOwner2.getClass();
                // Reading the field makes sure ApiClient is initialized
                OkHttpClient client = network.ApiClient.httpClient;
                return new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0));
        }
    }
    public NameServiceFactory(StreamHostOwner module, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;

    }
    public final api.ApiService createService() {
        switch (this.caseIndex) {
            case 1:
                StreamHostOwner streamHostOwner1 = this.module;
                streamHostOwner1.getClass();
                OkHttpClient.Builder clientBuilder = api.ServiceGenerator.httpClientBuilder;
                List<Interceptor> interceptors = clientBuilder.interceptors();
                Interceptor interceptor = api.ServiceGenerator.interceptor;
                // Adds the interceptor only once
                if (!interceptors.contains(interceptor)) {
                    // Adding to the shared builder is what later calls detect, so the contains
                    // check is false after the first pass and the rebuild is skipped.
                    clientBuilder.addInterceptor(interceptor);
                    OkHttpClient client = clientBuilder.build();
                    api.ServiceGenerator.retrofitBuilder.client(client);
                    // Replaces the shared Retrofit, so code that reads ServiceGenerator.retrofit
                    // afterwards uses the client carrying this interceptor.
                    api.ServiceGenerator.retrofit = api.ServiceGenerator.retrofitBuilder.build();
                }
                // The service comes from the current retrofit, whether or not the block above ran.
                api.ApiService service = api.ServiceGenerator.retrofit.create(api.ApiService.class);
                Preconditions.checkNotNullFromProvides(service);
                return service;
            default:
                StreamHostOwner streamHostOwner = this.module;
                streamHostOwner.getClass();
                OkHttpClient baseClient = api.ServiceGenerator.httpClient;
                baseClient.getClass();
                // newBuilder starts from the base client's configuration, so the interceptor and
                // timeouts added here do not reach ServiceGenerator.httpClient.
                OkHttpClient.Builder defaultClientBuilder = baseClient.newBuilder();
                defaultClientBuilder.addInterceptor(new api.ApiInterceptor(0));
                defaultClientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
                defaultClientBuilder.readTimeout(60L, TimeUnit.SECONDS);
                defaultClientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
                OkHttpClient defaultClient = defaultClientBuilder.build();
                Retrofit baseRetrofit = api.ServiceGenerator.baseRetrofit;
                baseRetrofit.getClass();
                Retrofit.Builder retrofitBuilder = baseRetrofit.newBuilder();
                retrofitBuilder.client(defaultClient);
                Object defaultService = retrofitBuilder.build().create(api.ApiService.class);
                Preconditions.checkNotNullFromProvides(defaultService);
                return (api.ApiService) defaultService;
        }
    }
}
