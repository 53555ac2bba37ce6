/*
 * Runs one of seven dialog-button actions, chosen by the mode fixed at construction. Modes 0 and 5
 * gate playback of a media item behind premium checks or rewarded ads, 1 and 3 play an episode, 2
 * and 6 queue background work on an RxJava io thread, and 4 applies a settings option. onClick
 * casts the three Object fields to the types its mode expects, so a mode built with mismatched
 * arguments fails with ClassCastException only when clicked. Every mode except 0 hides or
 * dismisses its dialog after acting.
 */
package app.ui.listeners;

import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;
import com.pritavan.ui.settings.SettingsActivity;
import com.pritavan.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.UnityAds;

import ads.callbacks.SerieSourcePresenter;
import app.episodes.Episode;
import media.AnimeItem;
import app.media.MediaItem;
import media.AnimeItem;
import movies.MovieDetailsPresenter;
import account.SettingsOption;
import rewardads.AppodealRewardCallbacks;
import rewardads.CastAdCallback;
import rewardads.IronSourceRewardListener;
import rewardads.UnityShowListener;
import settings.SettingsPresenter;
import app.player.stream.CommentsPresenter;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import utils.MediaUtils;
import utils.ToastUtils;

import java.util.Random;

/**
 * Click listener shared by several dialogs; {@code mode} selects the action and
 * {@code first}, {@code second} and {@code third} carry what that action needs.
 */
