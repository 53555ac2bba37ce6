// Stand-in for the Appodeal SDK, which can't be had here: reads the AppsFlyer data kept in the app's
// preferences. No AppsFlyer SDK runs here, so conversion data is there only when something stored it;
// the user id is made on the first read and kept.
package com.appodeal.ads.services.appsflyer.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.ResultKt;

public final class b_2 implements a_2 {
    private final SharedPreferences preferences;

    public b_2(Context context) {
        this.preferences = context.getSharedPreferences("appsflyer-data", Context.MODE_PRIVATE);
    }

    @Override
    public Object a() {
        Map<String, Object> data = new HashMap<>();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith("conversion.")) {
                data.put(entry.getKey().substring("conversion.".length()), entry.getValue());
            }
        }
        if (data.isEmpty()) {
            return ResultKt.createFailure(new IllegalStateException("no AppsFlyer conversion data"));
        }
        return data;
    }

    @Override
    public Object b() {
        String uid = preferences.getString("AF_INSTALLATION", null);
        if (uid == null) {
            uid = System.currentTimeMillis() + "-" + Math.abs(UUID.randomUUID().getMostSignificantBits());
            preferences.edit().putString("AF_INSTALLATION", uid).apply();
        }
        return uid;
    }
}
