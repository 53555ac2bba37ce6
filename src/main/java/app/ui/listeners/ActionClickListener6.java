/*
 * Dispatches a click to one of eight actions chosen by the kind value fixed at construction, and
 * uses the three untyped fields as that action's inputs. Each branch casts owner, item and dialog
 * to the types its action expects, and reaches through them to a context and a settings object. It
 * then opens a link, schedules a background task, toggles views or starts a rewarded-ad flow, and
 * finally hides or dismisses the dialog. Callers must pair each kind with matching object types,
 * because a mismatch fails with ClassCastException at click time rather than at construction.
 */
package app.ui.listeners;

import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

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
import app.player.stream.CommentsPresenter;
import app.media.MediaItem;
import media.MediaEntry;
import app.ui.StreamSourceObserver;
import app.ui.AnimeSourcePresenter;
import app.episodes.Episode;
import episodes.EpisodeItem;
import app.episodes.StreamLink;
import player.AdClickedCallback;
import player.AdErrorCallback;
import player.AdLoadedCallback;
import player.AdOpenedCallback;
import player.AdmobInterstitialLoadCallback;
import player.ApplovinAdListener;
import player.AppnextClosedCallback;
import app.player.ads.AppodealInterstitialListener;
import player.FacebookInterstitialListener;
import player.IronSourceInterstitialListener;
import app.player.ads.LiveTvListAdapter;
import app.player.ads.PlayerHost;
import player.UnityRewardedLoadListener;
import player.VungleLoadListener;
import player.VunglePlayListener;
import playerstate.EasyPlexPlayerState;
import ads.callbacks.SerieSourcePresenter;
import settings.AppSettings;
import io.reactivex.disposables.CompositeDisposable;
import userlists.SeriesRequestHandler;
import utils.Tools;
import videos.VideoSource;

/**
 * The fields are final, so one instance always performs the same action on the same objects; a new
 * listener is needed for each item or dialog.
 */
public final class ActionClickListener6 implements View.OnClickListener {
    /**
     * Values 0 to 6 each have their own branch; any other value, negative or above 6, runs the
     * default branch.
     */
    public final int kind;
    /**
     * Untyped so that one class can serve every kind; its real type depends on kind, for example a
     * view holder for kind 0, a TextView for kind 1 and the activity itself for kind 6.
     */
    public final Object owner;
    public final Object item;
    /**
     * Declared as KeyEvent.Callback, which both Dialog and View implement, so kind 1 can pass an
     * ImageButton here while the other kinds pass a Dialog.
     */
    public final KeyEvent.Callback dialog;

