/*
 * Performs one of several dialog actions on click, picked by caseId: playing the first
 * QualityOption link for a movie, serie or episode; showing a rewarded or interstitial ad from the
 * network named in settings; posting a comment; or sending a report. The four Object-typed fields
 * are untyped slots that each case casts to its own types. Whoever constructs the listener must
 * therefore pair caseId with arguments of the matching kinds, or the click throws
 * ClassCastException. The second constructor fixes caseId 6 for EpisodeDetailsActivity. Ad cases
 * pass the media and callbacks to network-specific listener objects and close the dialog at once.
 */
package app.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.R;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.seriedetails.EpisodeAdLoadListener;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.streaming.StreamingetailsActivity;
import com.pritavan.ui.viewmodels.StreamingDetailViewModel;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import ads.callbacks.AdErrorListener;
import ads.callbacks.CommentSentObserver;
import ads.callbacks.EpisodeDetailsHolder;
import ads.callbacks.EpisodeFullScreenCallback;
import ads.callbacks.EpisodeInterstitialListener;
import ads.callbacks.EpisodeIronSourceListener;
import ads.callbacks.EpisodeRewardedVideoListener;
import ads.callbacks.EpisodeVunglePlayCallback;
import ads.callbacks.SerieSourcePresenter;
import ads.callbacks.VungleBannerAdsListener;
import app.player.stream.CommentsHolder;
import app.player.stream.CommentsHolderTwo;
import callbacks.ValueSetter;
import app.models.HomeResponse;
import quality.QualityOption;
import app.episodes.Episode;
import app.media.MediaItem;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Single;
import rewarded.AdmobContentCallback;
import rewarded.AppNextClosedCallback;
import rewarded.AppodealRewardCallbacks;
import rewarded.FacebookInterstitialListener;
import rewarded.IronSourceRewardListener;
import rewarded.MaxRewardListener;
import adhost.AdHostOwner;
import rewarded.UnityLoadListener;
import app.ui.VungleLoadCallback;
import rewarded.VungleRewardedAdsCallback;
import utils.MediaUtils;

import java.util.ArrayList;

// caseId selects which of the dialog actions this listener performs.
public final class RewardAdClickListener implements View.OnClickListener{
    /**
     * Cases 0 through 10 have their own branches; any other value, negative or above 10, falls to
     * the default branch.
     */
    public final int caseId;
    public final Object value;
    public final Object context;
    public final Object source;
    /**
     * Declared as KeyEvent.Callback because both Dialog and View implement it: most cases cast it
     * to Dialog, while case 8 casts it to the comments RecyclerView.
     */
    public final KeyEvent.Callback dialog;

    /**
     * Stores the arguments untouched. For example, caseId 8 needs a SerieDetailsActivity as
     * context, the comment EditText as value, the media id String as source and the RecyclerView
     * as dialog. CaseId 0 needs an AnimeSourceHolder, a QualityOption list, a MediaItem and a
     * Dialog.
     */
    public RewardAdClickListener(Object context, Object value, Object source, KeyEvent.Callback dialog, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.value = value;
        this.source = source;
        this.dialog = dialog;
    }

