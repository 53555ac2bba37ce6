/*
 * Dispatches a click to one of nine actions chosen by kind; each action casts target and payload
 * to the types it needs and ends by hiding or dismissing the dialog, except kind 0, which passes
 * the dialog to the result observer instead. The actions submit a payment request with a name or
 * email fallback, open episode streams or episode handling, remove an item from watching history
 * or a list, show an interstitial from the ad network named in settings for a movie item, or start
 * a stream. The casts are unchecked, so constructor arguments must match the chosen kind or
 * onClick throws ClassCastException.
 */
package app.main.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.v1_2;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import io.reactivex.internal.operators.completable.CompletableFromAction;
import settings.AppSettings;
import app.player.stream.CommentsPresenter.CommentsDialogListener;
import app.player.stream.CommentsPresenter.CommentsDialogListener.ActionOwner;
import data.repository;
import handlers.EpisodeHandler;
import lists.HistoryRemovalObserver;
import lists.ListRemovalDialogs;
import lists.ListRemovalObserver;
import lists.WatchingHistoryDialogs;
import app.media.MediaItem;
import app.player.ads.AdMobLoadCallback;
import playerads.AppnextClosedListener;
import playerads.AppnextErrorListener;
import playerads.AppodealCallback;
import playerads.FacebookInterstitialCallback;
import app.player.ads.IronSourceInterstitialListener;
import app.player.ads.MaxHiddenListener;
import app.player.ads.MovieListAdapter.MovieViewHolder;
import playerads.MovieAdMobCallback;
import playerads.MovieAppodealCallback;
import playerads.MovieFacebookListener;
import playerads.MovieIronSourceListener;
import app.player.ads.MovieListAdapter;
import playerads.MovieMaxListener;
import playerads.MovieUnityListener;
import playerads.MovieVungleListener;
import app.player.ads.PlayerHost;
import app.player.ads.UnityLoadListener;
import app.player.ads.VungleAdEndListener;
import playerads.VungleLoadListener;
import playerstate.EasyPlexPlayerState;
import app.ui.AdClickedListener;
import app.ui.AdOpenedListener2;
import app.ui.AppnextAdLoadedListener;
import app.ui.StreamSourceObserver;
import sources.StreamSources;
import io.reactivex.disposables.Disposable;
import utils.MediaUtils;
import episodes.EpisodeItem;

public final class MultiActionClickListener implements View.OnClickListener {
    // Selects which of the click actions below this listener performs.
    public final int kind;
    /**
     * The object each action works on (fragment, handler, view holder or activity), cast according
     * to kind.
     */
    public final Object target;
    /**
     * The data for the action: an EditText, an episode, a media item or a link string, cast
     * according to kind.
     */
    public final Object payload;
    /**
     * Closed by each action that completes, except kind 0, where it is handed to the observer of
     * the request result.
     */
    public final Dialog dialog;

