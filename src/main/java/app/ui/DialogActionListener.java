/*
 * Handles a click on a dialog button by choosing one of eight actions from kind, each of which
 * reads the four stored objects under its own casts. Kinds 0, 1, 2, 5 and the default start
 * playback through MediaUtils and then hide the dialog. Kinds 3 and 4 send text through an Rx call
 * that is observed on the Android main thread. Kind 6 shows a rewarded ad from the network named
 * in settings and then dismisses the dialog.
 */
package app.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.R;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import ads.callbacks.HolderDialogCallback;
import ads.callbacks.SerieDetailsAdmobListener;
import ads.callbacks.SerieDetailsAppnextErrorListener;
import ads.callbacks.SerieDetailsAppnextListener;
import ads.callbacks.SerieDetailsFacebookListener;
import ads.callbacks.SerieDetailsIronSourceListener;
import ads.callbacks.SerieDetailsUnityListener;
import ads.callbacks.SerieSourcePresenter;
import ads.callbacks.VungleLoadListener;

import java.util.ArrayList;

import ads.callbacks.SerieDetailsAppodealListener;
import ads.callbacks.SerieDetailsRewardListener;
import ads.callbacks.SerieDetailsVungleListener;

import com.applovin.exoplayer2.listeners.h0_2;

import app.player.stream.SecondarySourceSelectionCallback;
import media.AnimeItem;
import app.media.MediaItem;
import comments.CommentCallback;
import episodes.EpisodeItem;
import settings.AppSettings;
import quality.QualityOption;
import seasons.MediaSeasons;
import app.episodes.Episode;
import utils.MediaUtils;

