// Stand-in for Firebase remote config, which can't be had here: the cache of one configuration:
// the task that gives it (c) and its storage (b).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public final class ConfigCacheClient {
    public Task<ConfigContainer> c;
    public final ConfigStorageClient b;

    public ConfigCacheClient(ConfigStorageClient storage) {
        this.b = storage;
    }
}
