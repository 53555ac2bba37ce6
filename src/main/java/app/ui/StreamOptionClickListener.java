/*
 * Handles a tap on one row of a source or quality picker dialog. The row position selects a link,
 * the action number selects which screen's playback path gets it, and the dialog is then hidden.
 * The same three Object fields serve every action, so their real types depend on the action, and
 * each branch of onClick casts them back. The three constructors store their arguments into those
 * fields in different orders, so a caller must put values in the slots that the chosen action
 * reads. A mismatched combination fails with ClassCastException at the first cast, and a position
 * outside the list fails with IndexOutOfBoundsException.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.seriedetails.DetailsHolder;

import java.util.ArrayList;

import resolver.CastPlayerHelper;
import app.episodes.Episode;
import episodes.EpisodeItem;
import app.episodes.StreamLink;
import adhost.AdHostOwner;
import intents.IntentExtras;
import media.AnimeItem;
import app.media.MediaItem;
import seasons.MediaSeasons;
import app.models.HomeResponse;
import app.player.stream.StreamFragment;
import app.player.stream.SecondarySourceSelectionCallback;
import app.player.stream.CommentsPresenter;
import app.player.stream.StreamSourceCallback;
import quality.QualityOption;
import settings.AppSettings;
import utils.MediaUtils;

public final class StreamOptionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 6 have their own cases; every other value,
     * including a negative one, takes the default stream branch.
     */
    public final int action;
    public final Object target;
    public final Object data;
    /**
     * Index of the tapped row in the list of videos or quality options.
     */
    public final int position;
    public final Object items;
    public final Dialog dialog;

    /**
     * Stores the list in data and the media item in items, which is the layout action 3 reads;
     * position is the first argument and action the second.
     */
    public StreamOptionClickListener(int i, int i2, Dialog dialog, InterstitialDialogHost callback, MediaItem episodeItem, ArrayList arrayList) {
        this.action = i2;
        this.target = callback;
        this.data = arrayList;
        this.position = i;
        this.items = episodeItem;
        this.dialog = dialog;
    }

    /**
     * Stores the list in items and the extra object in data; action is the last argument.
     */
    public StreamOptionClickListener(CastPlayerHelper.CastSourceCallback callback, ArrayList arrayList, int i, Object obj, Dialog dialog, int i2) {
        this.action = i2;
        this.target = callback;
        this.items = arrayList;
        this.position = i;
        this.data = obj;
        this.dialog = dialog;
    }

    /**
     * General form for callers whose item is a Parcelable: items holds it and data holds the
     * second object.
     */
    public StreamOptionClickListener(Object obj, Parcelable parcelable, Object obj2, int i, Dialog dialog, int i2) {
        this.action = i2;
        this.target = obj;
        this.items = parcelable;
        this.data = obj2;
        this.position = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog = this.dialog;
        int i2 = this.position;
        Object obj = this.data;
        Object obj2 = this.items;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                StreamSourceObserver streamSourceObserver = (StreamSourceObserver) obj3;
                MediaItem episodeItem = (MediaItem) obj2;
                HomeResponse homeResponse = (HomeResponse) obj;
                // Action 0 reads no quality list; it takes the video at the row position from the
                // response's first episode.
                String m = ((StreamLink) ((Episode) homeResponse.getEpisodes().get(0)).getVideos().get(i2)).getLink();
                AnimeSourcePresenter.AdTracker.playStream(streamSourceObserver.owner, episodeItem, m);
                dialog.hide();
                return;
            case 1:
                SerieSourceHolder episodeSourceCallback = (SerieSourceHolder) obj3;
                ArrayList arrayList = (ArrayList) obj;
                EpisodeItem episodeItem2 = (EpisodeItem) obj2;
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = episodeSourceCallback.holder;
                // For this action the quality list is in data, and the player receives the episode
                // item and the adapter's config.
                MediaUtils.openEpisodeInPlayer(episodeViewHolder.outer.context, ((QualityOption) arrayList.get(i2)).url, episodeItem2, episodeViewHolder.outer.config);
                dialog.hide();
                return;
            case 2:
                CommentClickHandler.Callbacks.ItemPicker itemPicker = (CommentClickHandler.Callbacks.ItemPicker) obj3;
                ArrayList arrayList2 = (ArrayList) obj2;
                MediaItem mediaItem = (MediaItem) obj;
                CommentClickHandler.Callbacks callbacks = itemPicker.outer;
                // Anime playback always uses the first episode of the first season, whichever
                // episode the picker was opened for.
                MediaUtils.openAnimeInPlayer(callbacks.outer.context, ((QualityOption) arrayList2.get(i2)).url, (Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0),
                        callbacks.outer.settingsManager);
                dialog.hide();
                return;
            case 3:
                InterstitialDialogHost rewardSourceCallback = (InterstitialDialogHost) obj3;
                ArrayList arrayList3 = (ArrayList) obj;
                MediaItem episodeItem3 = (MediaItem) obj2;
                RewardPresenter.RewardAdHandler rewardAdHandler = rewardSourceCallback.handler;
                MediaUtils.openEpisodeInPlayer(rewardAdHandler.outer.context, ((QualityOption) arrayList3.get(i2)).url, episodeItem3, rewardAdHandler.outer.settingsManager);
                dialog.hide();
                return;
            case 4:
                AdHostOwner.DefaultAdHost.LinkCallback linkCallback = (AdHostOwner.DefaultAdHost.LinkCallback) obj3;
                MediaItem mediaItem2 = (MediaItem) obj2;
                ArrayList arrayList4 = (ArrayList) obj;
                String str2 = ((QualityOption) arrayList4.get(i2)).url;
                String u = mediaItem2.getLink();
                // The listener receives both the chosen quality URL and the item's own stored
                // link.
                linkCallback.listener.onLinkSelected(mediaItem2, str2, u);
                dialog.hide();
                return;
            case 5:
                DetailsHolder serieLinksCallback = (DetailsHolder) obj3;
                ArrayList arrayList5 = (ArrayList) obj2;
                AnimeItem animeItem = (AnimeItem) obj;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) arrayList5.get(i2)).url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", animeItem.getName());
                Bundle c = IntentExtras.putExtraWithBundle(intent, "poster", animeItem.getPosterPath());
                SerieDetailsActivity serieDetailsActivity = serieLinksCallback.observer.activity;
                com.google.firebase.components.i_2.e(serieDetailsActivity.userAgent, c, "User-Agent");
                // The same bundle is sent under both header extra keys.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", c);
                intent.putExtra("headers", c);
                intent.putExtra("secure_uri", true);
                try {
                    serieDetailsActivity.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        serieDetailsActivity.startActivity(intent2);
                    } catch (ActivityNotFoundException unused2) {
                        dialog.hide();
                    }
                    return;
                }
            case 6:
                SecondarySourceSelectionCallback secondarySourceSelectionCallback = (SecondarySourceSelectionCallback) obj3;
                ArrayList arrayList6 = (ArrayList) obj2;
                MediaItem mediaItem4 = (MediaItem) obj;
                CommentsPresenter.CommentsDialogListener.ActionOwner serieStreamObserver = secondarySourceSelectionCallback.observer;
                Context context = serieStreamObserver.outer.outer.context;
                String str3 = ((QualityOption) arrayList6.get(i2)).url;
                AppSettings settingsManager = serieStreamObserver.outer.outer.settingsManager;
                // Series playback uses the first season of the item.
                MediaUtils.openSerieInPlayer(context, str3, mediaItem4, (MediaSeasons) mediaItem4.getMediaSeasons().get(0));
                dialog.hide();
                return;
            default:
                // Reached for any action not matched above. The quality list is in items and the
                // response in data, and the response's first episode is played.
                StreamSourceCallback streamSourceCallback = (StreamSourceCallback) obj3;
                ArrayList arrayList7 = (ArrayList) obj2;
                HomeResponse homeResponse2 = (HomeResponse) obj;
                StreamFragment.StreamLoader.StreamLoaderCallbacks animeStreamObserver = streamSourceCallback.observer;
                MediaUtils.openStreamInPlayer(animeStreamObserver.outer.outer.context, ((QualityOption) arrayList7.get(i2)).url, (Episode) homeResponse2.getEpisodes().get(0),
                        animeStreamObserver.outer.outer.settingsManager);
                dialog.hide();
                return;
        }
    }
}
