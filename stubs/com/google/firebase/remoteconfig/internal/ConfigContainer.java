// Stand-in for Firebase remote config, which can't be had here: one fetched configuration, of
// which the first commit reads the A/B testing experiments (d).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;

public final class ConfigContainer {
    public final JSONArray d;

    public ConfigContainer(JSONArray experiments) {
        this.d = experiments;
    }
}
