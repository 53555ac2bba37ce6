/*
 * Routes a click in a stream-picker dialog to one of five launch paths, chosen by the action code
 * given at construction. The target and data fields are untyped, and each case casts them to the
 * types it expects. The caller must therefore pair each action code with matching objects, or the
 * click throws ClassCastException. Every path picks an entry by position, passes it to MediaUtils
 * with the context and settings reached through the target, and then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import adhost.AdHostOwner;
import episodes.EpisodeItem;
import app.media.MediaItem;
import app.episodes.Episode;
import app.ui.CommentClickHandler;
import app.ui.EpisodeAdapter;
import settings.AppSettings;
import app.player.stream.CommentsPresenter;
import utils.MediaUtils;

public final class ActionClickListener3 implements View.OnClickListener {

    /**
     * Selects the switch case. Codes 0 to 3 have their own case, and any other value runs the
     * default case.
     */
    public final int action;
    public final Object target;

    public final Object data;
    /**
     * Index into the chosen episode's stream links, or into the media's episode items in the
     * default case. It is not range-checked, so an out-of-range value throws
     * IndexOutOfBoundsException from the list lookup.
     */
    public final int position;
    /**
     * Hidden rather than dismissed after a launch, so the same Dialog instance is left for the
     * caller to reuse or dismiss.
     */
    public final Dialog dialog;

    public ActionClickListener3(Object target, Object data, int position, Dialog dialog, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }



    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DialogHost.EpisodeViewHolder episodeHolder =
                        (DialogHost.EpisodeViewHolder) this.target;
                Episode episode = (Episode) this.data;
                DialogHost adapter = episodeHolder.adapter;
                // The URL is the stream link at position within this episode. With position 2 and
                // three links, for example, it is the third link's URL.
                MediaUtils.launchEpisode(adapter.context,
                        episode.getStreamLinks().get(this.position).getUrl(),
                        episode, adapter.settingsProvider);
                this.dialog.hide();
                return;

            case 1:
                EpisodeAdapter.EpisodeViewHolder directHolder =
                        (EpisodeAdapter.EpisodeViewHolder) this.target;
                MediaItem directMedia = (MediaItem) this.data;
                directHolder.startDirectPlayback(this.position, directMedia, directMedia.getSourceUrl());
                this.dialog.hide();
                return;

            case 2:
                CommentClickHandler.Callbacks holder =
                        (CommentClickHandler.Callbacks) this.target;
                MediaItem media = (MediaItem) this.data;
                // Always launches the first episode of the first season. A media item with no
                // seasons or no episodes throws IndexOutOfBoundsException here, before the dialog
                // is hidden.
                Episode firstEpisode =
                        media.getSeasons().get(0).getEpisodes().get(0);
                MediaUtils.launchEpisode(holder.this$0.context,
                        firstEpisode.getStreamLinks().get(this.position).getUrl(),
                        firstEpisode,
                        holder.this$0.settings);
                this.dialog.hide();
                return;

            case 3:
                AdHostOwner.DefaultAdHost adHostOwner =
                        (AdHostOwner.DefaultAdHost) this.target;
                MediaItem mediaItem = (MediaItem) this.data;
                AdHostOwner owner = adHostOwner.this$0;
                Episode firstEpisode2 =
                        mediaItem.getSeasons().get(0).getEpisodes().get(0);
                MediaUtils.launchEpisode(owner.context,
                        firstEpisode2.getStreamLinks().get(this.position).getUrl(),
                        firstEpisode2, owner.settings);
                this.dialog.hide();
                return;

            default:
                CommentsPresenter.CommentsDialogListener.ActionOwner ownerHolder =
                        (CommentsPresenter.CommentsDialogListener.ActionOwner) this.target;
                MediaItem videoMedia = (MediaItem) this.data;
                CommentsPresenter.CommentsDialogListener dialogListener = ownerHolder.this$1;
                // Context and settings come from the owner two levels out, reached through this$1
                // and then this$0.
                android.content.Context callbackCtx = dialogListener.this$0.context;
                AppSettings callbackSettings = dialogListener.this$0.settings;
                EpisodeItem targetItem = videoMedia.getEpisodeItems().get(this.position);
                // Unlike the other cases, this one launches by the episode item's name at position
                // rather than by a stream URL, and it uses launchOption.
                MediaUtils.launchOption(callbackCtx,
                        videoMedia.getEpisodeItems().get(this.position).getName(),
                        videoMedia,
                        callbackSettings);
                this.dialog.hide();
                return;
        }
    }
}
