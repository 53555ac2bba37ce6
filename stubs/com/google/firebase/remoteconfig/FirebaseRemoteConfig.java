// Stand-in for Firebase remote config, which can't be had here. The first commit's activation step
// reads its A/B testing (b, may be null) and its cache of the activated configuration (d), and
// turns the experiments of a configuration into maps.
package com.google.firebase.remoteconfig;

import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
    public final FirebaseABTesting b;
    public final ConfigCacheClient d;

    public FirebaseRemoteConfig(FirebaseABTesting abTesting, ConfigCacheClient activatedCache) {
        this.b = abTesting;
        this.d = activatedCache;
    }

    /**
     * Each experiment object becomes a map of its values as strings.
     */
    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> maps = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = experiment.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            maps.add(map);
        }
        return maps;
    }
}
