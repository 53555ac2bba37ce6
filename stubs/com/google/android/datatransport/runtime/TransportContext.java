// Stand-in for Google's data transport runtime, whose members the app's merged dispatchers call
// under their shrunk names (the library is served, but not with these names): which backend
// (and with which priority) events go to.
package com.google.android.datatransport.runtime;

public final class TransportContext {
    public final String backendName;
    public final int priority;

    public TransportContext(String backendName, int priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TransportContext && ((TransportContext) o).backendName.equals(backendName)
                && ((TransportContext) o).priority == priority;
    }

    @Override
    public int hashCode() {
        return backendName.hashCode() * 31 + priority;
    }
}
