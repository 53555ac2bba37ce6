/*
 * Shared click listener for source-choice dialogs. The type picks one of seventeen branches, 0 to
 * 15 plus the default. Each branch casts target, items and payload to the objects it needs, takes
 * a url, starts playback through a host or MediaUtils, and hides the dialog on success. Most
 * branches read the url from a QualityOption list at position. Others read a StreamLink of a
 * response's first episode, use index 0, or forward position to a handler. Three constructors fill
 * the same fields in different argument orders, so callers must match both the order and the type.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.animes.AnimeEpisodesAdapter;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsListener;

import ads.callbacks.EpisodeDetailsHolder;
import ads.callbacks.SerieSourcePresenter;

import app.models.HomeResponse;
import app.player.stream.CommentsHolder;
import app.player.stream.CommentsOptionHolder;
import app.player.stream.CommentsPresenter;
import app.ui.AnimeSourceHolder;
import app.ui.AnimeSourcePresenter;
import app.ui.CommentClickHandler;
import app.ui.InterstitialDialogHost;
import app.ui.RewardPresenter;
import app.ui.EpisodeAdapter;
import app.ui.SerieSourceHolder;
import app.ui.StreamSourceObserver;

import media.AnimeItem;
import app.media.MediaItem;

import episodes.EpisodeItem;

import resolver.CastPlayerHelper;

import intents.IntentExtras;

import app.episodes.Episode;
import app.media.MediaItem;
import app.episodes.StreamLink;

import quality.QualityOption;

import seasons.MediaSeasons;

import adhost.AdHostOwner;

import utils.MediaUtils;

import java.util.ArrayList;

public final class StreamChoiceClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed Object because each branch casts it to a different adapter, holder or callback class.
     */
    public final Object target;
    /**
     * Holds an AnimeItem, MediaItem, String, Episode or HomeResponse, depending on type.
     */
    public final Object payload;
    /**
     * Usually the option list, but a HomeResponse for types 2 and 14 and a MediaItem for type 6.
     */
    public final Object items;
    /**
     * Indexes the option or stream-link list in most branches. Type 10 uses it for the episode
     * item instead, and type 6 forwards it untouched.
     */
    public final int position;
    public final Dialog dialog;

    /**
     * Only this overload requires a CastSourceCallback as target. Here payload comes before items,
     * and position after them.
     */
    public StreamChoiceClickListener(CastPlayerHelper.CastSourceCallback target, Object payload, ArrayList items, int position, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Order is target, items, position, payload. The stored fields are the same as in the other
     * overloads.
     */
    public StreamChoiceClickListener(Object target, Object items, int position, Object payload, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.items = items;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    /**
     * Order is target, items, payload, position. Passing items and payload in the wrong order
     * compiles, because both are Object, and fails with ClassCastException on click.
     */
    public StreamChoiceClickListener(Object target, Object items, Object payload, int position, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.items = items;
        this.payload = payload;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        int position = this.position;
        Dialog dialog = this.dialog;
        Object payload = this.payload;
        Object items = this.items;
        Object target = this.target;
        switch (type) {
            case 0:
                AnimeEpisodesAdapter animeEpisodesAdapter = (AnimeEpisodesAdapter) target;
                ArrayList arrayList = (ArrayList) items;
                AnimeItem animeItem = (AnimeItem) payload;
                animeEpisodesAdapter.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) arrayList.get(position)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", animeItem.getTitle());
                // The Bundle returned by IntentExtras.putWithBundle is the one later placed under
                // both header keys.
                Bundle headers = IntentExtras.putWithBundle(intent, "poster", animeItem.getPoster());
                AnimeDetailsActivity animeDetailsActivity = animeEpisodesAdapter.listener.activity;
                com.google.firebase.components.i_2.e(animeDetailsActivity.settings, headers, "User-Agent");
                // The same bundle goes under two keys so that a receiver reading either name finds
                // the headers.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only when the player starts. On ActivityNotFoundException
                // the store page opens and the dialog stays visible.
                try {
                    animeDetailsActivity.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // MX Player is not installed: open its store page instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    animeDetailsActivity.startActivity(intent2);
                    return;
                }
            case 1:
                // Plays the option at position through launchMedia, with context and settings
                // taken from the presenter's outer object.
                AnimeSourceHolder animeSourceHolder = (AnimeSourceHolder) target;
                ArrayList arrayList2 = (ArrayList) items;
                MediaItem mediaItem = (MediaItem) payload;
                AnimeSourcePresenter.AdTracker host = animeSourceHolder.host;
                MediaUtils.launchMedia(host.outer.context, ((QualityOption) arrayList2.get(position)).url, mediaItem, host.outer.settings);
                dialog.hide();
                return;
            case 2:
                // items is a HomeResponse here, so position picks a stream link of its first
                // episode, not a QualityOption.
                StreamSourceObserver streamSourceObserver = (StreamSourceObserver) target;
                HomeResponse homeResponse = (HomeResponse) items;
                MediaItem mediaItem2 = (MediaItem) payload;
                AnimeSourcePresenter.AdTracker sourceHost = streamSourceObserver.owner;
                MediaUtils.openMedia(sourceHost.outer.context, ((StreamLink) ((Episode) homeResponse.getEpisodes().get(0)).getStreamLinks().get(position)).getLink(), mediaItem2, sourceHost.outer.settings);
                dialog.hide();
                return;
            case 3:
                // Same steps as type 1 but through startMedia, with context and settings from the
                // episode adapter's view holder.
                SerieSourceHolder serieSourceHolder = (SerieSourceHolder) target;
                ArrayList arrayList3 = (ArrayList) items;
                MediaItem mediaItem3 = (MediaItem) payload;
                EpisodeAdapter.EpisodeViewHolder holder = serieSourceHolder.holder;
                MediaUtils.startMedia(holder.outer.context, ((QualityOption) arrayList3.get(position)).url, mediaItem3, holder.outer.settings);
                dialog.hide();
                return;
            case 4:
                // Types 4 and 5 both play the first episode of the first season with the chosen
                // option url. Type 4 uses launchEpisode and type 5 uses startEpisode.
                CommentClickHandler.Callbacks.PresenterCallback presenterCallback = (CommentClickHandler.Callbacks.PresenterCallback) target;
                ArrayList arrayList4 = (ArrayList) items;
                MediaItem showItem = (MediaItem) payload;
                CommentClickHandler.Callbacks callbacks = presenterCallback.callbacks;
                MediaUtils.launchEpisode(callbacks.outer.context, ((QualityOption) arrayList4.get(position)).url, (Episode) ((MediaSeasons) showItem.getSeasons().get(0)).getEpisodes().get(0), callbacks.outer.settings);
                dialog.hide();
                return;
            case 5:
                CommentClickHandler.Callbacks.ItemPicker itemPicker = (CommentClickHandler.Callbacks.ItemPicker) target;
                ArrayList arrayList5 = (ArrayList) items;
                MediaItem showItem2 = (MediaItem) payload;
                CommentClickHandler.Callbacks callbacks2 = itemPicker.outer;
                MediaUtils.startEpisode(callbacks2.outer.context, ((QualityOption) arrayList5.get(position)).url, (Episode) ((MediaSeasons) showItem2.getSeasons().get(0)).getEpisodes().get(0), callbacks2.outer.settings);
                dialog.hide();
                return;
            case 6:
                // items carries the MediaItem and payload a String. The handler receives position
                // itself, so no list lookup happens in this class.
                RewardPresenter.RewardAdHandler rewardAdHandler = (RewardPresenter.RewardAdHandler) target;
                MediaItem mediaItem6 = (MediaItem) items;
                String str = (String) payload;
                rewardAdHandler.playSelectedSource(position, mediaItem6, str);
                dialog.hide();
                return;
            case 7:
                // Like type 3, but the context and settings come from the reward handler's outer
                // object.
                InterstitialDialogHost interstitialDialogHost = (InterstitialDialogHost) target;
                ArrayList arrayList6 = (ArrayList) items;
                MediaItem mediaItem7 = (MediaItem) payload;
                RewardPresenter.RewardAdHandler rewardAdHandler2 = interstitialDialogHost.handler;
                MediaUtils.startMedia(rewardAdHandler2.outer.context, ((QualityOption) arrayList6.get(position)).url, mediaItem7, rewardAdHandler2.outer.settings);
                dialog.hide();
                return;
            case 8:
                AdHostOwner.DefaultAdHost.MediaCallback mediaCallback = (AdHostOwner.DefaultAdHost.MediaCallback) target;
                MediaItem showItem3 = (MediaItem) payload;
                ArrayList arrayList7 = (ArrayList) items;
                mediaCallback.getClass();
                // The chosen option url and the show's title are handed to the host's playShow.
                String url6 = ((QualityOption) arrayList7.get(position)).url;
                String title = showItem3.getTitle();
                mediaCallback.host.playShow(showItem3, url6, title);
                dialog.hide();
                return;
            case 9:
                // Opens the first episode of the first season with the option at position via
                // openEpisode.
                AdHostOwner.DefaultAdHost.EpisodeCallback episodeCallback = (AdHostOwner.DefaultAdHost.EpisodeCallback) target;
                ArrayList arrayList8 = (ArrayList) items;
                MediaItem showItem4 = (MediaItem) payload;
                AdHostOwner.DefaultAdHost defaultAdHost = episodeCallback.host;
                MediaUtils.openEpisode(defaultAdHost.outer.context, ((QualityOption) arrayList8.get(position)).url, (Episode) ((MediaSeasons) showItem4.getSeasons().get(0)).getEpisodes().get(0), defaultAdHost.outer.settings);
                dialog.hide();
                return;
            case 10:
                AdHostOwner.DefaultAdHost.LinkCallback linkCallback = (AdHostOwner.DefaultAdHost.LinkCallback) target;
                MediaItem showItem5 = (MediaItem) payload;
                ArrayList arrayList9 = (ArrayList) items;
                linkCallback.getClass();
                // The url always comes from option 0, while position picks the episode item whose
                // name is used. For example, position 2 plays the first option under the third
                // episode item's name.
                String url8 = ((QualityOption) arrayList9.get(0)).url;
                String name = ((EpisodeItem) showItem5.getEpisodeItems().get(position)).getName();
                AdHostOwner.DefaultAdHost.playShowEpisode(linkCallback.outer, showItem5, url8, name);
                dialog.hide();
                return;
            case 11:
                SerieSourcePresenter.Holder.SourceCallback sourceCallback = (SerieSourcePresenter.Holder.SourceCallback) target;
                ArrayList arrayList10 = (ArrayList) items;
                // payload is already the Episode, so no season lookup is needed.
                Episode episode4 = (Episode) payload;
                SerieSourcePresenter.Holder holder2 = sourceCallback.outer;
                MediaUtils.openEpisode(holder2.outer.context, ((QualityOption) arrayList10.get(position)).url, episode4, holder2.outer.settings);
                dialog.hide();
                return;
            case 12:
                EpisodeDetailsHolder episodeDetailsHolder = (EpisodeDetailsHolder) target;
                ArrayList arrayList11 = (ArrayList) items;
                MediaItem mediaItem11 = (MediaItem) payload;
                episodeDetailsHolder.getClass();
                // The value stored in id is the chosen option's url. It is played through
                // launchMedia with the details activity as context.
                String id = ((QualityOption) arrayList11.get(position)).url;
                EpisodeDetailsActivity episodeDetailsActivity = episodeDetailsHolder.activity;
                MediaUtils.launchMedia(episodeDetailsActivity, id, mediaItem11, episodeDetailsActivity.settings);
                dialog.hide();
                return;
            case 13:
                SerieDetailsListener serieDetailsListener = (SerieDetailsListener) target;
                HomeResponse homeResponse2 = (HomeResponse) payload;
                ArrayList arrayList12 = (ArrayList) items;
                serieDetailsListener.getClass();
                // Only the first episode in the response is launched with the chosen url, and
                // then the dialog is hidden. An empty list launches nothing and leaves
                // the dialog shown.
                for (Episode episode5 : homeResponse2.getEpisodes()) {
                    SerieDetailsActivity.DetailsCallback callback = serieDetailsListener.callback;
                    MediaUtils.launchEpisode(callback.activity, ((QualityOption) arrayList12.get(position)).url, episode5, callback.activity.settings);
                    dialog.hide();
                    break;
                }
                return;
            case 14:
                CommentsPresenter.CommentsDialogListener.StreamPickCallbacks streamPickCallbacks = (CommentsPresenter.CommentsDialogListener.StreamPickCallbacks) target;
                HomeResponse homeResponse3 = (HomeResponse) items;
                AnimeItem animeItem2 = (AnimeItem) payload;
                streamPickCallbacks.getClass();
                // Opens the stream link at position of the first episode. The same position is
                // forwarded to openStream, so both refer to one link.
                String str2 = ((StreamLink) ((Episode) homeResponse3.getEpisodes().get(0)).getStreamLinks().get(position)).getLink();
                CommentsPresenter.CommentsDialogListener.openStream(streamPickCallbacks.outer, homeResponse3, animeItem2, position, str2);
                dialog.hide();
                return;
            case 15:
                // Plays the response's first episode with the option at position via
                // launchEpisode. Context and settings sit two outer levels above the holder's
                // loader.
                CommentsHolder commentsHolder = (CommentsHolder) target;
                ArrayList arrayList13 = (ArrayList) items;
                HomeResponse homeResponse4 = (HomeResponse) payload;
                CommentsPresenter.CommentsDialogListener.StreamPickCallbacks listener = commentsHolder.loader;
                MediaUtils.launchEpisode(listener.outer.outer.context, ((QualityOption) arrayList13.get(position)).url, (Episode) homeResponse4.getEpisodes().get(0), listener.outer.outer.settings);
                dialog.hide();
                return;
            default:
                // Reached by every type outside 0 to 15. It follows the same steps as type 15 but
                // through openEpisode.
                CommentsOptionHolder commentsOptionHolder = (CommentsOptionHolder) target;
                ArrayList arrayList14 = (ArrayList) items;
                HomeResponse homeResponse5 = (HomeResponse) payload;
                CommentsPresenter.CommentsDialogListener.StreamPickCallbacks listener2 = commentsOptionHolder.loader;
                MediaUtils.openEpisode(listener2.outer.outer.context, ((QualityOption) arrayList14.get(position)).url, (Episode) homeResponse5.getEpisodes().get(0), listener2.outer.outer.settings);
                dialog.hide();
                return;
        }
    }
}
