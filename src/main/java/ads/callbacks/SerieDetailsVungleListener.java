/*
 * Vungle play callback for the series details screen that plays the captured episode of the given
 * anime when an ad ends and shows a short toast when the ad reports an error. It holds no state
 * beyond the three references passed in.
 */
package ads.callbacks;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import media.AnimeItem;
import app.media.MediaItem;

public final class SerieDetailsVungleListener implements PlayAdCallback {
    public final MediaItem episode;
    public final SerieDetailsActivity activity;
    public final AnimeItem target;

    public SerieDetailsVungleListener(AnimeItem target, MediaItem episode, SerieDetailsActivity activity) {
        this.activity = activity;
        this.target = target;
        this.episode = episode;
    }

    @Override
    public void onAdEnd(String s) {

    }

    /**
     * Playback starts whatever the completed and clicked flags say; the one-argument overload does
     * nothing, and onError only says the ad is not ready.
     */
    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {

        activity.playEpisode(target, episode);
    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdViewed(String s) {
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

    @Override
    public void onError(String s, VungleException e) {
        // The toast text comes from the app's string resources, so the exception's own details
        // never reach the user.
        android.widget.Toast.makeText(activity, com.pritavan.R.string.ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
    }

}
