// Stand-in for Google's data transport runtime, whose members the app's merged dispatchers call
// under their shrunk names (the library is served, but not with these names): sends stored events
// to their backends; g is its clock, c its event store, i its dropped-event counts.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

public class Uploader {
    public final Clock g;
    public final EventStore c;
    public final ClientHealthMetricsStore i;

    public Uploader(Clock clock, EventStore eventStore, ClientHealthMetricsStore metrics) {
        this.g = clock;
        this.c = eventStore;
        this.i = metrics;
    }
}
