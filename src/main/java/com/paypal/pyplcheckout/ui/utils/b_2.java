/*
 * Dispatches a view click to one of five behaviours, chosen by the int c, with d, e and f holding
 * that behaviour's objects and cast inside each case. Case 1 starts a subscription check through
 * the provider named in a settings option and closes the dialog. Case 0 forwards to DialogMaker.m.
 * Case 2 decides whether a series item plays, opens a subscribe-or-watch-ads dialog, or shows a
 * premium-required toast. Case 3 attaches a listener to an action button, and any other value
 * shows a rewarded ad from the configured network and closes the dialog.
 */
package com.paypal.pyplcheckout.ui.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui.DialogActionListener;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.p_2;
import androidx.appcompat.widget.q_2;

import com.amazon.device.ads.x_2;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.R;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.main.ui.PaymentObserver;
import app.main.ui.SubscriptionEndedCallback;
import app.main.ui.SubscriptionEndedListener;
import app.main.ui.SubscriptionEndedObserver;

import media.AnimeItem;
import app.media.MediaItem;

import app.player.stream.AdClickedListener;
import app.player.stream.AdErrorListener;
import app.player.stream.AdLoadedListener;
import player.AdOpenedListener;
import player.AdmobContentCallback;
import player.AppodealRewardListener;
import app.player.stream.CommentsPresenter;
import player.FacebookAdListener;
import app.player.stream.IronSourceRewardListener;
import app.player.stream.RewardedAdListener;
import player.UnityAdsListener;
import player.VungleLoadCallback;
import player.VunglePlayListener;

import account.SettingsOption;

import utils.ToastUtils;

public final class b_2 implements View.OnClickListener {
    /**
     * Case selector fixed at construction; 0 to 3 pick their own branches, and every other value,
     * negative ones included, runs the rewarded-ad default branch.
     */
    public final int c;
    /**
     * The context objects are untyped so one class can carry each branch's argument set; a branch
     * casts them, so wrong types throw ClassCastException only when the view is clicked.
     */
    public final Object e;
    public final Object f;
    public final Object d;


