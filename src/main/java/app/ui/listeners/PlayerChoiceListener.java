/*
 * Starts playback from a player button in a stream dialog. The type decides which screen's objects
 * target and payload hold. A URL taken from the QualityOption list goes to a playback launcher,
 * mostly in MediaUtils, and the dialog is then hidden or dismissed. Types 0 and 4 use
 * startEpisodeStream, type 5 startSerieStream, type 7 startEpisodeItemStream, type 2
 * EpisodeAdapter.EpisodeViewHolder.startPlayback, and the rest openInMxPlayer. The context and
 * settings are reached through each target's chain of owners. When the payload is a media item or
 * a response rather than an episode, its first episode is played.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import ads.callbacks.SerieSourcePresenter;
import ads.callbacks.StreamSourceCallback;
import app.media.MediaItem;
import episodes.EpisodeItem;
import adhost.AdHostOwner;
import app.episodes.Episode;
import app.models.HomeResponse;
import app.player.stream.SourceSelectionCallback;
import app.player.stream.StreamSelectCallback;
import app.player.stream.CommentsPresenter.CommentsDialogListener.ResultObserver;
import seasons.MediaSeasons;
import settings.AppSettings;
import quality.QualityOption;
import app.ui.CommentClickHandler;
import app.ui.EpisodeAdapter;
import app.player.stream.StreamFragment;
import utils.MediaUtils;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsPresenter;

import java.util.ArrayList;

// Starts playback of the quality option at the given position; the type tells which screen opened the dialog.
public final class PlayerChoiceListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: values 0 to 7 have their own case, and any other value goes to the
     * StreamSelectCallback branch.
     */
    public final int type;
    public final Object target;
    public final Object payload;
    /**
     * QualityOption entries. Every branch except type 7 reads items.get(position); type 7 always
     * reads entry 0.
     */
    public final ArrayList items;
    /**
     * In type 7 this picks the EpisodeItem instead of the quality entry.
     */
    public final int position;
    /**
     * Hidden after launch in most branches. Type 6 dismisses it instead, and only when the
     * response has at least one episode.
     */
    public final Dialog dialog;

    /**
     * Takes target, payload, items, position. The next constructor takes target, items, position,
     * payload, so callers with either argument order fill the same fields.
     */
    public PlayerChoiceListener(Object obj, Object obj2, ArrayList arrayList, int i, Dialog dialog, int t) {
        this.type = t;
        this.target = obj;
        this.payload = obj2;
        this.items = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    public PlayerChoiceListener(Object obj, ArrayList arrayList, int i, Object obj2, Dialog dialog, int t) {
        this.type = t;
        this.target = obj;
        this.items = arrayList;
        this.position = i;
        this.payload = obj2;
        this.dialog = dialog;
    }

    /**
     * Fixes the type to 7 for a source-selection callback whose payload is a MediaItem.
     */
    public PlayerChoiceListener(SourceSelectionCallback obj, ArrayList arrayList, MediaItem mediaItem, int i, Dialog dialog) {
        this.type = 7;
        this.target = obj;
        this.items = arrayList;
        this.payload = mediaItem;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int t = this.type;
        Dialog dialog = this.dialog;
        int position = this.position;
        ArrayList items = this.items;
        Object payload = this.payload;
        Object target = this.target;
        switch (t) {
            case 0:
                EpisodeActionHolder episodeActionHolder = (EpisodeActionHolder) target;
                Episode episode = (Episode) payload;
                DialogHost.EpisodeViewHolder episodeViewHolder = episodeActionHolder.viewHolder;
                // Plays the chosen quality for the payload episode, using the context and settings
                // of the holder's DialogHost adapter.
                MediaUtils.startEpisodeStream(episodeViewHolder.adapter.context, ((QualityOption) items.get(position)).url, episode, episodeViewHolder.adapter.settingsProvider);
                dialog.hide();
                return;
            case 1:
                QualitySelectListener qualitySelectListener = (QualitySelectListener) target;
                Episode episode2 = (Episode) payload;
                DialogHost.EpisodeViewHolder episodeViewHolder2 = qualitySelectListener.parentListener;
                // Same inputs as type 0, but the URL goes to openInMxPlayer instead of
                // startEpisodeStream.
                MediaUtils.openInMxPlayer(episodeViewHolder2.adapter.context, ((QualityOption) items.get(position)).url, episode2, episodeViewHolder2.adapter.settingsProvider);
                dialog.hide();
                return;
            case 2:
                app.ui.QualitySelectListener sourceQualityListener = (app.ui.QualitySelectListener) target;
                app.media.MediaItem mediaItem = (app.media.MediaItem) payload;
                sourceQualityListener.getClass();
                String str = ((QualityOption) items.get(position)).url;
                EpisodeAdapter.EpisodeViewHolder.startPlayback(sourceQualityListener.host, mediaItem, str);
                dialog.hide();
                return;
            case 3:
                CommentClickHandler.Callbacks.ItemPicker itemPicker = (CommentClickHandler.Callbacks.ItemPicker) target;
                MediaItem mediaItem2 = (MediaItem) payload;
                CommentClickHandler.Callbacks callbacks = itemPicker.callbacks;
                // Plays the first episode of the first season, so an empty season or episode list
                // makes get(0) fail before anything plays.
                MediaUtils.openInMxPlayer(callbacks.handler.context, ((QualityOption) items.get(position)).url, (Episode) ((MediaSeasons) mediaItem2.getSeasons().get(0)).getEpisodes().get(0), callbacks.handler.settings);
                dialog.hide();
                return;
            case 4:
                AdHostOwner.DefaultAdHost.ClickHolder clickHolder = (AdHostOwner.DefaultAdHost.ClickHolder) target;
                MediaItem mediaItem3 = (MediaItem) payload;
                AdHostOwner.DefaultAdHost defaultAdHost = clickHolder.adHost;
                MediaUtils.startEpisodeStream(defaultAdHost.owner.context, ((QualityOption) items.get(position)).url, (Episode) ((MediaSeasons) mediaItem3.getSeasons().get(0)).getEpisodes().get(0), defaultAdHost.owner.settings);
                dialog.hide();
                return;
            case 5:
                StreamSourceCallback streamSourceCallback = (StreamSourceCallback) target;
                Episode episode3 = (Episode) payload;
                SerieSourcePresenter.Holder holder = streamSourceCallback.host;
                MediaUtils.startSerieStream(holder.presenter.context, ((QualityOption) items.get(position)).url, episode3, holder.presenter.settings);
                dialog.hide();
                return;
            case 6:
                SerieDetailsPresenter serieDetailsPresenter = (SerieDetailsPresenter) target;
                HomeResponse homeResponse = (HomeResponse) payload;
                serieDetailsPresenter.getClass();
                // The loop acts only on the first episode: it plays it, dismisses the dialog and
                // breaks. With no episodes nothing plays and the dialog stays open.
                for (Episode episode4 : homeResponse.getEpisodes()) {
                    SerieDetailsActivity.Callback callback = serieDetailsPresenter.callback;
                    MediaUtils.openInMxPlayer(callback.activity, ((QualityOption) items.get(position)).url, episode4, callback.activity.settings);
                    dialog.dismiss();
                    break;
                }
                return;
            case 7:
                SourceSelectionCallback sourceSelectionCallback = (SourceSelectionCallback) target;
                MediaItem mediaItem4 = (MediaItem) payload;
                ResultObserver resultObserver = sourceSelectionCallback.owner;
                AppSettings settings = resultObserver.outer.host.settings;
                // position selects the EpisodeItem from the media item, and the URL always comes
                // from the first QualityOption.
                MediaUtils.startEpisodeItemStream(resultObserver.outer.host.context, ((QualityOption) items.get(0)).url, mediaItem4, (EpisodeItem) mediaItem4.getEpisodeItems().get(position));
                dialog.hide();
                return;
            default:
                StreamSelectCallback streamSelectCallback = (StreamSelectCallback) target;
                HomeResponse homeResponse2 = (HomeResponse) payload;
                StreamFragment.StreamLoader.StreamLoaderCallbacks resultObserver2 = streamSelectCallback.loader;
                // Plays the first episode of the HomeResponse at the chosen quality, using the
                // context and settings of the loader callbacks' host.
                MediaUtils.openInMxPlayer(resultObserver2.outer.host.context, ((QualityOption) items.get(position)).url, (Episode) homeResponse2.getEpisodes().get(0), resultObserver2.outer.host.settings);
                dialog.hide();
                return;
        }
    }
}
