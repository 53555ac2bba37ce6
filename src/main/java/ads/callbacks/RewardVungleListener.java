/*
 * Vungle play callback that, once a rewarded ad ends, requests the next ad for the placement id
 * read from settings and continues to the gated episode. The autoPlay flag picks between loading
 * streams at the stored index and opening the episode through the presenter.
 */
package ads.callbacks;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.episodes.Episode;

public final class RewardVungleListener implements PlayAdCallback {


    public final Episode series;
    public final int index;
    public final boolean autoPlay;
    public final SerieSourcePresenter.Holder host;

    public RewardVungleListener(SerieSourcePresenter.Holder host, boolean autoPlay, Episode series, int index) {
        this.host = host;
        this.autoPlay = autoPlay;
        this.series = series;
        this.index = index;
    }

    @Override
    public void onAdEnd(String placementId) {

    }

    /**
     * Neither the completed nor the CTA-clicked flag is read, so this runs however the ad ended;
     * the one-argument onAdEnd and onError do nothing.
     */
    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked)
    {
        Vungle.loadAd(host.presenter.appComponent.getSettings().getVungleRewardPlacementId(), new ReloadVungleListener());
        if (autoPlay) {
            host.loadStreams(series, index);
        } else
            SerieSourcePresenter.openEpisode(host.presenter, series);

    }

    @Override
    public void onAdStart(String placementId)
    {}

    @Override
    public void onAdViewed(String s)
    {
    }

    @Override
    public void onAdClick(String placementId)
    {}

    @Override
    public void onAdRewarded(String placementId)
    {

    }
    @Override
    public void onAdLeftApplication(String s)
    {

    }

    @Override
    public void creativeId(String s)
    {}
    @Override
    public void onError(String placementId, VungleException exception)
    {}
}