    /**
     * Presets caseId 6, the branch that shows a rewarded ad for the MediaItem source on the
     * activity's default ad network, with value set to "serie".
     */
    public RewardAdClickListener(EpisodeDetailsActivity context, MediaItem source, Dialog dialog) {
        caseId = 6;
        this.context = context;
        this.source = source;
        this.value = "serie";
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (this.caseId) {
            // Cases 0, 1, 2, 5, 7, 10 and the default play only the first entry of their
            // QualityOption list via get(0); an empty list throws IndexOutOfBoundsException before
            // the dialog closes.
            case 0:
                final AnimeSourceHolder sourceHolder = (AnimeSourceHolder) this.context;
                ArrayList<QualityOption> links = (ArrayList<QualityOption>) this.value;
                MediaItem media = (MediaItem) this.source;
                Dialog pickDialog = (Dialog) this.dialog;
                MediaUtils.playSerieLink(sourceHolder.holder.outer.context, links.get(0).url, media, sourceHolder.holder.outer.settingsManager);
                // hide() leaves the dialog instance alive, whereas cases 3, 4, 6 and the default
                // call dismiss().
                pickDialog.hide();
                break;
            case 1:
                final CommentClickHandler.Callbacks.PresenterCallback presenterCallback = (CommentClickHandler.Callbacks.PresenterCallback) this.context;
                ArrayList<QualityOption> movieLinks = (ArrayList<QualityOption>) this.value;
                MediaItem movie = (MediaItem) this.source;
                Dialog movieDialog = (Dialog) this.dialog;
                // The episode handed over is always the first episode of the media's first season,
                // so a media with no seasons or no episodes throws here.
                MediaUtils.playEpisodeLink(presenterCallback.val$q.outer.context, movieLinks.get(0).url, movie.getSeasons().get(0).getEpisodes().get(0), presenterCallback.val$q.outer.settingsManager);
                movieDialog.hide();
                break;
            case 2:
                final InterstitialDialogHost rell = (InterstitialDialogHost) this.context;
                ArrayList<QualityOption> gg = (ArrayList<QualityOption>) this.value;
                MediaItem demo = (MediaItem) this.source;
                Dialog yay = (Dialog) this.dialog;
                // Same shape as cases 0 and 7, but goes through openSerieLink with the handler's
                // outer context and settings manager.
                MediaUtils.openSerieLink(rell.handler.outer.context, gg.get(0).url, demo, rell.handler.outer.settingsManager);
                yay.hide();
                break;
            // Case 3 shows a rewarded ad before playback. Value carries the MediaItem, and source
            // carries a String. The local caseId, which shadows the field from here on, hands that
            // String to each network's reward listener along with the media and ad host.
            case 3:
                final AdHostOwner.DefaultAdHost adHost = (AdHostOwner.DefaultAdHost) this.context;
                MediaItem mmList = (MediaItem) this.value;
                String caseId = (String) this.source;
                Dialog adDialog = (Dialog) this.dialog;
                // The network name is compared with string resources in order; a name matching
                // none of them shows no ad, yet the dialog is still dismissed.
                String host = adHost.outer.settingsManager.getSettings().getRewardedNetworkAds();
                if (adHost.outer.context.getString(R.string.applovin).equals(host)) {
                    // showAd runs only when the ad reports ready, while the listener carrying the
                    // media and caseId is attached in either case.
                    if (adHost.outer.maxRewardedAd.isReady()) {
                        adHost.outer.maxRewardedAd.showAd();
                    }
                    adHost.outer.maxRewardedAd.setListener(new MaxRewardListener(mmList, adHost, caseId));

                } else if (adHost.outer.context.getString(R.string.vungle).equals(host)) {
                    // Vungle is asked to load and then play the same reward placement in one step;
                    // only the play callback receives the media and caseId.
                    Vungle.loadAd(adHost.outer.settingsManager.getSettings().getVungleRewardPlacement(), new VungleLoadCallback());
                    Vungle.playAd(adHost.outer.settingsManager.getSettings().getVungleRewardPlacement(), new AdConfig(), new VungleRewardedAdsCallback(mmList, adHost, caseId));
                } else if (adHost.outer.context.getString(R.string.ironsource).equals(host)) {
                    IronSource.showRewardedVideo(adHost.outer.settingsManager.getSettings().getIronsourceRewardPlacement());
                    IronSource.setRewardedVideoListener(new IronSourceRewardListener(mmList, adHost, caseId));

                } else if (adHost.outer.context.getString(R.string.appnext).equals(host)) {
                    // A new AppNext RewardedVideo is built on each click, and its callbacks are
                    // set after loadAd and showAd. Only the closed callback gets the media and
                    // caseId; the error callback gets the ad host.
                    RewardedVideo rewardedVideo = new RewardedVideo(adHost.outer.context, adHost.outer.settingsManager.getSettings().getAppNextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(new AdLoadedCallback(4));
                    rewardedVideo.setOnAdOpenedCallback(new AdOpenedCallback(4));

                    rewardedVideo.setOnAdClickedCallback(new AdClickedNotifier(4));
                    rewardedVideo.setOnAdClosedCallback(new AppNextClosedCallback(adHost, rewardedVideo, caseId, mmList));

                    rewardedVideo.setOnAdErrorCallback(new AdErrorCallback(adHost, 2));

                    rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.g0_2(20));

                } else if (adHost.outer.context.getString(R.string.unityads).equals(host)) {
                    // UnityAds only starts a load here, with UnityLoadListener holding the media,
                    // ad host and caseId.
                    UnityAds.load(adHost.outer.settingsManager.getSettings().getUnityRewardPlacement(), new UnityLoadListener(mmList, adHost, caseId));
                } else if (adHost.outer.context.getString(R.string.admob).equals(host)) {
                    // A null rewardedAd means no ad is available, so the user gets a short toast
                    // and nothing is shown.
                    if (adHost.outer.rewardedAd == null) {
                        Toast.makeText(adHost.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        adHost.outer.rewardedAd.setFullScreenContentCallback(new AdmobContentCallback(adHost));

                        // Casting the context to BaseActivity makes this branch throw
                        // ClassCastException if the host context is another type; the Appodeal
                        // branch casts the same way.
                        adHost.outer.rewardedAd.show((BaseActivity) adHost.outer.context, new RewardEarnedListener(1, adHost, caseId, mmList));
                    }
                } else if (adHost.outer.context.getString(R.string.facebook).equals(host)) {
                    // Facebook uses an interstitial rather than a rewarded ad; the listener is
                    // given the ad object itself together with caseId and the media.
                    final InterstitialAd interstitialAd = new InterstitialAd(adHost.outer.context, adHost.outer.settingsManager.getSettings().getFacebookInterstitialId());
                    FacebookInterstitialListener interstitialAdListener = new FacebookInterstitialListener(adHost, interstitialAd, caseId, mmList);
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                } else if (adHost.outer.context.getString(R.string.appodeal).equals(host)) {
                    Appodeal.show((BaseActivity) adHost.outer.context, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(mmList, adHost, caseId));
                }
                // The dialog is dismissed as soon as the ad request is made, without waiting for
                // the ad to show or finish.
                adDialog.dismiss();
                break;
            // Case 4 passes the String value as the type argument to playEpisode, together with
            // the presenter's media detail, settings and the episode, with true as the last flag.
            case 4:
                final SerieSourcePresenter streamHost = (SerieSourcePresenter) this.context;
                String type = (String)this.value;
                Episode episode = (Episode) this.source;
                Dialog watchTrailerDialog = (Dialog) this.dialog;
                MediaUtils.playEpisode(streamHost.context, type, streamHost.mediaDetail, streamHost.settingsManager, episode, true);
                watchTrailerDialog.dismiss();
                break;
            // Case 5 reaches the context and settings manager through two outer links from the
            // holder callback.
            case 5:
                final SerieSourcePresenter.Holder.SourceCallback holderCallback = (SerieSourcePresenter.Holder.SourceCallback) this.context;
                ArrayList<QualityOption> episodeLinks = (ArrayList<QualityOption>) this.value;
                Episode selectedEpisode = (Episode) this.source;
                Dialog episodeDialog = (Dialog) this.dialog;
                MediaUtils.startEpisodeLink(holderCallback.outer.outer.context, episodeLinks.get(0).url, selectedEpisode, holderCallback.outer.outer.settingsManager);
                episodeDialog.hide();
                break;
            // Case 6 follows the pattern of case 3 for EpisodeDetailsActivity. It reads
            // getDefaultNetworkAds and compares it with literal names such as "Vungle" and "Admob"
            // rather than string resources. It also has no AppLovin branch.
            case 6:
                final EpisodeDetailsActivity episodeActivity = (EpisodeDetailsActivity) this.context;
                MediaItem el = (MediaItem) this.source;
                Dialog lol = (Dialog) this.dialog;
                String network = episodeActivity.settingsManager.getSettings().getDefaultNetworkAds();
                // equals is case-sensitive, so a setting of "vungle" or "admob" matches no branch
                // and only the dialog is dismissed.
                if ("Vungle".equals(network)) {
                    Vungle.loadAd(episodeActivity.settingsManager.getSettings().getVungleRewardPlacement(), new VungleBannerAdsListener());
                    Vungle.playAd(episodeActivity.settingsManager.getSettings().getVungleRewardPlacement(), new AdConfig(), new EpisodeVunglePlayCallback(episodeActivity, el));
                } else if ("Ironsource".equals(network)) {
                    IronSource.showRewardedVideo(episodeActivity.settingsManager.getSettings().getIronsourceRewardPlacement());
                    IronSource.setRewardedVideoListener(new EpisodeIronSourceListener(episodeActivity, el));

                }  else if ("AppNext".equals(network)) {
                    RewardedVideo rewardedVideo = new RewardedVideo(episodeActivity, episodeActivity.settingsManager.getSettings().getAppNextPlacementId());
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                    rewardedVideo.setOnAdLoadedCallback(new AdLoadedListener(1));
                    rewardedVideo.setOnAdOpenedCallback(new AdOpenedListener(1));

                    rewardedVideo.setOnAdClickedCallback(new AdClickedListener(1));
                    rewardedVideo.setOnAdClosedCallback(new AdClosedCallback(episodeActivity, el, 1));

                    rewardedVideo.setOnAdErrorCallback(new AdErrorListener(episodeActivity, 1));

                    rewardedVideo.setOnVideoEndedCallback(new com.applovin.exoplayer2.b0_2(18));
                } else if ("UnityAds".equals(network)) {
                    UnityAds.load(episodeActivity.settingsManager.getSettings().getUnityRewardPlacement(), new EpisodeAdLoadListener(episodeActivity, el));
                } else if ("Admob".equals(network)) {
                    if (episodeActivity.rewardedAd == null) {
                        Toast.makeText(episodeActivity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        episodeActivity.rewardedAd.setFullScreenContentCallback(new EpisodeFullScreenCallback(episodeActivity));

                        episodeActivity.rewardedAd.show(episodeActivity, new com.applovin.exoplayer2.a.q_2(10, episodeActivity, el));
                    }
                } else if ("Facebook".equals(network)) {
                    final InterstitialAd interstitialAd = new InterstitialAd(episodeActivity, episodeActivity.settingsManager.getSettings().getFacebookInterstitialId());
                    EpisodeInterstitialListener interstitialAdListener = new EpisodeInterstitialListener(episodeActivity, interstitialAd, el);
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                } else if ("Appodeal".equals(network)) {
                    Appodeal.show(episodeActivity, Appodeal.REWARDED_VIDEO);
                    Appodeal.setRewardedVideoCallbacks(new EpisodeRewardedVideoListener(episodeActivity, el));
                }

                lol.dismiss();
                break;
            // Case 7 plays through the holder's activity, which supplies both the context and the
            // settings manager.
            case 7:
                final EpisodeDetailsHolder episodeHolder = (EpisodeDetailsHolder) this.context;
                ArrayList<QualityOption> serieLinks = (ArrayList<QualityOption>) this.value;
                MediaItem serie = (MediaItem) this.source;
                Dialog serieDialog = (Dialog) this.dialog;
                MediaUtils.playSerieLink(episodeHolder.activity, serieLinks.get(0).url, serie, episodeHolder.activity.settingsManager);
                serieDialog.hide();
                break;
            // Case 8 posts the comment only when the field is non-empty. TextUtils.isEmpty treats
            // only zero-length text as empty, so a comment of spaces is sent. An empty field shows
            // the type_comment message through the application context.
            case 8:
                final SerieDetailsActivity serieActivity = (SerieDetailsActivity) context;
                EditText commentText = (EditText) this.value;
                String mediaId = (String) this.source;
                RecyclerView commentsView = (RecyclerView) this.dialog;

                if (!TextUtils.isEmpty(commentText.getText().toString())) {
                    // The request is subscribed on Schedulers.io() and observed on
                    // AndroidSchedulers.mainThread(), where CommentSentObserver receives the views.
                    serieActivity.serieViewModel.mediaRepository.addComment(commentText.getText().toString(), mediaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentSentObserver(serieActivity, commentText, mediaId, commentsView));
                } else {
                    MediaUtils.showMessage(serieActivity.getApplicationContext(), serieActivity.getString(R.string.type_comment));
                }
                break;
            // Case 9 sends the EditText text as a report for streamingId with the current auth
            // token; success goes to ValueSetter on ratingLiveData and failure to ErrorConsumer on
            // the view model.
            case 9:
                final StreamingetailsActivity streamingActivity = (StreamingetailsActivity) context;
                EditText et = (EditText) this.value;
                String streamingId = (String) this.source;
                Dialog lo = (Dialog) this.dialog;
                et.getText();
                // Only a null Editable skips the request; an empty field still sends an empty
                // report string.
                if (et.getText() != null) {
                    StreamingDetailViewModel viewModel = streamingActivity.streamingDetailViewModel;
                    String  str =  et.getText().toString();
                    String token = viewModel.authManager.getAuth().token;

                    // singleOrError turns the service stream into a Single that fails unless
                    // exactly one item arrives, so both the empty and the multi-item case reach
                    // the error consumer.
                    final Single single =
                            viewModel.mediaRepository.service.sendReport(token, streamingId, str).singleOrError()
                            .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
                    ValueSetter consumer = new ValueSetter(viewModel.ratingLiveData, 9);
                    handlers.ErrorConsumer errorHandler = new handlers.ErrorConsumer(viewModel, 19);
                    ConsumerSingleObserver subscribeStoreRating = new ConsumerSingleObserver<>(consumer, errorHandler);
                    single.subscribe(subscribeStoreRating);
                    // The observer is also a Disposable, so adding it to the view model's
                    // CompositeDisposable lets that container cancel a request still in flight.
                    viewModel.compositeDisposable.add(subscribeStoreRating);
                    // Each click replaces this listener's observer on ratingLiveData, bound to the
                    // activity's lifecycle.
                    streamingActivity.streamingDetailViewModel.ratingLiveData.removeObservers(streamingActivity);
                    // The new observer receives the activity and the dialog lo; this case does not
                    // close lo itself.
                    streamingActivity.streamingDetailViewModel.ratingLiveData.observe(streamingActivity,
                            new com.stripe.android.paymentsheet.paymentdatacollection.a_2(4, streamingActivity, lo));
                }

                break;
            // Case 10 opens the first episode of the HomeResponse through openEpisodeLink, using
            // the context and settings three links up from the holder.
            case 10: {
                final CommentsHolder ho = (CommentsHolder) this.context;
                ArrayList<QualityOption> list = (ArrayList<QualityOption>) this.value;
                final HomeResponse item_ = (HomeResponse) this.source;
                Dialog dowload_df = (Dialog) this.dialog;
                MediaUtils.openEpisodeLink(ho.callbacks.outer.outer.context, list.get(0).url, item_.getEpisodes().get(0), ho.callbacks.outer.outer.settingsManager);
                dowload_df.hide();
            }
                break;

            // Every caseId without its own branch lands here and casts context to
            // CommentsHolderTwo, then plays the first episode's first link.
            default: {
                final CommentsHolderTwo ho2 = (CommentsHolderTwo) this.context;
                ArrayList<QualityOption> lit = (ArrayList<QualityOption>) this.value;
                final HomeResponse item_2 = (HomeResponse) this.source;
                Dialog dowload_df_2 = (Dialog) this.dialog;
                MediaUtils.playEpisodeLink(ho2.callbacks.outer.outer.context, lit.get(0).url, item_2.getEpisodes().get(0), ho2.callbacks.outer.outer.settingsManager);
                dowload_df_2.dismiss();
            }
            break;

            }
        }
    }
