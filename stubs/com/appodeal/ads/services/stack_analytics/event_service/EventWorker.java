// Stand-in for the Appodeal SDK, which can't be had here: collects analytics events until they are
// reported; its store is kept in memory.
package com.appodeal.ads.services.stack_analytics.event_service;

import java.util.ArrayList;
import java.util.List;

public final class EventWorker {
    private final List<AnalyticsEvent> eventStore = new ArrayList<>();

    public static List<AnalyticsEvent> getEventStore(EventWorker worker) {
        return worker.eventStore;
    }
}