public final class DialogActionListener implements View.OnClickListener {
    /**
     * Values 0 to 5 select their own case; any other value runs the comments branch in the default
     * case.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Used for modes 0 to 5, whose middle object is stored in second; the caller must pair the
     * mode with arguments of the types that case casts to.
     */
    public DialogActionListener(Object first, Parcelable second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Mode 6: the dialog is kept in {@code second}, the anime in {@code third}. */
    public DialogActionListener(CommentsPresenter.CommentsDialogListener listener,
                                AnimeItem anime,
                                Dialog dialog) {
        // The default branch reads second as the Dialog and third as the AnimeItem, matching this
        // assignment order rather than the parameter order.
        mode = 6;
        first = listener;
        second = dialog;
        third = anime;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) first;
                MediaItem mediaItem = (MediaItem) second;
                AnimeItem anime = (AnimeItem) third;

                // Example: premium 1 and p_2.a returning 1 plays at once; premium 0, watch-ads 1
                // and p_2.a returning 1 skips this and the next branch, then plays through the
                // second else-if below.
                if (mediaItem.getPremium() == 1 && androidx.appcompat.widget.p_2.a(activity.authManager) == 1) {
                    activity.streamHelper.prepare();
                    activity.playMedia(anime, mediaItem);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && mediaItem.getPremium() != 1
                        && androidx.appcompat.widget.p_2.a(activity.authManager) == 0) {
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                    // setContentView or the platform throws.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    // Not cancelable, so back presses and outside taps leave it open and the three
                    // buttons are the way out.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams wp = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
                    com.amazon.device.ads.x_2.f(dialog, wp);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
                    // from the bottom.
                    wp.gravity = 80;
                    wp.width = -1;
                    wp.height = -1;
                    View subscribe = dialog.findViewById(R.id.text_view_go_pro);
                    subscribe.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(1, activity, dialog));
                    View watchAd = dialog.findViewById(R.id.view_watch_ads_to_play);
                    // The watch-ad button gets the dialog as well as the anime and media item, in
                    // its mode 0.
                    watchAd.setOnClickListener(new RewardClickListener(activity, anime, mediaItem, dialog, 0));
                    View close = dialog.findViewById(R.id.bt_close);
                    close.setOnClickListener(new DialogDismissListener(dialog, 1));
                    dialog.show();
                    // The params are written back after show(), so the bottom, full-size layout
                    // applies to the window that is now shown.
                    dialog.getWindow().setAttributes(wp);
                } else {
                    // Reached when neither branch above matched; example: premium 1 with p_2.a
                    // returning 0 fails both checks here and ends in the premium-only toast.
                    if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && mediaItem.getPremium() == 0) {
                        activity.playMedia(anime, mediaItem);
                    } else if (androidx.appcompat.widget.p_2.a(activity.authManager) == 1 && mediaItem.getPremium() == 0) {
                        activity.playMedia(anime, mediaItem);
                    } else {
                        ToastUtils.showPremiumOnly(activity);
                    }
                }
                break;
            }
            case 1: {
                SerieSourcePresenter.Holder holder = (SerieSourcePresenter.Holder) first;
                Episode episode = (Episode) second;
                Dialog dialog = (Dialog) third;
                // this$0 is the presenter that encloses the holder; its context and settings
                // manager drive playback.
                SerieSourcePresenter adapter = holder.this$0;
                MediaUtils.playEpisode(adapter.context, episode.getLink(), episode, adapter.settingsManager);
                // hide() rather than dismiss() leaves the dialog object alive, so it can be shown
                // again.
                dialog.hide();
                break;
            }
            case 2: {
                MovieDetailsPresenter.MovieDialogListener movieListener = (MovieDetailsPresenter.MovieDialogListener) first;
                AnimeItem movieEp = (AnimeItem) second;
                Dialog dialog = (Dialog) third;
                // The action runs on the io scheduler; adding the subscription to the presenter's
                // disposables lets disposing that container cancel it, and the dialog is dismissed
                // without waiting for completion.
                movieListener.this$0.disposables.add(new CompletableFromAction(new com.applovin.exoplayer2.a.q_2(8, movieListener, movieEp)).subscribeOn(Schedulers.io()).subscribe());
                dialog.dismiss();
                break;
            }
            case 3: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) first;
                Episode episode = (Episode) second;
                Dialog dialog = (Dialog) third;
                MediaUtils.playEpisode(activity, episode.getLink(), episode, activity.settingsManager);
                dialog.hide();
                break;
            }
            case 4: {
                SettingsPresenter presenter = (SettingsPresenter) first;
                SettingsOption data = (SettingsOption) second;
                Dialog dialog = (Dialog) third;
                SettingsActivity settingsActivity = presenter.activity;
                SettingsActivity.selectOption(settingsActivity, data, true);
                dialog.dismiss();
                break;
            }
            case 5: {
                StreamingetailsActivity activity = (StreamingetailsActivity) first;
                MediaItem mediaItem = (MediaItem) second;
                Dialog dialog = (Dialog) third;

                // Compared case-sensitively against fixed names; a null or unmatched value shows
                // no ad, but the dialog is still dismissed below.
                String provider = activity.settingsManager.getSettings().getDefaultRewardedNetwork();

                // Applovin is matched against a string resource, while every other network is
                // matched against a literal.
                if (activity.getString(R.string.applovin).equals(provider)) {
                    // The ad is shown only when already loaded, but the CastAdCallback is attached
                    // either way.
                    if (activity.maxRewardedAd.isReady()) {
                        activity.maxRewardedAd.showAd();
                    }
                    activity.maxRewardedAd.setListener(new CastAdCallback(activity, mediaItem));

                } else if ("Vungle".equals(provider)) {
                    activity.showVungleRewarded(mediaItem);
                } else if ("Ironsource".equals(provider)) {
                    IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacement());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(activity, mediaItem));
                } else if ("AppNext".equals(provider)) {
                    activity.showAppNextRewarded(mediaItem);
                } else if ("UnityAds".equals(provider)) {
                    UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityShowListener(activity, mediaItem));
                } else if ("Admob".equals(provider)) {
                    activity.showAdmobRewarded(mediaItem);
                } else if ("Facebook".equals(provider)) {
                    activity.showFacebookRewarded(mediaItem);
                } else if ("Appodeal".equals(provider)) {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(activity, mediaItem));
                } else if ("Auto".equals(provider)) {
                    // nextInt(7) gives 0 to 6, so each of the seven networks below has a 1 in 7
                    // chance; 0 falls to the default and picks Admob, and Applovin is never chosen
                    // here.
                    int number = new Random().nextInt(7);
                    switch (number) {
                        case 1:
                            UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityShowListener(activity, mediaItem));
                            break;
                        case 2:
                            Appodeal.show(activity, 128);
                            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(activity, mediaItem));
                            break;
                        case 3:
                            activity.showFacebookRewarded(mediaItem);
                            break;
                        case 4:
                            activity.showVungleRewarded(mediaItem);
                            break;
                        case 5:
                            activity.showAppNextRewarded(mediaItem);
                            break;
                        case 6:
                            IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacement());
                            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(activity, mediaItem));
                            break;
                        default:
                            activity.showAdmobRewarded(mediaItem);
                            break;
                    }
                }
                // Runs for every provider value, including one that matched nothing.
                dialog.dismiss();
                break;
            }
            // Also catches any mode outside 0 to 5, casting first to a CommentsDialogListener.
            default: { // mode 6
                CommentsPresenter.CommentsDialogListener commentsListener = (CommentsPresenter.CommentsDialogListener) first;
                Dialog dialog2 = (Dialog) second;
                AnimeItem anime = (AnimeItem) third;
                // Same pattern as mode 2: the action runs on an io thread, its subscription is
                // kept in the presenter's disposables, and the dialog closes without waiting.
                commentsListener.this$0.disposables.add(new CompletableFromAction(new com.applovin.exoplayer2.a.c0_2(10, commentsListener, anime)).subscribeOn(Schedulers.io()).subscribe());
                dialog2.dismiss();
                break;
            }
        }
    }
}
