// Stand-in for Firebase remote config, which can't be had here: its fetcher, of which the first
// commit only passes a fetch answer on.
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    public static final class FetchResponse {
    }
}
