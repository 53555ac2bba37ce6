/*
 * Shows a rewarded ad from the network named in the app settings when its view is clicked, then
 * dismisses the dialog. The network name is compared with string resources in a fixed order, and
 * the first match wins. Each branch starts that network's ad and registers a listener built from
 * the host, the flag, the episode and its position, so what follows the ad is carried by those
 * listeners. If no name matches, no ad is started, but the dialog is still dismissed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;

import app.episodes.Episode;
import settings.AppSettings;

public final class RewardedAdClickListener implements View.OnClickListener {

    public final DialogHost.EpisodeViewHolder host;
    /**
     * Passed unchanged to each network's listener; this class does not otherwise read it.
     */
    public final boolean flag;

    public final Dialog dialog;

    public final Episode source;

    public final int index;

    public RewardedAdClickListener(DialogHost.EpisodeViewHolder host, Episode episode, int position, boolean adsWatched, Dialog dialog) {
        this.host = host;
        this.dialog = dialog;
        this.source = episode;
        this.index = position;
        this.flag = adsWatched;
    }

    @Override
    public void onClick(View v) {
        Episode episode = source;
        int position = index;

        boolean adsVisible = flag;
        DialogHost.EpisodeViewHolder view = host;

        DialogHost episodesAdapter = view.adapter;

        String str = episodesAdapter.settingsProvider.getSettings().getRewardedAdNetwork();

        Context context = episodesAdapter.context;
        // Calling equals on the resource string means a null network setting matches nothing
        // instead of throwing.
        boolean isApplovin = context.getString(R.string.applovin).equals(str);

        AppSettings settings = episodesAdapter.settingsProvider;

        if (isApplovin) {

            // The context is cast to AnimeDetailsActivity here and in the admob and appodeal
            // branches, so the adapter must be hosted by that activity for those networks.
            episodesAdapter.applovinAd = MaxRewardedAd.getInstance(settings.getSettings().getApplovinRewardUnitId(),
                    (AnimeDetailsActivity) context);

            episodesAdapter.applovinAd.loadAd();

            if (episodesAdapter.applovinAd.isReady()) {

                episodesAdapter.applovinAd.showAd();

            }

            com.applovin.mediation.ads.MaxRewardedAd maxAd = episodesAdapter.applovinAd;

            RewardAdListener mxListener = new RewardAdListener(view, adsVisible, episode, position);

            maxAd.setListener(mxListener);

        } else if (context.getString(R.string.vungle).equals(str)) {

            com.vungle.warren.AdConfig vungleConfig = new com.vungle.warren.AdConfig();

            VungleRewardListener vungleListener = new VungleRewardListener(view, adsVisible, episode, position);

            // Vungle plays with a default AdConfig and reports to a listener that holds the
            // episode and position.
            com.vungle.warren.Vungle.playAd(settings.getSettings().getVunglePlacementId(), vungleConfig, vungleListener);


        } else if (context.getString(R.string.appnext).equals(str)) {

            episodesAdapter.appnextAd.showAd();

            episodesAdapter.appnextAd.setOnAdLoadedCallback(new AppnextAdLoadedCallback());

            episodesAdapter.appnextAd.setOnAdOpenedCallback(new AppnextAdOpenedCallback());

            episodesAdapter.appnextAd.setOnAdClickedCallback(new AppnextAdClickedCallback());

            // Of the Appnext callbacks, only the close callback receives the episode data.
            episodesAdapter.appnextAd.setOnAdClosedCallback(new AdClosedCallback(view, adsVisible, episode, position));

            episodesAdapter.appnextAd.setOnAdErrorCallback(new AdErrorLogger());

            episodesAdapter.appnextAd.setOnVideoEndedCallback(new com.applovin.exoplayer2.e.b.d_2(12));

        } else if (context.getString(R.string.ironsource).equals(str)) {

            com.ironsource.mediationsdk.IronSource.showRewardedVideo(settings.getSettings().getIronsourcePlacementName());

            com.ironsource.mediationsdk.IronSource.setLevelPlayRewardedVideoListener(new RewardedVideoListener2(view, adsVisible, episode, position));

        } else if (context.getString(R.string.unityads).equals(str)) {

            RewardedAdLoadListener loadListener = new RewardedAdLoadListener(view, adsVisible, episode, position);

            // Only a load is requested here; the listener given the episode and position receives
            // the load result.
            com.unity3d.ads.UnityAds.load(settings.getSettings().getUnityPlacementId(), loadListener);

        } else if (context.getString(R.string.admob).equals(str)) {


            // Admob relies on an ad already loaded into the adapter; when none is there, the user
            // sees a short toast and the dialog is still dismissed.
            if (episodesAdapter.rewardedAd == null) {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {

                AdFullScreenCallback contentCallback = new AdFullScreenCallback(view);

                episodesAdapter.rewardedAd.setFullScreenContentCallback(contentCallback);

                UserRewardListener rewardedListener = new UserRewardListener(view, adsVisible, episode, position);

                episodesAdapter.rewardedAd.show((AnimeDetailsActivity) context, rewardedListener);
            }

        } else if (context.getString(R.string.appodeal).equals(str)) {

            Appodeal.show((AnimeDetailsActivity) context, Appodeal.REWARDED_VIDEO);

            Appodeal.setRewardedVideoCallbacks(new RewardedVideoHandler(view, adsVisible, episode, position));

        } else if (context.getString(R.string.facebook).equals(str)) {

            // Facebook gets a new interstitial on every click, and its listener is also given that
            // ad object.
            InterstitialAd interst = new InterstitialAd(context, settings.getSettings().getFacebookInterstitialId());

            InterstitialDismissListener dismissListener = new InterstitialDismissListener(view, interst, adsVisible, episode, position);

            interst.loadAd(interst.buildLoadAdConfig().withAdListener(dismissListener).build());

        }

        // Runs after every branch, including when no network matched.
        dialog.dismiss();
    }
}
