package app.provider;

/**
 * Every get() returns a new Analytics instance.
 */
public final class AnalyticsFactory implements yh.d_2 {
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
