/*
 * Dagger factory where index 0 returns StreamHostOwner.provideInstance and any other index builds
 * a RemoteService through Retrofit. That path derives a client from ServiceClient's shared client
 * with a ServiceInterceptor, attaches it to a copy of ServiceClient's Retrofit and creates the
 * service, building fresh objects on every get call.
 */
package app.provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ServiceFactory implements Factory {
    public final int caseIndex;
    public final StreamHostOwner module;

    public ServiceFactory(StreamHostOwner module, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }


    @Override
    public final Object get() {
        int index = this.caseIndex;
        StreamHostOwner streamHostOwner = this.module;
        switch (index) {
            case 0:
                streamHostOwner.getClass();
                return StreamHostOwner.provideInstance();
            default:
                streamHostOwner.getClass();
                OkHttpClient baseClient = network.ServiceClient.httpClient;
                baseClient.getClass();
                OkHttpClient.Builder clientBuilder = baseClient.newBuilder();
                // No timeouts are set here, so the client keeps whatever ServiceClient's base
                // client uses, unlike the other Retrofit factories.
                clientBuilder.addInterceptor(new network.ServiceInterceptor());
                OkHttpClient client = clientBuilder.build();
                Retrofit baseRetrofit = network.ServiceClient.retrofit;
                baseRetrofit.getClass();
                Retrofit.Builder retrofitBuilder = baseRetrofit.newBuilder();
                retrofitBuilder.client(client);
                Object service = retrofitBuilder.build().create(remote.RemoteService.class);
                Preconditions.checkNotNullFromProvides(service);
                return (remote.RemoteService) service;
        }

    }
}
