// Stand-in for the Unity Ads SDK, which can't be had here: the listener handed a bidding token.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
