// Stand-in for Firebase remote config, which can't be had here: where a configuration is kept,
// in memory here. The first commit's activation step clears it (a) once the activated
// configuration is cached.
package com.google.firebase.remoteconfig.internal;

public final class ConfigStorageClient {
    public ConfigContainer stored;

    public void a() {
        stored = null;
    }
}
