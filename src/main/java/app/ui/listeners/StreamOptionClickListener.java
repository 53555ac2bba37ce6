/*
 * One click listener class serves six kinds of stream-option tap, picked by the type code; owner,
 * list and extra are untyped, and each case casts them to what it needs. Type 0 hands a chosen
 * quality URL to an outside video app, falling back to its store page. Types 1, 2, 4 and 5 play a
 * video link picked by index and hide the dialog. Type 3 loads an ad from the rewarded network
 * named in settings, and any other type plays a media item's link.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.animes.AnimeDetailsHolder;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.player.activities.UnityAdsLoadListener;
import com.pritavan.ui.player.activities.VungleLoadCallback;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import java.util.ArrayList;

import ads.callbacks.SerieSourcePresenter;
import adhost.AdHostOwner;
import app.episodes.Episode;
import app.episodes.StreamLink;
import intents.IntentExtras;
import media.AnimeItem;
import app.media.MediaItem;
import app.models.HomeResponse;
import app.player.callbacks.AdmobInterstitialLoadCallback;
import app.player.callbacks.AppLovinAdListener;
import app.player.callbacks.AppnextAdClickedCallback;
import app.player.callbacks.AppnextAdClosedCallback;
import app.player.callbacks.AppnextAdErrorCallback;
import app.player.callbacks.AppnextAdLoadedCallback;
import app.player.callbacks.AppnextAdOpenedCallback;
import app.player.callbacks.AppodealAdCallbacks;
import app.player.callbacks.IronSourceAdListener;
import app.player.stream.CommentsPresenter.CommentsDialogListener.ActionOwner;
import app.player.stream.CommentsPresenter;
import quality.QualityOption;
import seasons.MediaSeasons;
import episodes.EpisodeItem;
import app.ui.CommentClickHandler;
import utils.MediaUtils;

public final class StreamOptionClickListener implements View.OnClickListener {
    /**
     * Chooses the case; the owner, list and extra passed in must match that case's casts, or the
     * click throws ClassCastException.
     */
    public final int type;
    public final Object owner;
    public final Object list;
    /**
     * Index into the case's list of links or quality options; an index out of range throws
     * IndexOutOfBoundsException on click.
     */
    public final int index;
    public final Object extra;

    /**
     * Argument order is index, type, owner, list, extra, which is not the field order;
     * StreamSourceClickListener, for one, passes the chosen item as index and 0 as type.
     */
    public StreamOptionClickListener(int index, int type, Object owner, Object list, Object extra) {
        this.type = type;
        this.owner = owner;
        this.list = list;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int index = this.index;
        Object extra = this.extra;
        Object list = this.list;
        Object owner = this.owner;
        switch (type) {
            case 0:
                AnimeDetailsHolder holder = (AnimeDetailsHolder) owner;
                ArrayList items = (ArrayList) list;
                AnimeItem settings = (AnimeItem) extra;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(((QualityOption)items.get(index)).url), "video/*");
                // Restricting the intent to one package means a missing app raises
                // ActivityNotFoundException instead of showing a chooser.
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", settings.getTitle());
                // The returned bundle collects the HTTP headers; i_2.e is passed the settings
                // manager, the bundle and the key Referer before the User-Agent from settings is
                // added.
                Bundle headers = IntentExtras.putExtraWithBundle(intent, "poster", settings.getPoster());
                com.google.firebase.components.i_2.e(holder.parent.activity.settingsManager, headers, "Referer");
                AnimeDetailsActivity activity = holder.parent.activity;
                headers.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
                // The same header bundle goes under two keys: the platform media extra and a plain
                // headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    try {
                        activity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;

            case 1:
                // The episode's videos list must hold an entry at index.
                DialogHost.EpisodeViewHolder viewHolder = (DialogHost.EpisodeViewHolder) owner;
                Episode episode = (Episode) list;
                Dialog dialog = (Dialog) extra;
                DialogHost host = viewHolder.adapter;
                MediaUtils.playAnimeEpisode(host.context, ((StreamLink) episode.getVideos().get(index)).getLink(), episode, host.settingsProvider);
                // hide() keeps the dialog object alive instead of dismissing it.
                dialog.hide();
                break;

            case 2:
                CommentClickHandler.Callbacks callbacks = (CommentClickHandler.Callbacks) owner;
                MediaItem mediaItem = (MediaItem) list;
                Dialog dialog2 = (Dialog) extra;
                CommentClickHandler handler2 = callbacks.handler;
                // Always plays from the first season's first episode, so the item needs at least
                // one season with at least one episode, and that episode needs a video at index.
                MediaUtils.playAnimeEpisode(handler2.context, ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getLink(), (Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0), handler2.settingsProvider);
                dialog2.hide();
                break;

            case 3:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) owner;
                HomeResponse response = (HomeResponse) list;
                Dialog dialog3 = (Dialog) extra;
                // Example: when the setting equals the unityads string, only the Unity branch
                // runs; a name matching none of the strings loads no ad, but the dialog is still
                // dismissed below.
                String itemName = player.settingsManager.getSettings().getRewardedAdNetwork();
                if (player.getString(R.string.unityads).equals(itemName)) {
                    // A null placement id shows a not-ready toast instead of loading.
                    if (player.settingsManager.getSettings().getUnityRewardPlacementId() == null) {
                        MediaUtils.showToast(player, player.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // Each network's callback object is built with the player, the response
                        // and index, so the chosen entry travels with it.
                        UnityAds.load(player.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdsLoadListener(player, response, index));
                    }
                } else if (player.getString(R.string.applovin).equals(itemName)) {
                    // Only a non-null, non-empty unit id leads to showing the ad; otherwise
                    // nothing happens in this branch.
                    if (player.settingsManager.getSettings().getApplovinInterstitialUnitId() != null && !player.settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
                        player.maxInterstitialAd.showAd();
                        player.maxInterstitialAd.setListener(new AppLovinAdListener(player, response, index));
                    }
                } else if (player.getString(R.string.vungle).equals(itemName)) {
                    Vungle.loadAd(player.settingsManager.getSettings().getVunglePlacementId(), new VungleLoadCallback(player, response, index));
                } else if (player.getString(R.string.ironsource).equals(itemName)) {
                    IronSource.loadInterstitial();
                    IronSource.setInterstitialListener(new IronSourceAdListener(player, response, index));
                } else if (player.getString(R.string.appnext).equals(itemName)) {
                    Interstitial interstitialAd2 = new Interstitial(player, player.settingsManager.getSettings().getAppnextPlacementId());
                    interstitialAd2.loadAd();
                    interstitialAd2.showAd();
                    interstitialAd2.setOnAdLoadedCallback(new AppnextAdLoadedCallback());
                    interstitialAd2.setOnAdOpenedCallback(new AppnextAdOpenedCallback());
                    interstitialAd2.setOnAdClickedCallback(new AppnextAdClickedCallback());
                    interstitialAd2.setOnAdClosedCallback(new AppnextAdClosedCallback(player, response, index));
                    interstitialAd2.setOnAdErrorCallback(new AppnextAdErrorCallback());
                } else if (player.getString(R.string.admob).equals(itemName)) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    InterstitialAd.load(player, player.settingsManager.getSettings().getAdmobInterstitialUnitId(), adRequest, new AdmobInterstitialLoadCallback(player, response, index));
                } else if (player.getString(R.string.appodeal).equals(itemName)) {
                    Appodeal.show(player, 3);
                    Appodeal.setInterstitialCallbacks(new AppodealAdCallbacks(player, response, index));
                }
                // Runs after any of the branches, including when no network matched or the ad was
                // not ready.
                dialog3.dismiss();
                break;

            case 4:
                AdHostOwner.DefaultAdHost adHost = (AdHostOwner.DefaultAdHost) owner;
                MediaItem mediaItem2 = (MediaItem) list;
                Dialog dialog4 = (Dialog) extra;
                AdHostOwner host2 = adHost.host;
                // Same first-season, first-episode path as type 2, resolved through the ad host's
                // context and settings provider.
                MediaUtils.playAnimeEpisode(host2.context, ((StreamLink) ((Episode) ((MediaSeasons) mediaItem2.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getLink(), (Episode) ((MediaSeasons) mediaItem2.getSeasons().get(0)).getEpisodes().get(0), host2.settingsProvider);
                dialog4.hide();
                break;

            case 5:
                SerieSourcePresenter.Holder presenterHolder = (SerieSourcePresenter.Holder) owner;
                Episode episode2 = (Episode) list;
                Dialog dialog5 = (Dialog) extra;
                SerieSourcePresenter presenter = presenterHolder.presenter;
                // Uses the series play path rather than the anime one used by types 1, 2 and 4.
                MediaUtils.playSerieEpisode(presenter.context, ((StreamLink) episode2.getVideos().get(index)).getLink(), episode2, presenter.settingsProvider);
                dialog5.hide();
                break;

            // Any type other than 0 to 5 lands here, so the owner must be an ActionOwner.
            default:
                ActionOwner handler = (ActionOwner) owner;
                MediaItem mediaItem3 = (MediaItem) list;
                Dialog dialog6 = (Dialog) extra;
                CommentsPresenter.CommentsDialogListener listener3 = handler.listener;
                Context context = listener3.presenter.context;
                // Here the item's own videos list is indexed, and each entry is read as an
                // EpisodeItem rather than a StreamLink.
                String itemName2 = ((EpisodeItem) mediaItem3.getVideos().get(index)).getLink();
                MediaUtils.playMediaLink(context, mediaItem3, listener3.presenter.settingsProvider, itemName2);
                dialog6.hide();
                break;
        }
    }
}