/**
 * One listener class serves several dialogs, so what holder, extra, item and dialog hold depends
 * on kind, as the casts in onClick show.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final Object holder;
    public final Object extra;
    public final Object item;
    /**
     * Typed as KeyEvent.Callback so it can hold either a Dialog or a RecyclerView, since both
     * implement that interface. Kind 3 casts it to RecyclerView and every other kind casts it to
     * Dialog.
     */
    public final KeyEvent.Callback dialog;
    // Selects which screen this listener was created for.
    public final int kind;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback callback = this.dialog;
        Object itemObj = this.item;
        Object extraObj = this.extra;
        Object holderObj = this.holder;
        // No type checks are made: if the objects given to the constructor don't match kind, the
        // first cast in that case throws ClassCastException.
        switch (kind) {
            case 0:
                CommentClickHandler.Callbacks.ItemPicker itemPicker = (CommentClickHandler.Callbacks.ItemPicker) holderObj;
                ArrayList arrayList2 = (ArrayList) extraObj;
                MediaItem mediaItem2 = (MediaItem) itemObj;
                Dialog dialog3 = (Dialog) callback;

                CommentClickHandler.Callbacks callbacks = itemPicker.outer;
                // Plays the URL of the first quality option for the first episode of the first
                // season. The option list, the season list and that season's episode list must all
                // be non-empty, or get(0) throws IndexOutOfBoundsException.
                MediaUtils.playAnimeEpisode(callbacks.outer.context,
                        ((QualityOption) arrayList2.get(0)).url,
                        (Episode) ((MediaSeasons) mediaItem2.getSeasons().get(0)).getEpisodes().get(0),
                        callbacks.outer.preferences);
                // hide() only hides the window and does not dismiss the dialog, unlike the
                // dismiss() call at the end of kind 6.
                dialog3.hide();
                return;
            case 1:
                RewardPresenter.RewardAdHandler callbacks2 = (RewardPresenter.RewardAdHandler) holderObj;

                String link = (String) extraObj;
                MediaItem mediaItem3 = (MediaItem) itemObj;
                Dialog dialog4 = (Dialog) callback;

                RewardPresenter rewarder = callbacks2.outer;
                // In this kind, extra is already a link string rather than a list of quality
                // options, so no index lookup is needed before playing.
                MediaUtils.playStreamLink(rewarder.context, link, mediaItem3, rewarder.settings);
                dialog4.hide();
                return;
            case 2:
                InterstitialDialogHost interstitialDialogHost = (InterstitialDialogHost) holderObj;
                ArrayList arrayList3 = (ArrayList) extraObj;
                MediaItem mediaItem4 = (MediaItem) itemObj;
                Dialog dialog5 = (Dialog) callback;

                // The reward handler is reached through the InterstitialDialogHost, and the
                // handler's outer presenter supplies both the context and the settings.
                RewardPresenter.RewardAdHandler rewarderAdHandler = interstitialDialogHost.adHandler;
                MediaUtils.playStreamOption(rewarderAdHandler.outer.context,
                        ((QualityOption) arrayList3.get(0)).url, mediaItem4, rewarderAdHandler.outer.settings);
                dialog5.hide();
                return;
            case 3:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) holderObj;
                EditText editText = (EditText) extraObj;
                String mediaId = (String) itemObj;
                RecyclerView recyclerView = (RecyclerView) callback;
                movieDetailsActivity.getClass();
                // An empty comment is not sent; the type_comment message is shown instead. A
                // non-empty comment is sent with mediaId, and its result goes to a CommentCallback
                // that also receives the EditText and the RecyclerView.
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    movieDetailsActivity.repository.service.addComment(editText.getText().toString(), mediaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentCallback(movieDetailsActivity, editText, mediaId, recyclerView));
                    return;
                }
                MediaUtils.showMessage(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.type_comment));
                return;
            case 4:
                SerieSourcePresenter.Holder holder = (SerieSourcePresenter.Holder) holderObj;
                EditText editText2 = (EditText) extraObj;
                String targetId = (String) itemObj;
                Dialog dialog6 = (Dialog) callback;
                holder.getClass();
                editText2.getText();
                // Only a null text is skipped, so an empty string is still submitted, unlike kind
                // 3. This branch uses the IO scheduler.
                if (editText2.getText() != null) {
                    // The token is read from the auth manager at click time. The response goes to
                    // a HolderDialogCallback built from the holder and this dialog, because this
                    // branch never hides the dialog itself.
                    SerieSourcePresenter serieSourcePresenter = holder.outer;
                    serieSourcePresenter.repository.authApiService.submitText(serieSourcePresenter.authManager.get().token, targetId, editText2.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HolderDialogCallback(holder, dialog6));
                    return;
                }
                return;
            case 5:
                SerieSourcePresenter.Holder.Picker picker = (SerieSourcePresenter.Holder.Picker) holderObj;
                ArrayList arrayList4 = (ArrayList) extraObj;
                Episode episode1 = (Episode) itemObj;
                Dialog dialog7 = (Dialog) callback;

                SerieSourcePresenter.Holder holderHelper = picker.outer;
                // Unlike kind 0, the episode comes from item instead of the media's first season,
                // and the auth manager is passed where the other kinds pass settings.
                MediaUtils.playSerieEpisode(holderHelper.outer.context,
                        ((QualityOption) arrayList4.get(0)).url, episode1, holderHelper.outer.authManager);
                dialog7.hide();
                return;
            case 6:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) holderObj;
                AnimeItem animeItem = (AnimeItem) extraObj;
                MediaItem mediaItem5 = (MediaItem) itemObj;
                Dialog dialog8 = (Dialog) callback;
                // The network name is compared with string resources in a fixed order. The first
                // match shows its ad and registers callbacks that carry animeItem and mediaItem5.
                // A name that matches nothing shows no ad, but the dialog is still dismissed.
                String adNetwork = serieDetailsActivity.settings.get().getAdNetwork();
                if (serieDetailsActivity.getString(R.string.applovin).equals(adNetwork)) {
                    // AppLovin: the ad is shown only if it is already ready. The listener is set
                    // afterwards in either case.
                    if (serieDetailsActivity.appLovinRewardedAd.isReady()) {
                        serieDetailsActivity.appLovinRewardedAd.showAd();
                    }
                    serieDetailsActivity.appLovinRewardedAd.setListener(new SerieDetailsRewardListener(animeItem, mediaItem5, serieDetailsActivity));
                } else if (serieDetailsActivity.getString(R.string.vungle).equals(adNetwork)) {
                    // Vungle: a load is requested and play is requested right after it, both with
                    // the same id from settings.
                    Vungle.loadAd(serieDetailsActivity.settings.get().getVungleId(), new VungleLoadListener());
                    Vungle.playAd(serieDetailsActivity.settings.get().getVungleId(), new AdConfig(), new SerieDetailsVungleListener(animeItem, mediaItem5, serieDetailsActivity));
                } else if (serieDetailsActivity.getString(R.string.ironsource).equals(adNetwork)) {
                    IronSource.showRewardedVideo(serieDetailsActivity.settings.get().getIronSourceId());
                    IronSource.setRewardedVideoListener(new SerieDetailsIronSourceListener(animeItem, mediaItem5, serieDetailsActivity));
                } else if (serieDetailsActivity.getString(R.string.appnext).equals(adNetwork)) {
                    // Appnext: a new RewardedVideo is created on each click, and load and show are
                    // called before the callbacks are attached. Only the closed callback receives
                    // the two items and the activity.
                    final RewardedVideo rewardedVideo = new RewardedVideo(serieDetailsActivity, serieDetailsActivity.settings.get().getAppnextId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(new SerieAdLoadedListener(1));
                    rewardedVideo.setOnAdOpenedCallback(new SerieAdOpenedListener(1));
                    rewardedVideo.setOnAdClickedCallback(new SerieAdClickedListener(1));
                    rewardedVideo.setOnAdClosedCallback(new SerieDetailsAppnextListener(animeItem, mediaItem5, serieDetailsActivity));
                    rewardedVideo.setOnAdErrorCallback(new SerieDetailsAppnextErrorListener());
                    rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.f0_2(27));
                } else if (serieDetailsActivity.getString(R.string.unityads).equals(adNetwork)) {
                    SerieDetailsUnityListener dowListener = new SerieDetailsUnityListener(animeItem, mediaItem5, serieDetailsActivity);
                    UnityAds.show(serieDetailsActivity, serieDetailsActivity.settings.get().getUnityId(), dowListener);
                } else if (serieDetailsActivity.getString(R.string.admob).equals(adNetwork)) {
                    RewardedAd rewardedAd = serieDetailsActivity.rewardedAd;
                    // AdMob relies on the ad the activity loaded earlier. When that ad is null, a
                    // message is shown and no reward flow starts.
                    if (rewardedAd == null) {
                        MediaUtils.showMessage(serieDetailsActivity.getApplicationContext(), "The rewarded ad wasn't ready yet");
                    } else {
                        rewardedAd.setFullScreenContentCallback(new SerieDetailsAdmobListener(serieDetailsActivity));
                        serieDetailsActivity.rewardedAd.show(serieDetailsActivity, new h0_2(2, serieDetailsActivity, animeItem, mediaItem5));
                    }
                } else if (serieDetailsActivity.getString(R.string.facebook).equals(adNetwork)) {
                    // Facebook: a new InterstitialAd is built and loaded with a listener that also
                    // receives the ad object. This branch makes no show call.
                    InterstitialAd interstitialAd = new InterstitialAd(serieDetailsActivity, serieDetailsActivity.settings.get().getFacebookId());
                    SerieDetailsFacebookListener serieDetailsFacebookListener = new SerieDetailsFacebookListener(serieDetailsActivity, interstitialAd, animeItem, mediaItem5);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(serieDetailsFacebookListener).build_2());
                } else if (serieDetailsActivity.getString(R.string.appodeal).equals(adNetwork)) {
                    // Appodeal is shown with the flag 128, and its rewarded-video callbacks are
                    // registered afterwards.
                    Appodeal.show(serieDetailsActivity, 128);
                    SerieDetailsAppodealListener serieDetailsAppodealListener = new SerieDetailsAppodealListener(animeItem, mediaItem5, serieDetailsActivity);
                    Appodeal.setRewardedVideoCallbacks(serieDetailsAppodealListener);
                }
                // This runs after every ad branch, including the case where no network matched.
                dialog8.dismiss();
                return;
            default:
                ArrayList arrayList5 = (ArrayList) extraObj;
                MediaItem mediaItem6 = (MediaItem) itemObj;
                Dialog dialog9 = (Dialog) callback;

                // Every kind outside 0 to 6 ends up here, so holder must be a
                // SecondarySourceSelectionCallback. Context and settings are reached through its
                // two nested outer references.
                SecondarySourceSelectionCallback callback1 = (SecondarySourceSelectionCallback) holderObj;
                Context context = callback1.this$1.this$0.context;
                String url = ((QualityOption) arrayList5.get(0)).url;
                AppSettings settings = callback1.this$1.this$0.settings;
                EpisodeItem episodeItem = (EpisodeItem) mediaItem6.getEpisodeItems().get(0);
                // Plays the first quality URL together with the media's first EpisodeItem, so
                // getEpisodeItems() must be non-empty.
                MediaUtils.playEpisodeItem(context, url, mediaItem6, episodeItem);
                dialog9.hide();
                return;
        }
    }

    /**
     * Stores the payload exactly as given; nothing is checked against kind until onClick runs.
     */
    public DialogActionListener(Object holder, Object extra, Object item, KeyEvent.Callback dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.extra = extra;
        this.item = item;
        this.dialog = dialog;
    }
}
