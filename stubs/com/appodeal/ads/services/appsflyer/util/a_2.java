// Stand-in for the Appodeal SDK, which can't be had here: where the AppsFlyer data is read from. Each
// read answers the value, or a failure (Kotlin's Result failure box) when it can't be had.
package com.appodeal.ads.services.appsflyer.util;

public interface a_2 {
    // The conversion data (a Map).
    Object a();

    // The AppsFlyer user id (a String).
    Object b();
}
