// Stand-in for Google Play services' measurement internals, which can't be had here: the service
// object whose logger (zzay) hands out a log level (zzj) that records messages (zza). The messages
// are kept, in order.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public class zzfr {
    private final Logger logger = new Logger();

    public Logger zzay() {
        return logger;
    }

    public static class Logger {
        private final Level level = new Level();

        public Level zzj() {
            return level;
        }
    }

    public static class Level {
        public final List<String> messages = new ArrayList<>();

        public void zza(String message) {
            messages.add(message);
        }
    }
}
