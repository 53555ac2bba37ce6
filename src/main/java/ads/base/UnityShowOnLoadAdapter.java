package ads.base;

import android.app.Activity;
import android.content.Context;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity's ad shown, with this listener, on the subclass's screen as soon as it loads; a failed
 * load does nothing.
 */
public abstract class UnityShowOnLoadAdapter extends UnityShowAdapter implements IUnityAdsLoadListener {
    /** The screen the ad is shown on, read when it has loaded. */
    protected abstract Context showContext();

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show((Activity) showContext(), placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
