/*
 * Listens to Vungle playback for one item and resumes playback through the EpisodeViewHolder once
 * the ad ends. Type "serie" calls playEpisode with the item and position, and any other type calls
 * playMedia. Every other callback, including onError and the one-argument onAdEnd, does nothing,
 * so playback only follows the three-argument onAdEnd.
 */
package app.ui;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.media.MediaItem;

public final class VungleAdListener implements PlayAdCallback {
    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final String type;
    public final MediaItem item;
    public final int position;

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    /**
     * Both boolean flags are ignored; playback resumes however the ad ended.
     */
    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        // equals is called on type, so type must be non-null; the match is case-sensitive, so
        // "Serie" goes to playMedia.
        if (this.type.equals("serie")) {
            this.listener.playEpisode(this.item, this.position);
        } else {
            this.listener.playMedia(this.item);
        }
    }

    public VungleAdListener(int i, MediaItem streamMedia, EpisodeAdapter.EpisodeViewHolder streamDialogHost, String str) {
        this.listener = streamDialogHost;
        this.type = str;
        this.item = streamMedia;
        this.position = i;
    }
}
