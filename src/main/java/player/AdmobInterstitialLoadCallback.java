package player;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.media.MediaItem;
import app.player.ads.LiveTvListAdapter;

/**
 * AdMob's interstitial before a live channel: shown once loaded, and the channel starts once it
 * is dismissed. A failed load only says the ad is not ready.
 */
public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final LiveTvListAdapter adapter;
    public final MediaItem media;

    public AdmobInterstitialLoadCallback(LiveTvListAdapter adapter, MediaItem media) {
        this.adapter = adapter;
        this.media = media;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                LiveTvListAdapter.startPlayback(adapter, media);
            }
        });
        ad.show((Activity) adapter.context);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        android.widget.Toast.makeText(adapter.context, com.pritavan.R.string.ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }
}
