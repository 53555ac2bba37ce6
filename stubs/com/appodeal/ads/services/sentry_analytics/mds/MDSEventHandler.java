// Stand-in for the Appodeal SDK, which can't be had here: the store of MDS (crash/analytics) events
// waiting to be sent, kept in the "mds_events" preference as one string with ":::" between events.
package com.appodeal.ads.services.sentry_analytics.mds;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MDSEventHandler {
    private final SharedPreferences preferences;

    public MDSEventHandler(Context context) {
        this.preferences = context.getSharedPreferences("appodeal_mds", Context.MODE_PRIVATE);
    }

    public static void log(MDSEventHandler handler, String message) {
        Log.d("MDSEventHandler", message);
    }

    public static SharedPreferences getPreferences(MDSEventHandler handler) {
        return handler.preferences;
    }

    // The stored events, in a list the caller may change; empty when none are stored.
    public static List<String> getStoredEvents(MDSEventHandler handler, boolean mutable) {
        String stored = handler.preferences.getString("mds_events", null);
        List<String> events = new ArrayList<>();
        if (stored != null && !stored.isEmpty()) {
            events.addAll(Arrays.asList(stored.split(":::")));
        }
        return events;
    }
}
