package app.provider;

import dagger.internal.Factory;

import android.util.Base64;

import dagger.internal.Preconditions;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Indices 1 and 2 both go to createService(), but take different branches there. All other indices
 * go to resolveName().
 */
public final class NameServiceFactory implements Factory {
    public final int caseIndex;
    public final StreamHostOwner module;

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 1:
                return createService();
            case 2:
                return createService();
            default:
                return resolveName();
        }
    }
/**
 * Index 0 returns the preference key from ConfigClient. Any other index returns the decoded Base64
 * literal.
 */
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
                so.b0_2 client = network.ApiClient.httpClient;
                return new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0));
        }
    }
    public NameServiceFactory(StreamHostOwner module, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;

    }
    /**
     * Index 1 changes ServiceGenerator's process-wide builder, so its effects reach every later
     * user of that builder. Index 2 and others build a separate client.
     */
    public final api.ApiService createService() {
        switch (this.caseIndex) {
            case 1:
                StreamHostOwner streamHostOwner1 = this.module;
                streamHostOwner1.getClass();
                so.b0_2.a_2 clientBuilder = api.ServiceGenerator.httpClientBuilder;
                // contains() compares with equals(), so an equal interceptor already in the list
                // also skips the block.
                ArrayList interceptors = clientBuilder.c;
                ep.a_2 interceptor = api.ServiceGenerator.interceptor;
                // Adds the interceptor only once
                if (!interceptors.contains(interceptor)) {
                    clientBuilder.a(interceptor);
                    // The client and the retrofit instance are rebuilt only when the interceptor
                    // was newly added.
                    so.b0_2 client = new so.b0_2(clientBuilder);
                    api.ServiceGenerator.clientRetrofitBuilder.b = client;
                    api.ServiceGenerator.retrofit = api.ServiceGenerator.retrofitBuilder.d();
                }
                // The service comes from serviceRetrofit, whether or not the block above ran.
                api.ApiService service = api.ServiceGenerator.serviceRetrofit.b(api.ApiService.class);
                Preconditions.checkNotNullFromProvides(service);
                return service;
            default:
                StreamHostOwner streamHostOwner = this.module;
                streamHostOwner.getClass();
                so.b0_2 baseClient = api.ServiceGenerator.httpClient;
                baseClient.getClass();
                so.b0_2.a_2 defaultClientBuilder = new so.b0_2.a_2(baseClient);
                // Each call adds a fresh ApiInterceptor to a builder seeded from the base client.
                // The three timeouts are 60 seconds.
                defaultClientBuilder.a(new api.ApiInterceptor(0));
                defaultClientBuilder.c(60L, TimeUnit.SECONDS);
                defaultClientBuilder.d(60L, TimeUnit.SECONDS);
                defaultClientBuilder.e(60L, TimeUnit.SECONDS);
                so.b0_2 defaultClient = new so.b0_2(defaultClientBuilder);
                wt.a0_2 baseRetrofit = api.ServiceGenerator.baseRetrofit;
                baseRetrofit.getClass();
                wt.a0_2.b_2 retrofitBuilder = new wt.a0_2.b_2(baseRetrofit);
                retrofitBuilder.b = defaultClient;
                Object defaultService = retrofitBuilder.d().b(api.ApiService.class);
                Preconditions.checkNotNullFromProvides(defaultService);
                return (api.ApiService) defaultService;
        }
    }
}
