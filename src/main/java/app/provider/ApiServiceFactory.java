package app.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import dagger.internal.Preconditions;

import java.util.concurrent.TimeUnit;

/**
 * Provider that selects its product by caseIndex; every get() call builds a fresh client and
 * service, with no caching here.
 */
public final class ApiServiceFactory implements Factory {
    public final int caseIndex;
    public final StreamHostOwner module;

    @Override
    public final Object get() {
        // Both branches call create(), which does the real selection by caseIndex.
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

    /**
     * Index 0 wraps ApiClient with RequestInterceptor; any other index wraps ConfigClient with
     * ConfigInterceptor. Both return the same ApiService interface.
     */
    public final api.ApiService create() {
        switch (this.caseIndex) {
            case 0:
                StreamHostOwner streamHostOwner = this.module;
                // getClass() on a null module throws NullPointerException, so a missing module
                // fails here.
                streamHostOwner.getClass();
                so.b0_2 baseClient = network.ApiClient.httpClient;
                baseClient.getClass();
                // The builder starts from the shared base client, and a new client is built on
                // every call.
                so.b0_2.a_2 clientBuilder = new so.b0_2.a_2(baseClient);
                clientBuilder.a(new network.RequestInterceptor());
                // All three timeouts on the builder are set to 60 seconds.
                clientBuilder.c(60L, TimeUnit.SECONDS);
                clientBuilder.d(60L, TimeUnit.SECONDS);
                clientBuilder.e(60L, TimeUnit.SECONDS);
                so.b0_2 client = new so.b0_2(clientBuilder);
                wt.a0_2 baseRetrofit = network.ApiClient.retrofit;
                baseRetrofit.getClass();
                wt.a0_2.b_2 retrofitBuilder = new wt.a0_2.b_2(baseRetrofit);
                retrofitBuilder.b = client;
                Object service = retrofitBuilder.d().b(api.ApiService.class);
                Preconditions.checkNotNullFromProvides(service);
                return (api.ApiService) service;
            default:
                StreamHostOwner streamHostOwner2 = this.module;
                streamHostOwner2.getClass();
                so.b0_2 configBaseClient = config.ConfigClient.httpClient;
                configBaseClient.getClass();
                so.b0_2.a_2 configClientBuilder = new so.b0_2.a_2(configBaseClient);
                configClientBuilder.a(new config.ConfigInterceptor());
                configClientBuilder.c(60L, TimeUnit.SECONDS);
                configClientBuilder.d(60L, TimeUnit.SECONDS);
                configClientBuilder.e(60L, TimeUnit.SECONDS);
                so.b0_2 configClient = new so.b0_2(configClientBuilder);
                wt.a0_2 configBaseRetrofit = config.ConfigClient.retrofit;
                configBaseRetrofit.getClass();
                wt.a0_2.b_2 configRetrofitBuilder = new wt.a0_2.b_2(configBaseRetrofit);
                configRetrofitBuilder.b = configClient;
                Object configService = configRetrofitBuilder.d().b(api.ApiService.class);
                Preconditions.checkNotNullFromProvides(configService);
                return (api.ApiService) configService;
        }
    }
}
