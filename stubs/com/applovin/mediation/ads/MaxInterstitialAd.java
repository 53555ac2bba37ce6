// Stand-in for the AppLovin MAX SDK, which can't be had here: an interstitial loads at once,
// without a network. Shown when loaded, it is displayed and then hidden; shown before it has
// loaded, it reports a failed display. Listeners are called on the main thread, so a listener set
// right after showAd() still hears the show.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;
    MaxAd ad;
    private boolean loading;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (loading || ad != null) {
            return;
        }
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            ad = new MaxAd();
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public void showAd() {
        MaxAd shown = ad;
        ad = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAdListener listener = this.listener;
            if (listener == null) {
                return;
            }
            if (shown == null) {
                listener.onAdDisplayFailed(new MaxAd(), new MaxError("The ad for " + adUnitId + " is not ready."));
                return;
            }
            listener.onAdDisplayed(shown);
            played(listener, shown);
            listener.onAdHidden(shown);
        });
    }

    /** What happens between the display and the hiding of a shown ad: nothing, for an interstitial. */
    void played(MaxAdListener listener, MaxAd shown) {
    }
}
