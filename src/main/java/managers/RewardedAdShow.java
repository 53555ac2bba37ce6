/*
 * Shows one rewarded ad from the network chosen at construction and runs content after the user
 * has been rewarded and the ad has closed. show() picks the SDK by name, starts its load and
 * registers this object as that SDK's callback. The per-SDK callbacks below feed three pieces of
 * shared state: rewarded is set by reward events, closed() runs content on dismissal, and failed()
 * shows a toast. done is shared by closed() and failed(), so at most one of them acts and only
 * once, and it is never reset.
 */
package managers;

import android.app.Activity;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnVideoEnded;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.pritavan.R;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import ads.base.AppodealRewardedAdapter;
import ads.base.MaxRewardedAdapter;
import app.models.Settings;

/**
 * One rewarded ad of the network the settings name, shown from its loading to its end, for the
 * places that have no listener of their own: the content runs once the user has been rewarded
 * and the ad is gone. A network that fails, or none named, tells the user and runs nothing.
 */
public final class RewardedAdShow extends MaxRewardedAdapter implements AppodealRewardedAdapter, RewardedVideoListener,
        IUnityAdsLoadListener, IUnityAdsShowListener, LoadAdCallback, PlayAdCallback, InterstitialAdListener,
        OnVideoEnded, OnAdClosed, OnAdError {

    public final Activity activity;
    public final Settings settings;
    public final Runnable content;
    public final String network;
    public boolean rewarded;
    public boolean done;
    public MaxRewardedAd maxRewardedAd;
    public InterstitialAd facebookAd;

    public RewardedAdShow(Activity activity, Settings settings, Runnable content) {
        this.activity = activity;
        this.settings = settings;
        this.content = content;
        // The network is fixed here; an "Auto" setting is resolved to a random network once per
        // instance, so every show() on this object uses that same network.
        this.network = AdNetworks.rewarded(settings);
    }

    /** Loads and shows the ad. */
    public void show() {
        // Each comparison is called on the constant, so a null network (no name set) falls through
        // to the final else.
        if (AdNetworks.ADMOB.equals(network)) {
            RewardedAd.load(activity, settings.getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            closed();
                        }
                    });
                    // The reward callback only sets the flag, and content waits for
                    // onAdDismissedFullScreenContent, so the ad is off screen first; a dismissal
                    // without a reward leaves closed() with nothing to do.
                    ad.show(activity, reward -> rewarded = true);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    failed();
                }
            });
        } else if (AdNetworks.APPLOVIN.equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(settings.getApplovinRewardUnitId(), activity);
            maxRewardedAd.setListener(this);
            // An ad already loaded for this unit is shown at once; otherwise loadAd finishes in
            // onAdLoaded(MaxAd), which shows it.
            if (maxRewardedAd.isReady()) {
                maxRewardedAd.showAd();
            } else {
                maxRewardedAd.loadAd();
            }
        } else if (AdNetworks.VUNGLE.equals(network)) {
            // The ad plays from onAdLoad once the placement has loaded.
            Vungle.loadAd(settings.getVungleRewardPlacement(), this);
        } else if (AdNetworks.IRONSOURCE.equals(network)) {
            // The listener is set before init so that the availability callback that shows the
            // video reaches this object.
            IronSource.setRewardedVideoListener(this);
            IronSource.init(activity, settings.getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO);
        } else if (AdNetworks.APPODEAL.equals(network)) {
            // Same pattern as IronSource: callbacks first, then initialize, with the video shown
            // from onRewardedVideoLoaded.
            Appodeal.setRewardedVideoCallbacks(this);
            Appodeal.initialize(activity, settings.getAppodealAppKey(), Appodeal.REWARDED_VIDEO);
        } else if (AdNetworks.UNITY.equals(network)) {
            UnityAds.load(settings.getUnityRewardPlacement(), this);
        } else if (AdNetworks.FACEBOOK.equals(network)) {
            // Uses the settings' interstitial id; with no reward event, its dismissal counts as
            // the reward.
            facebookAd = new InterstitialAd(activity, settings.getFacebookInterstitialId());
            facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(this).build());
        } else if (AdNetworks.APPNEXT.equals(network)) {
            RewardedVideo video = new RewardedVideo(activity, settings.getAppNextPlacementId());
            // The three callbacks carry the outcome: videoEnded sets the reward, onAdClosed runs
            // closed(), and adError fails.
            video.setOnVideoEndedCallback(this);
            video.setOnAdClosedCallback(this);
            video.setOnAdErrorCallback(this);
            video.loadAd();
            video.showAd();
        } else {
            // Reached when the name is null or matches none of the branches above; the user sees
            // the not-ready toast.
            failed();
        }
    }

    /** The ad is gone: the content runs if the ad rewarded the user, once. */
    void closed() {
        // Closing without a reward runs nothing, shows no toast and leaves done false; after a
        // failure done is already true, so a late close cannot run content.
        if (rewarded && !done) {
            done = true;
            content.run();
        }
    }

    void failed() {
        // done keeps repeated failure callbacks (for example a load failure followed by a display
        // failure) to one toast, and shows none once content has run.
        if (!done) {
            done = true;
            Toast.makeText(activity, R.string.ads_not_ready, Toast.LENGTH_SHORT).show();
        }
    }

    // AppLovin MAX
    @Override
    public void onAdLoaded(MaxAd ad) {
        // Reached when the loadAd from show() completes.
        maxRewardedAd.showAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        failed();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        failed();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        closed();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        rewarded = true;
    }

    // Appodeal: shown once its rewarded video has loaded.
    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
        // isPrecache is ignored, so any loaded video is shown.
        Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
        failed();
    }

    @Override
    public void onRewardedVideoShowFailed() {
        failed();
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        rewarded = true;
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
        // finished is ignored; the reward rests only on onRewardedVideoFinished.
        closed();
    }

    // IronSource: shown once a video is available.
    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
        // Availability can become true more than once; the check stops a second showing once the
        // user has been rewarded or the flow has ended.
        if (available && !done && !rewarded) {
            IronSource.showRewardedVideo(settings.getIronsourceRewardPlacement());
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        closed();
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        rewarded = true;
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError error) {
        failed();
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }

    // Unity Ads: a video watched to the end rewards.
    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        UnityAds.show(activity, placementId, this);
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        failed();
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        failed();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Only COMPLETED rewards; a skipped video leaves rewarded false, so the closed() call
        // below runs nothing.
        rewarded = state == UnityAds.UnityAdsShowCompletionState.COMPLETED;
        closed();
    }

    // Vungle: played once loaded; a completed view rewards.
    @Override
    public void onAdLoad(String placementId) {
        Vungle.playAd(placementId, new AdConfig(), this);
    }

    @Override
    public void onError(String placementId, VungleException exception) {
        failed();
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
        // Sets the flag only; the three-argument onAdEnd then closes.
        rewarded = true;
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    /**
     * Does nothing; closing goes through the three-argument overload below.
     */
    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // completed and isCTAClicked are ignored, so whether content runs depends only on
        // onAdRewarded having fired.
        closed();
    }

    // Facebook Audience Network: an interstitial, counted as watched once dismissed.
    @Override
    public void onAdLoaded(Ad ad) {
        facebookAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        failed();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Any dismissal of this interstitial runs content, however long it stayed on screen.
        rewarded = true;
        closed();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    // Appnext: the video's end rewards, the close runs the content.
    @Override
    public void videoEnded() {
        rewarded = true;
    }

    @Override
    public void onAdClosed() {
        closed();
    }

    @Override
    public void adError(String error) {
        // The error text is not shown; the user gets the same toast as for every other failure.
        failed();
    }
}
