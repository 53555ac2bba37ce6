// Stand-in for Google's data transport library, whose interface the app's outlined helper
// (android.support.v4.media.a_2) implements under its shrunk member name: told that an event was
// scheduled for sending.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void a();
}
