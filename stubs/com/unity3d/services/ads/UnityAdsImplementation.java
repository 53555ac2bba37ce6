// Stand-in for the Unity Ads SDK, which can't be had here: the token request the app runs as a
// task.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsTokenListener;

public final class UnityAdsImplementation {
    private UnityAdsImplementation() {
    }

    /**
     * A token comes from the ad server, which can't be reached, so the listener is told null.
     */
    public static void a(IUnityAdsTokenListener listener) {
        listener.onUnityAdsTokenReady(null);
    }
}
