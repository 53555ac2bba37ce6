/*
 * Waits for a Unity ad to load, then shows it from the presenter's activity with the configured
 * placement, and when the ad finishes starts playback of the stored item by its type string. Load
 * and show failures are ignored, so in those cases the item is not played.
 */
package app.ui;

import com.pritavan.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.MediaItem;
import app.ui.EpisodeFragment.EpisodePresenter;

public final class UnityAdsLoadListener2 implements IUnityAdsLoadListener {
    public final EpisodePresenter holder;
    public final String type;
    public final MediaItem item;

    /**
     * Arguments arrive as item, presenter, type, unlike the field order.
     */
    public UnityAdsLoadListener2(MediaItem mediaItem, EpisodePresenter presenter, String str) {
        this.holder = presenter;
        this.type = str;
        this.item = mediaItem;
    }

    public void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }

    public void onUnityAdsAdLoaded(String str) {
        // The owner's context must be a BaseActivity or the cast throws ClassCastException; the
        // placement is read from config when the ad loads, not when the listener is made.
        UnityAds.show(((BaseActivity) this.holder.owner.context), this.holder.owner.preferences.getConfig().getUnityPlacement(), new IUnityAdsShowListener() {
            public void onUnityAdsShowStart(String str) {
            }

            public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
            }

            public void onUnityAdsShowClick(String str) {
            }

            // Once the ad is over, continue with the playback it was shown for
            public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state is not checked, so a skipped ad still leads to playback.
                String str2 = type;
                // A null type throws NullPointerException here.
                str2.getClass();
                switch (str2) {
                    case "movie":
                        EpisodePresenter episodePresenter = holder;
                        MediaItem mediaItem = item;
                        episodePresenter.playMovie(mediaItem);
                        return;
                    case "serie":
                        EpisodePresenter episodePresenter2 = holder;
                        MediaItem mediaItem2 = item;
                        episodePresenter2.playSerie(mediaItem2);
                        return;
                    case "anime":
                        EpisodePresenter episodePresenter3 = holder;
                        MediaItem mediaItem3 = item;
                        episodePresenter3.playAnime(mediaItem3);
                        return;
                    case "streaming":
                        EpisodePresenter episodePresenter4 = holder;
                        MediaItem mediaItem4 = item;
                        episodePresenter4.playStreaming(mediaItem4);
                        return;
                    // Any type other than the four handled strings throws IllegalStateException
                    // inside the show callback.
                    default:
                        throw new IllegalStateException("Unexpected value: " + type);
                }
            }
        });
    }
}