    @Override
    public final void onClick(View view) {
        // Only case 2 assigns this, to the watch-ads button handler of the subscribe dialog.
        DialogActionListener watchAdsClickListener;

        // c selects which of the merged click handlers runs
        switch (c) {
            case 1:
                PaymentObserver paymentObserver = (PaymentObserver) d;
                SettingsOption log = (SettingsOption) e;
                Dialog dialog = (Dialog) f;
                // Calling getClass makes a null observer fail here with NullPointerException
                // before any request starts.
                paymentObserver.getClass();
                // Provider "paypal" uses checkSubscription with SubscriptionEndedObserver. A null,
                // empty or unrecognised provider also calls checkSubscription, but with
                // SubscriptionEndedCallback as observer.
                if (log.getPaymentProvider() != null && !log.getPaymentProvider().isEmpty() && log.getPaymentProvider().equals("paypal")) {
                    // Every branch runs the request on the IO scheduler and delivers the result on
                    // the Android main thread, where the observer is invoked.
                    paymentObserver.fragment.repository.service.checkSubscription()
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndedObserver(paymentObserver));
                } else if (log.getPaymentProvider() != null && !log.getPaymentProvider().isEmpty() && log.getPaymentProvider().equals("stripe")) {
                    // Provider "stripe" calls a separate endpoint with its own observer; the
                    // string match is exact and case-sensitive.
                    paymentObserver.fragment.repository.service.checkStripeSubscription()
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndedListener(paymentObserver));
                } else
                    paymentObserver.fragment.repository.service.checkSubscription()
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionEndedCallback(paymentObserver));
                // The dialog closes right after subscribing, without waiting for the check; the
                // result reaches the observer later.
                dialog.dismiss();
                break;
            case 0:
                // Case 0 expects d as the DialogMaker, e as a TextView and f as a ProgressBar, and
                // passes the clicked view along.
                DialogMaker.m((DialogMaker) d, (TextView) e, (ProgressBar) f, view);
                break;
            case 2:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) d;
                MediaItem mediaItem = (MediaItem) e;
                AnimeItem animeItem = (AnimeItem) f;
                serieDetailsActivity.getClass();
                // A premium item (getPremium() == 1) plays at once only when p_2.a on the
                // preferences returns 1, and playbackHelper.prepare runs before playMedia.
                if (mediaItem.getPremium() == 1 && p_2.a(serieDetailsActivity.preferences) == 1) {
                    serieDetailsActivity.playbackHelper.prepare();
                    serieDetailsActivity.playMedia(animeItem, mediaItem);
                    return;
                } else if (serieDetailsActivity.appSettings.getSettings().getWatchAdsToUnlock() == 1 && mediaItem.getPremium() != 1 && p_2.a(serieDetailsActivity.preferences) == 0) {
                    final Dialog dialog2 = new Dialog(serieDetailsActivity);
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setContentView(R.layout.dialog_subscribe);
                    dialog2.setCancelable(false);
                    WindowManager.LayoutParams layoutParams = q_2.c(0, dialog2.getWindow());
                    x_2.f(dialog2, layoutParams);
                    // These params go to q_2.k at the end of the branch, together with the dialog
                    // and the close button.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                    final View textView = dialog2.findViewById(R.id.text_view_go_pro);
                    // The go-pro view gets a d_2 listener built with 22, the activity and this
                    // dialog.
                    textView.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(
                            22, serieDetailsActivity, dialog2));

                    final View textView2 = dialog2.findViewById(R.id.view_watch_ads_to_play);
                    // The watch-ads view gets a listener that carries the anime item, media item
                    // and dialog, so the item can still be played after the ad.
                    watchAdsClickListener = new DialogActionListener(serieDetailsActivity, animeItem, mediaItem, dialog2, 6);
                    textView2.setOnClickListener(watchAdsClickListener);
                    final View button = dialog2.findViewById(R.id.bt_close);
                    q_2.k(dialog2, 18, button, layoutParams);
                    return;
                } else if (serieDetailsActivity.appSettings.getSettings().getWatchAdsToUnlock() == 0 && mediaItem.getPremium() == 0) {
                    serieDetailsActivity.playMedia(animeItem, mediaItem);
                    return;
                } else if (p_2.a(serieDetailsActivity.preferences) == 1 && mediaItem.getPremium() == 0) {
                    serieDetailsActivity.playMedia(animeItem, mediaItem);
                    return;
                } else {
                    ToastUtils.showPremiumRequired(serieDetailsActivity);
                    return;
                }
            case 3:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) d;
                String str = (String) e;
                String str2 = (String) f;
                // Case 3 does nothing on this click beyond replacing the action button's listener;
                // the two strings in e and f are used only when that button is tapped later.
                streamingetailsActivity.binding.actionButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.b_2(
                        6, streamingetailsActivity, str, str2));
                break;
            default:
                CommentsPresenter.CommentsDialogListener commentsDialogListener = (CommentsPresenter.CommentsDialogListener) d;
                AnimeItem animeItem2 = (AnimeItem) e;
                Dialog dialog3 = (Dialog) f;
                // The network is chosen by comparing the settings' default rewarded network with
                // each network's string resource. A value that matches none shows no ad, but the
                // dialog is still dismissed.
                String network = commentsDialogListener.presenter.settings.getSettings().getDefaultRewardedNetwork();
                if (commentsDialogListener.presenter.context.getString(R.string.applovin).equals(network)) {
                    // If the AppLovin ad is not ready, nothing shows on this click, yet the
                    // RewardedAdListener carrying the anime item is attached either way.
                    if (commentsDialogListener.presenter.maxRewardedAd.isReady())
                        commentsDialogListener.presenter.maxRewardedAd.showAd();
                    commentsDialogListener.presenter.maxRewardedAd.setListener(new RewardedAdListener(commentsDialogListener, animeItem2));
                } else if (commentsDialogListener.presenter.context.getString(R.string.vungle).equals(network)) {
                    // Load and play are issued back to back for the same Vungle placement; only
                    // the play listener carries the dialog listener and the anime item.
                    Vungle.loadAd(commentsDialogListener.presenter.settings.getSettings().getVungleRewardPlacement(), new VungleLoadCallback());
                    Vungle.playAd(commentsDialogListener.presenter.settings.getSettings().getVungleRewardPlacement(), new AdConfig(),
                            new VunglePlayListener(commentsDialogListener, animeItem2));
                } else if (commentsDialogListener.presenter.context.getString(R.string.ironsource).equals(network)) {
                    // The IronSource rewarded listener, which carries the anime item, is
                    // registered after the show call.
                    IronSource.showRewardedVideo(commentsDialogListener.presenter.settings.getSettings().getIronsourceRewardPlacement());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(commentsDialogListener, animeItem2));
                } else if (commentsDialogListener.presenter.context.getString(R.string.appnext).equals(network)) {
                    commentsDialogListener.presenter.appnextVideo.showAd();
                    commentsDialogListener.presenter.appnextVideo.setOnAdLoadedCallback(new AdLoadedListener());
                    commentsDialogListener.presenter.appnextVideo.setOnAdOpenedCallback(new AdOpenedListener());
                    commentsDialogListener.presenter.appnextVideo.setOnAdClickedCallback(new AdClickedListener());
                    // Of the Appnext callbacks, only the close callback uses the anime item,
                    // passing it to onRewardEarned; the others get standalone listener objects.
                    commentsDialogListener.presenter.appnextVideo.setOnAdClosedCallback(() -> commentsDialogListener.onRewardEarned(animeItem2));
                    commentsDialogListener.presenter.appnextVideo.setOnAdErrorCallback(new AdErrorListener());
                    commentsDialogListener.presenter.appnextVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.c0_2(22));

                } else if (commentsDialogListener.presenter.context.getString(R.string.unityads).equals(network)) {
                    // Unity Ads is only asked to load here, and UnityAdsListener receives the load
                    // result along with the anime item.
                    UnityAds.load(commentsDialogListener.presenter.settings.getSettings().getUnityRewardPlacement(), new UnityAdsListener(commentsDialogListener, animeItem2));
                } else if (commentsDialogListener.presenter.context.getString(R.string.admob).equals(network)) {
                    // AdMob needs rewardedAd to have been loaded earlier; while it is null, only a
                    // short toast appears.
                    if (commentsDialogListener.presenter.rewardedAd == null) Toast.makeText(commentsDialogListener.presenter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    else {
                        commentsDialogListener.presenter.rewardedAd.setFullScreenContentCallback(new AdmobContentCallback(commentsDialogListener));
                        // Showing the ad casts the presenter context to BaseActivity, so any other
                        // context type throws ClassCastException.
                        commentsDialogListener.presenter.rewardedAd.show(((BaseActivity) commentsDialogListener.presenter.context), new com.applovin.exoplayer2.a.c_2(
                                11, commentsDialogListener, animeItem2));
                    }
                } else if (commentsDialogListener.presenter.context.getString(R.string.facebook).equals(network)) {
                    // Each click builds a new Facebook interstitial and loads it with a listener
                    // that also receives that ad instance.
                    InterstitialAd interstitialAd = new InterstitialAd(commentsDialogListener.presenter.context, commentsDialogListener.presenter.settings.getSettings().getFacebookInterstitialId());
                    final FacebookAdListener listener;
                    listener = new FacebookAdListener(commentsDialogListener, interstitialAd, animeItem2);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                } else if (commentsDialogListener.presenter.context.getString(R.string.appodeal).equals(network)) {
                    // Appodeal likewise casts the context to BaseActivity, and its reward
                    // callbacks are set after show is called.
                    Appodeal.show(((BaseActivity) commentsDialogListener.presenter.context), 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(commentsDialogListener, animeItem2));
                }
                // Runs after whichever network branch ran, including none, so the dialog always
                // closes in this case.
                dialog3.dismiss();
                break;
        }
    }

    /**
     * Argument order differs from the field letters: obj goes to d, obj2 to e and obj3 to f, so
     * case 2 takes the activity, the media item and then the anime item.
     */
    public b_2(int i, Object obj, Object obj2, Object obj3) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
        this.f = obj3;
    }
}
