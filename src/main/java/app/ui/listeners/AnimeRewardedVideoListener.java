package app.ui.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.pritavan.ui.animes.AnimeDetailsActivity;

/**
 * Rewarded-video callbacks for the anime details screen. Only a finished video starts the stream.
 * Failed loads and failed shows say the ad is not ready; early closes do nothing.
 */
public final class AnimeRewardedVideoListener implements RewardedVideoCallbacks {
    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {
        android.widget.Toast.makeText(anime, com.pritavan.R.string.anime_ad_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {
        android.widget.Toast.makeText(anime, com.pritavan.R.string.anime_ad_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The stream and media saved at construction are handed back to the activity, so playback
        // opens on the item the ad was started for.
        anime.playStream(ad, media);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
    public final media.AnimeItem ad;
    public final app.media.MediaItem media;
    public final AnimeDetailsActivity anime;

    public AnimeRewardedVideoListener(media.AnimeItem ad, app.media.MediaItem media, AnimeDetailsActivity anime) {
        this.anime = anime;
        this.ad = ad;
        this.media = media;
    }
}
