package rewarded;

import adhost.AdHostOwner;
import ads.base.AdmobAdGoneCallback;

/**
 * AdMob's rewarded ad of a row of titles, once on screen: when it is gone (dismissed, or failed
 * to show) the row's list drops it and loads the next one. The reward itself plays the title.
 */
public final class AdmobContentCallback extends AdmobAdGoneCallback {
    public final AdHostOwner.DefaultAdHost host;

    public AdmobContentCallback(AdHostOwner.DefaultAdHost host) {
        this.host = host;
    }

    @Override
    protected void onAdGone() {
        AdHostOwner owner = host.outer;
        owner.rewardedAd = null;
        if (owner.adLoader != null) {
            owner.adLoader.load(owner.adRequest);
        }
    }
}
