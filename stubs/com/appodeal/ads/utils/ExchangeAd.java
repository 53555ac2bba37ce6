// Stand-in for the Appodeal SDK's exchange ad, which can't be had here. Only the SDK makes one, and
// it isn't here, so its queued task does nothing.
package com.appodeal.ads.utils;

public final class ExchangeAd {
    public static void b(ExchangeAd ad) {
    }
}