    /**
     * Argument order is target, payload, dialog, then kind, which differs from
     * PaymentClickListener, whose constructor takes kind first.
     */
    public MultiActionClickListener(Object obj, Object obj2, Dialog obj3, int kind) {
        this.kind = kind;
        this.target = obj;
        this.payload = obj2;
        this.dialog = obj3;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog comments = this.dialog;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (kind) {
            case 0:
                MainFragment paypalPaymentInterface = (MainFragment) obj2;
                EditText editText = (EditText) obj;
                paypalPaymentInterface.getClass();
                editText.getText();
                // When the text is null nothing is submitted and the dialog stays open.
                if (editText.getText() != null) {
                    // The sender is the user's name if set, otherwise the email, otherwise the
                    // literal "User"; TextUtils.isEmpty treats null as empty, so a null name falls
                    // through to the email.
                    String userName = paypalPaymentInterface.authManager.getUser().getName();
                    String email = paypalPaymentInterface.authManager.getUser().getEmail();
                    if (!TextUtils.isEmpty(userName)) {
                        paypalPaymentInterface.viewModel.submitRequest(userName, editText.getText().toString());
                    } else if (!TextUtils.isEmpty(email)) {
                        paypalPaymentInterface.viewModel.submitRequest(email, editText.getText().toString());
                    } else {
                        paypalPaymentInterface.viewModel.submitRequest("User", editText.getText().toString());
                    }
                    // The result is observed with the activity as lifecycle owner. Observers from
                    // earlier submissions are removed first, so only the latest one stays registered.
                    paypalPaymentInterface.viewModel.requestResult.removeObservers(paypalPaymentInterface.requireActivity());
                    paypalPaymentInterface.viewModel.requestResult.observe(paypalPaymentInterface.requireActivity(), new com.paypal.pyplcheckout.ui.utils.g_2(3, paypalPaymentInterface, comments));
                    return;
                }
                return;
            case 1:
                // Opens the stream sources for the episode using the observer's owner and the
                // episode's name as title, then hides rather than dismisses the dialog, so the
                // dialog object stays attached to its window.
                StreamSourceObserver sendPaymentListener = (StreamSourceObserver) obj2;
                EpisodeItem episodeName = (EpisodeItem) obj;
                sendPaymentListener.getClass();
                String episodeTitle = episodeName.getName();
                StreamSources.Launcher.open(sendPaymentListener.owner, episodeName, episodeTitle);
                comments.hide();
                return;
            case 2:
                // Passes the episode and its own link to the click handler, then dismisses the
                // dialog.
                EpisodeHandler.EpisodeClickHandler episodeClickHandler = (EpisodeHandler.EpisodeClickHandler) obj2;
                EpisodeItem episodeItem = (EpisodeItem) obj;
                episodeClickHandler.getClass();
                episodeClickHandler.onEpisodeClicked(episodeItem, episodeItem.getLink());
                comments.dismiss();
                return;
            case 3:
                WatchingHistoryDialogs.WatchingHistoryDialogHandler watchingHistoryDialogHandler = (WatchingHistoryDialogs.WatchingHistoryDialogHandler) obj2;
                MediaItem mediaItem = (MediaItem) obj;
                WatchingHistoryDialogs watchingHistoryDialogs = watchingHistoryDialogHandler.dialogs;
                repository mediaRepository = watchingHistoryDialogs.repository;
                String id = mediaItem.getId();
                // Removal runs on the io scheduler and its result is delivered on the main thread
                // to HistoryRemovalObserver; the dialog is dismissed at once without waiting for
                // that result.
                mediaRepository.service.removeFromHistory(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HistoryRemovalObserver(watchingHistoryDialogHandler));
                comments.dismiss();
                // A task built from the handler is posted to the main looper to run 300 ms after
                // the dismiss.
                new Handler(Looper.getMainLooper()).postDelayed(new v1_2(watchingHistoryDialogHandler, 16), 300L);
                return;
            case 4:
                ListRemovalDialogs.ListRemovalDialogHandler listRemovalDialogHandler = (ListRemovalDialogs.ListRemovalDialogHandler) obj2;
                MediaItem mediaItem2 = (MediaItem) obj;
                ListRemovalDialogs listRemovalDialogs = listRemovalDialogHandler.dialogs;
                // Example: sync mode 0 removes locally; sync mode 1 with a null access token also
                // removes locally; only sync mode 1 with a token calls the remote removeFromList.
                if (listRemovalDialogs.settings.getConfig().getListSyncMode() != 1 || listRemovalDialogs.settings.getAuth().getAccessToken() == null) {
                    com.applovin.exoplayer2.a.q_2 removeAction = new com.applovin.exoplayer2.a.q_2(7, listRemovalDialogHandler, mediaItem2);
                    // The local removal runs as a Completable on the io scheduler, and its
                    // Disposable is kept in listRemovalDialogs.disposables alongside the dialogs'
                    // other subscriptions; this path has no delayed follow-up task.
                    Disposable subscription = new CompletableFromAction(removeAction).subscribeOn(Schedulers.io()).subscribe();
                    listRemovalDialogs.disposables.add(subscription);
                    comments.dismiss();
                    return;
                }
                String id2 = mediaItem2.getId();
                // The remote path mirrors the history removal: io scheduler, result on the main
                // thread to ListRemovalObserver, immediate dismiss, then a handler task 300 ms
                // later.
                listRemovalDialogs.repository.service.removeFromList(id2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListRemovalObserver(listRemovalDialogHandler));
                comments.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(new v1_2(listRemovalDialogHandler, 17), 300L);
                return;
            case 5:
                // Playback is paused first, then the ad flow is chosen by comparing each network's
                // string resource with the configured default network; each flow is given a
                // listener holding the view holder and the media item. If no name matches, no ad
                // flow starts and only the dialog is dismissed.
                MovieViewHolder movieAdHost = (MovieViewHolder) obj2;
                MediaItem mediaItem3 = (MediaItem) obj;
                MovieListAdapter manager = movieAdHost.adapter;
                ((EasyPlexMainPlayer) manager.host).pausePlayback();
                AppSettings settings = manager.settings;
                String adType = settings.getConfig().getDefaultAdNetwork();
                Context context = manager.context;
                if (context.getString(R.string.applovin).equals(adType)) {
                    manager.maxInterstitialAd.showAd();
                    manager.maxInterstitialAd.setListener(new MovieMaxListener(movieAdHost, mediaItem3));
                } else if (context.getString(R.string.vungle).equals(adType)) {
                    // A load is requested and playAd is called straight after it, with the play
                    // callbacks going to MovieVungleListener.
                    Vungle.loadAd(settings.getConfig().getVungleInterstitialId(), new VungleLoadListener());
                    Vungle.playAd(settings.getConfig().getVungleInterstitialId(), new AdConfig(), new MovieVungleListener(movieAdHost, mediaItem3));
                } else if (context.getString(R.string.ironsource).equals(adType)) {
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new MovieIronSourceListener(movieAdHost, mediaItem3));
                } else if (context.getString(R.string.appnext).equals(adType)) {
                    // A new Interstitial for the configured placement is created on each click and
                    // stored in the adapter, replacing any earlier one; it is loaded and shown,
                    // and then its callbacks are attached.
                    manager.interstitialAd = new Interstitial(context, settings.getConfig().getAppnextPlacementId());
                    manager.interstitialAd.loadAd();
                    manager.interstitialAd.showAd();
                    manager.interstitialAd.setOnAdLoadedCallback(new AppnextAdLoadedListener(2));
                    manager.interstitialAd.setOnAdOpenedCallback(new AdOpenedListener2(2));
                    manager.interstitialAd.setOnAdClickedCallback(new AdClickedListener(2));
                    manager.interstitialAd.setOnAdClosedCallback(new AppnextClosedListener(movieAdHost, mediaItem3, 0));
                    manager.interstitialAd.setOnAdErrorCallback(new AppnextErrorListener(0));
                } else if (context.getString(R.string.unityads).equals(adType)) {
                    ((EasyPlexMainPlayer) manager.host).pausePlayback();
                    ((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerState()).setPlaying(false);
                    // The context is cast to EasyPlexMainPlayer so the player state can be marked
                    // not playing, so it must be that activity here; only a load is started, and
                    // its outcome goes to MovieUnityListener.
                    UnityAds.load(settings.getConfig().getUnityInterstitialId(), new MovieUnityListener(movieAdHost, mediaItem3));
                } else if (context.getString(R.string.admob).equals(adType)) {
                    ((EasyPlexMainPlayer) manager.host).pausePlayback();
                    AdRequest request = new AdRequest.Builder().build();
                    // A fresh AdRequest loads an AdMob interstitial; the load result goes to
                    // MovieAdMobCallback.
                    InterstitialAd.load(context, settings.getConfig().getAdmobInterstitialId(), request, new MovieAdMobCallback(movieAdHost, mediaItem3));
                } else if (context.getString(R.string.facebook).equals(adType)) {
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context, settings.getConfig().getFacebookInterstitialId());
                    MovieFacebookListener facebookListener = new MovieFacebookListener(movieAdHost, interstitialAd, mediaItem3);
                    // A new Facebook interstitial is built per click and loaded with the listener
                    // attached through its load config; the listener also receives the ad object
                    // itself.
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(facebookListener).build());
                } else if (context.getString(R.string.appodeal).equals(adType)) {
                    // In this branch only the Appodeal callbacks are registered; no show call is
                    // made here.
                    Appodeal.setInterstitialCallbacks(new MovieAppodealCallback(movieAdHost, mediaItem3));
                }
                comments.dismiss();
                return;
            case 6:
                // Uses the same network selection as kind 5 with adapter-level listeners, but with
                // some differences: Vungle plays without a separate load, Appnext reuses the
                // adapter's existing interstitial instead of creating one, Unity shows a toast
                // when no interstitial id is configured, and Appodeal is matched against the
                // literal "Appodeal" rather than a string resource.
                MovieListAdapter.MovieViewHolder movieViewHolder = (MovieListAdapter.MovieViewHolder) obj2;
                MediaItem currentMovieItem = (MediaItem) obj;
                MovieListAdapter movieListAdapter = movieViewHolder.adapter;
                ((EasyPlexMainPlayer) movieListAdapter.host).pausePlayback();
                AppSettings settings2 = movieListAdapter.settings;
                String adType2 = settings2.getConfig().getDefaultAdNetwork();
                Context context2 = movieListAdapter.context;
                if (context2.getString(R.string.applovin).equals(adType2)) {
                    movieListAdapter.maxInterstitialAd.showAd();
                    movieListAdapter.maxInterstitialAd.setListener(new MaxHiddenListener(movieViewHolder, currentMovieItem));
                } else if (context2.getString(R.string.vungle).equals(adType2)) {
                    Vungle.playAd(settings2.getConfig().getVungleInterstitialId(), new AdConfig(), new VungleAdEndListener(movieViewHolder, currentMovieItem));
                } else if (context2.getString(R.string.ironsource).equals(adType2)) {
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(movieListAdapter, currentMovieItem));
                } else if (context2.getString(R.string.appnext).equals(adType2)) {
                    // The adapter's interstitialAd is used as it stands, so it must already be
                    // non-null here or this throws.
                    movieListAdapter.interstitialAd.showAd();
                    movieListAdapter.interstitialAd.setOnAdLoadedCallback(new AppnextAdLoadedListener(3));
                    movieListAdapter.interstitialAd.setOnAdOpenedCallback(new AdOpenedListener2(3));
                    movieListAdapter.interstitialAd.setOnAdClickedCallback(new AdClickedListener(3));
                    movieListAdapter.interstitialAd.setOnAdClosedCallback(new AppnextClosedListener(movieViewHolder, currentMovieItem, 1));
                    movieListAdapter.interstitialAd.setOnAdErrorCallback(new AppnextErrorListener(1));
                } else {
                    boolean equals = context2.getString(R.string.unityads).equals(adType2);
                    PlayerHost host = movieListAdapter.host;
                    if (equals) {
                        ((EasyPlexMainPlayer) host).pausePlayback();
                        ((EasyPlexPlayerState) ((EasyPlexMainPlayer) context2).getPlayerState()).setPlaying(false);
                        // With a null Unity id no load is attempted; the user sees the not-ready
                        // toast and the dialog still closes.
                        if (settings2.getConfig().getUnityInterstitialId() == null) {
                            MediaUtils.showToast(context2, context2.getString(R.string.rewards_ads_not_ready));
                        } else {
                            UnityAds.load(settings2.getConfig().getUnityInterstitialId(), new UnityLoadListener(movieListAdapter, currentMovieItem));
                        }
                    } else if (context2.getString(R.string.admob).equals(adType2)) {
                        ((EasyPlexMainPlayer) host).pausePlayback();
                        AdRequest request2 = new AdRequest.Builder().build();
                        InterstitialAd.load(context2, settings2.getConfig().getAdmobInterstitialId(), request2, new AdMobLoadCallback(movieListAdapter, currentMovieItem));
                    } else if (context2.getString(R.string.facebook).equals(adType2)) {
                        com.facebook.ads.InterstitialAd interstitialAd2 = new com.facebook.ads.InterstitialAd(context2, settings2.getConfig().getFacebookInterstitialId());
                        FacebookInterstitialCallback facebookCallback = new FacebookInterstitialCallback(movieListAdapter, interstitialAd2, currentMovieItem);
                        interstitialAd2.loadAd(interstitialAd2.buildLoadAdConfig().withAdListener(facebookCallback).build());
                    } else if ("Appodeal".equals(adType2)) {
                        Appodeal.setInterstitialCallbacks(new AppodealCallback(movieListAdapter, currentMovieItem));
                    }
                }
                comments.dismiss();
                return;
            case 7:
                // Streams the activity's media using its config, with the payload string as the
                // link, then hides the dialog.
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj2;
                String str = (String) obj;
                MediaUtils.startStreaming(streamingetailsActivity, streamingetailsActivity.media, streamingetailsActivity.config, str);
                comments.hide();
                return;
            default:
                ActionOwner actionOwner = (ActionOwner) obj2;
                MediaItem item = (MediaItem) obj;
                CommentsDialogListener commentsDialogListener = actionOwner.listener;
                Context context3 = commentsDialogListener.presenter.context;
                // Streams the first video of the item, so getVideos() must be non-empty or get(0)
                // throws, and that element must be an EpisodeItem.
                String string = ((EpisodeItem) item.getVideos().get(0)).getLink();
                MediaUtils.startStreaming(context3, item, commentsDialogListener.presenter.config, string);
                comments.hide();
                return;
        }
    }
}
