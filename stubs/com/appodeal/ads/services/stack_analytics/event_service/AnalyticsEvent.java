// Stand-in for the Appodeal SDK, which can't be had here: one analytics event, a name and its
// parameters.
package com.appodeal.ads.services.stack_analytics.event_service;

import java.util.Map;

public final class AnalyticsEvent {
    public final String name;
    public final Map<String, Object> params;

    public AnalyticsEvent(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }
}
