/*
 * Dagger factory where index 1 returns an ApiService from ServiceGenerator.createService and any
 * other index returns a string from resolveString. There, index 0 touches ConfigClient's client
 * field and returns a fixed Base64-decoded string, and other indexes return StreamHostOwner's
 * check value.
 */
package app.provider;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import android.util.Base64;

import dagger.internal.Preconditions;

import java.nio.charset.StandardCharsets;

public final class KeyFactory implements Factory {
    public final int caseIndex;
    public final StreamHostOwner module;

    @Override
    public final Object get() {
        // resolveString repeats the switch, so through get its default branch serves indexes 2 and
        // above while index 0 takes its first branch.
        switch (this.caseIndex) {
            case 1:
                StreamHostOwner streamHostOwner = this.module;
                streamHostOwner.getClass();
                api.ApiService service = (api.ApiService) api.ServiceGenerator.createService();
                Preconditions.checkNotNullFromProvides(service);
                return service;
            default:
                return resolveString();
        }
    }

    public KeyFactory(StreamHostOwner module, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }
    public final String resolveString() {
        int index = this.caseIndex;
        StreamHostOwner streamHostOwner = this.module;
        switch (index) {
            case 0:
                streamHostOwner.getClass();
                // Reading the field makes sure ConfigClient is initialized
                OkHttpClient client = config.ConfigClient.httpClient;
                // Flag 0 is Base64.DEFAULT; the decoded bytes are turned back into a String using
                // the platform default charset.
                return new String(Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0));
            default:
                streamHostOwner.getClass();
                return StreamHostOwner.provideCheckValue();
        }
    }
}
