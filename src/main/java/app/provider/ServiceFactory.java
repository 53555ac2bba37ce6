package app.provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Index 0 returns StreamHostOwner.provideInstance(); any other index builds a RemoteService.
 */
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
                so.b0_2 baseClient = network.ServiceClient.httpClient;
                baseClient.getClass();
                // Unlike the other service factories, no timeouts are set here, so the base
                // client's values apply.
                so.b0_2.a_2 clientBuilder = new so.b0_2.a_2(baseClient);
                clientBuilder.a(new network.ServiceInterceptor());
                // A new client and service are created on every get() call.
                so.b0_2 client = new so.b0_2(clientBuilder);
                wt.a0_2 baseRetrofit = network.ServiceClient.retrofit;
                baseRetrofit.getClass();
                wt.a0_2.b_2 retrofitBuilder = new wt.a0_2.b_2(baseRetrofit);
                retrofitBuilder.b = client;
                Object service = retrofitBuilder.d().b(remote.RemoteService.class);
                Preconditions.checkNotNullFromProvides(service);
                return (remote.RemoteService) service;
        }

    }
}
