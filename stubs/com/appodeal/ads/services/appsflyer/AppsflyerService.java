// Stand-in for the Appodeal SDK, which can't be had here: its AppsFlyer service, which keeps the
// conversion data and the AppsFlyer user id it has read.
package com.appodeal.ads.services.appsflyer;

import java.util.HashMap;
import java.util.Map;

public final class AppsflyerService {
    public final Map<String, Object> conversionData = new HashMap<>();
    public String appsflyerId;

    public static void a(AppsflyerService service, Map<String, Object> data) {
        service.conversionData.putAll(data);
    }

    public static void a(AppsflyerService service, String id) {
        service.appsflyerId = id;
    }
}
