// Stand-in for Google's data transport runtime, whose members the app's merged dispatchers call
// under their shrunk names (the library is served, but not with these names): why events of a log
// source were dropped.
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public enum Reason {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }

    private LogEventDropped() {
    }
}
