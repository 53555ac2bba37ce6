/*
 * Dagger factory that yields a new Analytics object on each get call, after a null check on the
 * module it was built with.
 */
package app.provider;

import dagger.internal.Factory;

public final class AnalyticsFactory implements Factory {
    public final StreamHostOwner module;

    @Override
    public final Object get() {
        StreamHostOwner streamHostOwner = this.module;
        streamHostOwner.getClass();
        return new analytics.Analytics();
    }

    public AnalyticsFactory(StreamHostOwner module) {
        this.module = module;
    }
}
