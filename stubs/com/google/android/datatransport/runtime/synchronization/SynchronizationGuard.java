// Stand-in for Google's data transport runtime, whose shrunk names the app's dispatcher calls
// (app.download.CallbackDispatcher): runs a critical section (l) holding the store's lock.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    <T> T a(CriticalSection<T> section);

    interface CriticalSection<T> {
        T l();
    }
}
