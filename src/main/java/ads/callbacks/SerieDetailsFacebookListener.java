package ads.callbacks;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import ads.base.FacebookInterstitialAdapter;
import app.media.MediaItem;
import media.AnimeItem;

/**
 * Facebook's interstitial in place of a rewarded video on the serie details screen: shown once
 * loaded, and the episode plays once it is dismissed.
 */
public final class SerieDetailsFacebookListener extends FacebookInterstitialAdapter {
    public final SerieDetailsActivity activity;
    public final AnimeItem target;
    public final MediaItem episode;

    public SerieDetailsFacebookListener(SerieDetailsActivity activity, InterstitialAd ad, AnimeItem target, MediaItem episode) {
        super(ad);
        this.activity = activity;
        this.target = target;
        this.episode = episode;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.playEpisode(target, episode);
    }
}
