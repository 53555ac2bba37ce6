// Stand-in for Google's data transport runtime, whose members the app's merged dispatchers call
// under their shrunk names (the library is served, but not with these names): counts of
// dropped events per log source and reason; d records some, a resets them all.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;

public class ClientHealthMetricsStore {
    public final Map<String, Long> dropped = new HashMap<>();

    public void d(long count, LogEventDropped.Reason reason, String logSource) {
        dropped.merge(logSource + "/" + reason, count, Long::sum);
    }

    public void a() {
        dropped.clear();
    }
}
