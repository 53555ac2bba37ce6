package rewarded;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import adhost.AdHostOwner;

/**
 * AdMob's rewarded ad of a row of titles, once on screen: when it is gone (dismissed, or failed
 * to show) the row's list drops it and loads the next one. The reward itself plays the title.
 */
public final class AdmobContentCallback extends FullScreenContentCallback {
    public final AdHostOwner.DefaultAdHost host;

    public AdmobContentCallback(AdHostOwner.DefaultAdHost host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        reload();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        reload();
    }

    void reload() {
        AdHostOwner owner = host.outer;
        owner.rewardedAd = null;
        if (owner.adLoader != null) {
            owner.adLoader.load(owner.adRequest);
        }
    }
}
