// Stand-in for Google's data transport runtime, whose shrunk names the app's dispatcher calls
// (app.download.CallbackDispatcher): the store of events waiting to be sent; C drops the ones
// too old to send and says how many went.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
    int C();

    // Records when the given backend may next be called (used by the uploader, listeners.d_2).
    void R0(long timestamp, com.google.android.datatransport.runtime.TransportContext context);
}
