/*
 * Both kinds follow the same path: read the QualityOption at index, get the context and app
 * settings through the holder's outer objects, start the link for the item, then dismiss. Kind 0
 * goes through the comments callbacks' source holder and calls startMediaLink. Any other kind goes
 * through the default ad host's source holder and calls openMediaLink. Both branches look up the
 * episode at position, so position must be a valid index into the item's episode list.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import adhost.AdHostOwner;
import episodes.EpisodeItem;
import resolver.CastPlayerHelper;
import app.media.MediaItem;
import settings.SettingsRepository;
import quality.QualityOption;
import utils.MediaUtils;

/**
 * Starts the quality option picked in a source dialog for an item, then dismisses the dialog. The
 * kind picks both the holder type and the start method.
 */
public final class SourceDialogClickListener implements View.OnClickListener {
    public final ArrayList sources;
    public final int index;
    public final MediaItem item;
    /**
     * Index into the item's episode list, checked by the get calls in onClick.
     */
    public final int position;
    public final Dialog dialog;
    /**
     * Chosen by the caller: 0 selects the comments callback path and anything else the ad host
     * path, and holder must be of the matching type.
     */
    public final int kind;
    /**
     * Declared with the cast callback interface so either holder type can be stored.
     */
    public final CastPlayerHelper.CastSourceCallback holder;

    public SourceDialogClickListener(CastPlayerHelper.CastSourceCallback childViewHolder, ArrayList arrayList, int i, MediaItem mediaItem, int i10, Dialog dialog, int i11) {
        this.kind = i11;
        this.holder = childViewHolder;
        this.sources = arrayList;
        this.index = i;
        this.item = mediaItem;
        this.position = i10;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CommentClickHandler.Callbacks.SourceHolder sourceHolder = (CommentClickHandler.Callbacks.SourceHolder) this.holder;
                ArrayList arrayList = this.sources;
                int i = this.index;
                MediaItem mediaItem = this.item;
                int i10 = this.position;
                Dialog dialog = this.dialog;
                CommentClickHandler.Callbacks callbacks = sourceHolder.outer;
                Context context = callbacks.outer.context;
                // For example, index 2 starts the URL of the third quality option.
                String str = ((QualityOption) arrayList.get(i)).url;
                settings.AppSettings settings = callbacks.outer.settings;
                // Throws IndexOutOfBoundsException if position is past the end of the episode
                // list, before anything is started.
                EpisodeItem episodeItem = (EpisodeItem) mediaItem.getEpisodes().get(i10);
                MediaUtils.startMediaLink(context, str, mediaItem, settings);
                // The dialog is dismissed, so it does not stay attached to its window.
                dialog.dismiss();
                return;
            default:
                AdHostOwner.DefaultAdHost.SourceHolder hostSourceHolder = (AdHostOwner.DefaultAdHost.SourceHolder) this.holder;
                ArrayList arrayList2 = this.sources;
                int i13 = this.index;
                MediaItem mediaItem2 = this.item;
                int i14 = this.position;
                Dialog dialog2 = this.dialog;
                AdHostOwner.DefaultAdHost defaultAdHost = hostSourceHolder.outer;
                Context context2 = defaultAdHost.outer.context;
                String str2 = ((QualityOption) arrayList2.get(i13)).url;
                settings.AppSettings settings2 = defaultAdHost.outer.settings;
                EpisodeItem episodeItem2 = (EpisodeItem) mediaItem2.getEpisodes().get(i14);
                // Unlike kind 0, this path calls openMediaLink with the ad host's context and
                // settings.
                MediaUtils.openMediaLink(context2, str2, mediaItem2, settings2);
                dialog2.dismiss();
                return;
        }
    }
}
