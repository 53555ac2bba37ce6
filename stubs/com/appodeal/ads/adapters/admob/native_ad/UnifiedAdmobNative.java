// Stand-in for Appodeal's AdMob adapter, which can't be had here: the adapter keeps the AdMob
// native ad that loaded and tells Appodeal of it.
package com.appodeal.ads.adapters.admob.native_ad;

import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public final class UnifiedAdmobNative {
    private NativeAd nativeAd;

    public static void a(UnifiedAdmobNative adapter, UnifiedNativeCallback callback, NativeAd nativeAd) {
        adapter.nativeAd = nativeAd;
        callback.onAdLoaded();
    }
}
