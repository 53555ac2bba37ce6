/*
 * Handles a click on one option in a picker dialog and routes it by action. The three constructors
 * fill the same six fields, the third always with action 1. onClick casts target back to the
 * caller type that action expects and items and data to the list and media types it uses, takes a
 * url or link from the entry at index, and hands it to a player launcher or a selection listener
 * before hiding or dismissing the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.animes.AnimeDetailsHolder;

import java.util.ArrayList;

import settings.AppSettings;
import app.episodes.Episode;
import app.episodes.StreamLink;
import seasons.MediaSeasons;
import app.player.stream.CommentsPresenter;
import app.player.stream.SecondarySourceSelectionCallback;
import app.player.stream.SourceSelectionCallback;
import app.player.stream.StreamSourceCallback;
import app.player.stream.StreamFragment;
import episodes.EpisodeItem;
import utils.MediaUtils;
import media.AnimeItem;
import app.media.MediaItem;
import app.models.HomeResponse;

import app.ui.CommentClickHandler;
import app.ui.EpisodeAdapter;
import app.ui.InterstitialDialogHost;
import app.ui.QualitySelectListener;
import app.ui.SerieSourceHolder;

public final class ItemActionListener implements View.OnClickListener {
    /**
     * 0 to 8 have their own branch; every other value takes the default StreamSourceCallback
     * branch.
     */
    public final int action;
    /**
     * Its runtime type must match the cast in the branch chosen by action, or onClick throws
     * ClassCastException.
     */
    public final Object target;
    public final Object data;
    /**
     * A list of QualityOption entries for most actions; action 6 expects a MediaItem here instead.
     */
    public final Object items;
    /**
     * Selects the row: it indexes items in most actions, but action 1 reads items at 0 and uses
     * index for the episode's stream links, and action 6 indexes the media's videos.
     */
    public final int index;
    /**
     * Hidden by most actions; actions 1 and 8 dismiss it.
     */
    public final Dialog dialog;

    /**
     * Typed MediaItem and ArrayList for data and items; the second constructor takes Object for
     * both, which also fits AnimeItem, HomeResponse or a MediaItem as items.
     */
    public ItemActionListener(int index, int action, Dialog dialog, Object target, MediaItem data, ArrayList items) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    public ItemActionListener(Object target, Object items, int index, Object data, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.items = items;
        this.index = index;
        this.data = data;
        this.dialog = dialog;
    }

    /**
     * Builds an action 1 listener for a server pick: the episode is data and the server list is
     * items.
     */
    public ItemActionListener(ServerPickCallback target, Episode data, int index, ArrayList items, Dialog dialog) {
        this.action = 1;
        this.target = target;
        this.data = data;
        this.index = index;
        this.items = items;
        this.dialog = dialog;
    }

    /**
     * Most paths hide rather than dismiss the dialog, so the Dialog object can be shown again.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AnimeDetailsHolder animeDetailsHolder = (AnimeDetailsHolder)this.target;
                ArrayList qualities = (ArrayList)this.items;
                AnimeItem item = (AnimeItem)this.data;
                Intent intent = new Intent("android.intent.action.VIEW");
                // The url of the QualityOption at index, with a generic video MIME type.
                intent.setDataAndType(Uri.parse(((quality.QualityOption) qualities.get(this.index)).url), "video/*");
                // Pinned to the org.videolan.vlc package, so only that app can take the intent and
                // an ActivityNotFoundException means it is missing.
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", item.getTitle());
                Bundle headers = b1.d0_2.c(intent, "poster", item.getPoster());
                AnimeDetailsActivity activity = animeDetailsHolder.listener.activity;
                com.google.firebase.components.i_2.e(activity.settingsManager, headers, "User-Agent");
                // The same Bundle is sent twice, under the platform HTTP headers extra and under a
                // plain headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // The dialog is hidden only after VLC starts. In the store fallback it stays
                    // up unless no store app opens either.
                    this.dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // VLC is not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        activity.startActivity(intent2);
                    } catch (ActivityNotFoundException ignored) {
                        this.dialog.hide();
                    }
                    return;
                }
            }
            case 1: {
                ServerPickCallback callback = (ServerPickCallback)this.target;
                Episode episode = (Episode)this.data;
                ArrayList providerServerList = (ArrayList)this.items;
                // The url comes from the first server entry whatever row was clicked; index picks
                // only the StreamLink.
                String url = ((quality.QualityOption) providerServerList.get(0)).url;
                // An index past the episode's stream links throws IndexOutOfBoundsException.
                StreamLink streamLink = (StreamLink)episode.getStreamLinks().get(this.index);
                callback.listener.onServerSelected(this.index, episode, streamLink, url);
                // Dismissed rather than hidden, unlike most actions.
                this.dialog.dismiss();
                return;
            }
            case 2: {
                QualitySelectListener onQualitySelectListener = (QualitySelectListener)this.target;
                ArrayList qualities = (ArrayList)this.items;
                MediaItem streamMedia = (MediaItem)this.data;
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = onQualitySelectListener.host;
                // Played with the adapter's context and config reached through the listener's
                // holder.
                MediaUtils.playStreamMedia(episodeViewHolder.adapter.context, ((quality.QualityOption) qualities.get(this.index)).url, streamMedia, episodeViewHolder.adapter.config);
                this.dialog.hide();
                return;
            }
            case 3: {
                SerieSourceHolder serieSourceHolder = (SerieSourceHolder)this.target;
                MediaItem streamMedia2 = (MediaItem)this.data;
                ArrayList qualities2 = (ArrayList)this.items;
                String url = ((quality.QualityOption) qualities2.get(this.index)).url;
                // The first argument is 0 regardless of index; the row only decides the url.
                serieSourceHolder.listener.onSourceSelected(0, streamMedia2, url);
                this.dialog.hide();
                return;
            }
            case 4: {
                CommentClickHandler.Callbacks.ItemLoader itemLoader = (CommentClickHandler.Callbacks.ItemLoader)this.target;
                ArrayList qualities3 = (ArrayList)this.items;
                MediaItem item2 = (MediaItem)this.data;
                CommentClickHandler.Callbacks callbacks = itemLoader.callbacks;
                // Plays the first episode of the first season; empty seasons or episodes throw
                // IndexOutOfBoundsException before anything plays.
                MediaUtils.playEpisode(callbacks.handler.context, ((quality.QualityOption) qualities3.get(this.index)).url, (Episode)((MediaSeasons)item2.getSeasons().get(0)).getEpisodes().get(0), callbacks.handler.settings);
                this.dialog.hide();
                return;
            }
            case 5: {
                InterstitialDialogHost interstitialDialogHost = (InterstitialDialogHost)this.target;
                MediaItem streamMedia3 = (MediaItem)this.data;
                ArrayList qualities4 = (ArrayList)this.items;
                String url = ((quality.QualityOption) qualities4.get(this.index)).url;
                // Same steps as action 3, reached through the interstitial host's listener.
                interstitialDialogHost.listener.onSourceSelected(0, streamMedia3, url);
                this.dialog.hide();
                return;
            }
            case 6: {
                CommentsPresenter.CommentsDialogListener.ActionOwner actionOwner = (CommentsPresenter.CommentsDialogListener.ActionOwner)this.target;
                MediaItem item4 = (MediaItem)this.items;
                AnimeItem anime = (AnimeItem)this.data;
                // Here the link comes from the media's own video list rather than a quality list.
                String link = ((EpisodeItem)item4.getVideos().get(this.index)).getLink();
                // index and the AnimeItem travel with the link to playVideo on the owner.
                CommentsPresenter.CommentsDialogListener.playVideo(actionOwner.owner, item4, this.index, anime, link);
                this.dialog.hide();
                return;
            }
            case 7: {
                SourceSelectionCallback sourceSelectionCallback = (SourceSelectionCallback)this.target;
                ArrayList qualities5 = (ArrayList)this.items;
                MediaItem item5 = (MediaItem)this.data;
                CommentsPresenter.CommentsDialogListener.ActionOwner resultObserver = sourceSelectionCallback.observer;
                Context context = resultObserver.owner.host.context;
                String url = ((quality.QualityOption) qualities5.get(this.index)).url;
                // Context and settings both come from the host of the observer's owner.
                MediaUtils.startMediaPlayer(context, item5, resultObserver.owner.host.settings, url);
                this.dialog.hide();
                return;
            }
            case 8: {
                SecondarySourceSelectionCallback secondarySourceSelectionCallback = (SecondarySourceSelectionCallback)this.target;
                ArrayList qualities6 = (ArrayList)this.items;
                MediaItem item6 = (MediaItem)this.data;
                CommentsPresenter.CommentsDialogListener.ActionOwner resultObserver3 = secondarySourceSelectionCallback.observer;
                Context context = resultObserver3.owner.host.context;
                String url = ((quality.QualityOption) qualities6.get(this.index)).url;
                AppSettings settings = resultObserver3.owner.host.settings;
                EpisodeItem firstVideo = (EpisodeItem)item6.getVideos().get(0);
                MediaUtils.startMediaStream(context, url, item6, settings);
                // Dismissed, not hidden, like action 1.
                this.dialog.dismiss();
                return;
            }
            default: {
                // Target must be a StreamSourceCallback and data a HomeResponse; its first episode
                // is played with the chosen url, and an empty episode list throws
                // IndexOutOfBoundsException.
                StreamSourceCallback streamSourceCallback = (StreamSourceCallback)this.target;
                ArrayList qualities7 = (ArrayList)this.items;
                HomeResponse response = (HomeResponse)this.data;
                StreamFragment.StreamLoader.StreamLoaderCallbacks resultObserver2 = streamSourceCallback.loader;
                MediaUtils.playAnimeEpisode(resultObserver2.owner.host.context, ((quality.QualityOption) qualities7.get(this.index)).url, (Episode)response.getEpisodes().get(0), resultObserver2.owner.host.settings);
                this.dialog.hide();
                return;
            }
        }
    }
}