    public ActionClickListener6(Object owner, Object item, KeyEvent.Callback dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback dialog = this.dialog;
        Object item = this.item;
        Object owner = this.owner;
        // Example: kind 3 with a dispatcher, a MediaEntry and a Dialog starts the background
        // action and dismisses the dialog; the same objects under kind 0 would throw on the first
        // cast.
        switch (kind) {
            case 0:
                {
                    DialogHost.EpisodeViewHolder holder = (DialogHost.EpisodeViewHolder) owner;
                    Episode episode = (Episode) item;
                    Dialog shownDialog = (Dialog) dialog;
                    DialogHost adapter = holder.adapter;
                    // Uses the first entry of the episode's video list, so the episode needs at
                    // least one video and that entry must be a StreamLink; context, settings and
                    // movie come from the holder's adapter.
                    Tools.openEpisodeLink(adapter.context, ((StreamLink) episode.getVideos().get(0)).getLink(), episode, adapter.settingsManager, adapter.movie);
                    // hide() keeps the dialog attached to its window so it can be shown again,
                    // unlike dismiss() in kinds 3 and 4.
                    shownDialog.hide();
                    return;
                }
            case 1:
                {
                    View messageView = (TextView) owner;
                    View actionButton = (Button) item;
                    View closeButton = (ImageButton) dialog;
                    // The message becomes visible, and both buttons use GONE rather than
                    // INVISIBLE, so they stop taking layout space.
                    messageView.setVisibility(View.VISIBLE);
                    actionButton.setVisibility(View.GONE);
                    closeButton.setVisibility(View.GONE);
                    return;
                }
            case 2:
                {
                    StreamSourceObserver sourceObserver = (StreamSourceObserver) owner;
                    EpisodeItem streamItem = (EpisodeItem) item;
                    Dialog shownDialog = (Dialog) dialog;
                    AnimeSourcePresenter.AdTracker sourceHolder = sourceObserver.owner;
                    // The link is the stream item's URL, so no video list or index is involved;
                    // the context and settings come from the outer presenter reached through
                    // this$0.
                    Tools.openStreamItemLink(sourceHolder.this$0.context, streamItem.getUrl(), streamItem, sourceHolder.this$0.settingsManager);
                    shownDialog.hide();
                    return;
                }
            case 3:
                {
                    SeriesRequestHandler.SeriesRequestDispatcher dispatcher = (SeriesRequestHandler.SeriesRequestDispatcher) owner;
                    MediaEntry series = (MediaEntry) item;
                    Dialog shownDialog = (Dialog) dialog;
                    CompositeDisposable disposables = dispatcher.this$0.disposables;
                    // The action is started on Schedulers.io() and its handle is added to the
                    // dispatcher owner's group. The dialog is dismissed straight away and does not
                    // wait for the task to finish.
                    com.applovin.exoplayer2.a.o_2 action = new com.applovin.exoplayer2.a.o_2(9, dispatcher.this$0.repository, series);
                    disposables.add(new CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe());
                    // subscribe() is called without an error handler, so a failure in the action
                    // goes to RxJava's global error handler instead of back to this listener.
                    shownDialog.dismiss();
                    return;
                }
            case 4:
                {
                    LiveTvListAdapter.LiveTvViewHolder holder = (LiveTvListAdapter.LiveTvViewHolder) owner;
                    MediaItem media = (MediaItem) item;
                    Dialog shownDialog = (Dialog) dialog;
                    // Playback is paused before the network is checked, so the player stops even
                    // when no branch below matches.
                    LiveTvListAdapter adapter = holder.this$0;
                    ((EasyPlexMainPlayer) adapter.playerHost).pausePlayback();
                    AppSettings settingsManager = adapter.settingsManager;
                    // The configured rewarded network name is compared with each string resource
                    // in turn, and only the first equal one runs. A null or unknown name matches
                    // none, so no ad starts, but the dialog is still dismissed at the end.
                    String network = settingsManager.getSettings().getRewardedAdNetwork();
                    Context context = adapter.context;
                    // Example: if the setting equals the admob string, the first five comparisons
                    // fail and the admob branch loads an interstitial.
                    boolean isApplovin = context.getString(R.string.applovin).equals(network);
                    PlayerHost playerHost = adapter.playerHost;
                    if (isApplovin) {
                        ((EasyPlexMainPlayer) playerHost).pausePlayback();
                        adapter.applovinAd.showAd();
                        // The listener is set after showAd is called and is built from the holder
                        // and the media item.
                        adapter.applovinAd.setListener(new ApplovinAdListener(holder, media));
                    } else if (context.getString(R.string.vungle).equals(network)) {
                        ((EasyPlexMainPlayer) playerHost).pausePlayback();
                        ((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerState()).setControlsVisible(false);
                        Vungle.loadAd(settingsManager.getSettings().getVunglePlacementId(), new VungleLoadListener());
                        // Both calls read the same placement id; play is requested right after
                        // load without waiting for the load listener.
                        Vungle.playAd(settingsManager.getSettings().getVunglePlacementId(), new AdConfig(), new VunglePlayListener(holder, media));
                    } else if (context.getString(R.string.ironsource).equals(network)) {
                        ((EasyPlexMainPlayer) playerHost).pausePlayback();
                        ((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerState()).setControlsVisible(false);
                        IronSource.loadInterstitial();
                        // The interstitial listener is registered after the load request and is
                        // built from the holder and the media item.
                        IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(holder, media));
                    } else if (context.getString(R.string.appnext).equals(network)) {
                        adapter.appnextAd.showAd();
                        adapter.appnextAd.setOnAdLoadedCallback(new AdLoadedCallback(1));
                        adapter.appnextAd.setOnAdOpenedCallback(new AdOpenedCallback(1));
                        adapter.appnextAd.setOnAdClickedCallback(new AdClickedCallback(1));
                        // Only the closed callback receives the holder and media item; the loaded,
                        // opened, clicked and error callbacks are built with the constant 1.
                        adapter.appnextAd.setOnAdClosedCallback(new AppnextClosedCallback(holder, media));
                        adapter.appnextAd.setOnAdErrorCallback(new AdErrorCallback(1));
                    } else if (context.getString(R.string.unityads).equals(network)) {
                        ((EasyPlexMainPlayer) playerHost).pausePlayback();
                        ((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerState()).setControlsVisible(false);
                        // With no placement id a not-ready toast is shown instead of a load;
                        // playback stays paused and the dialog is still dismissed.
                        if (settingsManager.getSettings().getUnityRewardedPlacementId() == null) {
                            Tools.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                        } else {
                            UnityAds.load(settingsManager.getSettings().getUnityRewardedPlacementId(), new UnityRewardedLoadListener(adapter, media));
                        }
                    } else if (context.getString(R.string.admob).equals(network)) {
                        ((EasyPlexMainPlayer) playerHost).pausePlayback();
                        ((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerState()).setControlsVisible(false);
                        AdRequest request = new AdRequest.Builder().build();
                        // This load callback is given the adapter rather than the holder, together
                        // with the media item.
                        InterstitialAd.load(context, settingsManager.getSettings().getAdmobInterstitialUnitId(), request, new AdmobInterstitialLoadCallback(adapter, media));
                    } else if (context.getString(R.string.facebook).equals(network)) {
                        ((EasyPlexMainPlayer) playerHost).pausePlayback();
                        ((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerState()).setControlsVisible(false);
                        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, settingsManager.getSettings().getFacebookInterstitialUnitId());
                        FacebookInterstitialListener adListener = new FacebookInterstitialListener(adapter, ad, media);
                        // The listener travels inside the load config built from the same ad, so
                        // it is attached before loading starts.
                        ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
                    } else if (context.getString(R.string.appodeal).equals(network)) {
                        ((EasyPlexMainPlayer) playerHost).pausePlayback();
                        ((EasyPlexPlayerState) ((EasyPlexMainPlayer) context).getPlayerState()).setControlsVisible(false);
                        // This branch registers callbacks built from the adapter and media item.
                        Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(adapter, media));
                    }
                    // Runs after whichever branch ran, including when no network matched.
                    shownDialog.dismiss();
                    return;
                }
            case 5:
                {
                    SerieSourcePresenter.Holder holder = (SerieSourcePresenter.Holder) owner;
                    Episode episode = (Episode) item;
                    Dialog shownDialog = (Dialog) dialog;
                    SerieSourcePresenter presenter = holder.this$0;
                    // Same flow as kind 0, but context, settings and media detail come from the
                    // series presenter reached through this$0.
                    Tools.openEpisodeLink(presenter.context, ((StreamLink) episode.getVideos().get(0)).getLink(), episode, presenter.settingsManager, presenter.mediaDetail);
                    shownDialog.hide();
                    return;
                }
            case 6:
                {
                    StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                    String link = (String) item;
                    Dialog shownDialog = (Dialog) dialog;
                    // The item is already the link string, so no video list is read; the activity
                    // serves as the context.
                    Tools.openMediaLink(activity, link, activity.media, activity.settingsManager);
                    shownDialog.hide();
                    return;
                }
            default:
                {
                    CommentsPresenter.CommentsDialogListener.ResultObserver observer = (CommentsPresenter.CommentsDialogListener.ResultObserver) owner;
                    MediaItem media = (MediaItem) item;
                    Dialog shownDialog = (Dialog) dialog;
                    CommentsPresenter.CommentsDialogListener listener = observer.this$1;
                    Context context = listener.this$0.context;
                    // The link comes from the first video of the media item, which must exist and
                    // be an EpisodeItem; context and settings come from the outer presenter of the
                    // listener.
                    String link = ((episodes.EpisodeItem) media.getVideos().get(0)).getLink();
                    AppSettings settingsManager = listener.this$0.settingsManager;
                    episodes.EpisodeItem firstVideo = (episodes.EpisodeItem) media.getVideos().get(0);
                    Tools.openMediaLink(context, link, media, settingsManager);
                    shownDialog.hide();
                    return;
                }
        }
    }
}
