/*
 * Vungle play callback for one episode row. When an ad ends, it either plays the episode at the
 * stored position or opens stream picking for it, and then requests a new ad for the configured
 * placement with a LoadListener that ignores the result.
 */
package app.ui.listeners;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.episodes.Episode;

/**
 * Vungle play callback for one episode row; only the three-argument onAdEnd plays, and onError
 * says the ad is not ready.
 */
public final class VungleRewardListener implements PlayAdCallback {

    /**
     * True plays the episode directly through playStream, and false sends it to
     * DialogHost.pickStream.
     */
    public final boolean rewarded;
    public final Episode item;
    public final DialogHost.EpisodeViewHolder viewHolder;
    /**
     * Used only on the rewarded path, as the position given to playStream.
     */
    public final int position;

    public VungleRewardListener(DialogHost.EpisodeViewHolder viewHolder, boolean rewarded, Episode item, int position) {
        this.viewHolder = viewHolder;
        this.rewarded = rewarded;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdStart(String str) {

    }

    @Override
    public void onAdEnd(String str) {

    }

    @Override
    public void onAdEnd(String str, boolean completed, boolean isNativeClick) {
        // The completed and isNativeClick arguments are not read, so the chosen path runs for
        // every ad end, finished or not.
        if (rewarded) {
            viewHolder.playStream(item, position);
        } else {
            DialogHost.pickStream(viewHolder.adapter, item);
        }
        // The placement id is read from the settings at this moment, and LoadListener's empty
        // methods leave the reload result unhandled.
        Vungle.loadAd(viewHolder.adapter.settingsProvider.getSettings().getVunglePlacementId(),new app.ui.listeners.LoadListener());
    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void creativeId(String s) {

    }

    /**
     * An error only says the ad is not ready; this callback never starts playback.
     */
    @Override
    public void onError(String s, VungleException exception) {
        android.widget.Toast.makeText(viewHolder.adapter.context, com.pritavan.R.string.ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdViewed(String s) {

    }
}
