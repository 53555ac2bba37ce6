package analytics;

/**
 * The analytics object that AnalyticsFactory hands out; events go nowhere here.
 */
public final class Analytics {
}
