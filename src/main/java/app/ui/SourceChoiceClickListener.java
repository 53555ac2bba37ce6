/*
 * Click handler for one entry in a quality-choice dialog. It reads the URL of the chosen quality
 * option at the stored index, starts playback with it and then dismisses the dialog. Each
 * constructor fixes kind: kind 0 plays an episode link for a media item and episode through the
 * shared media helper. Kind 1 opens the source through the comments dialog listener for a response
 * and an anime item. Fields are typed loosely so either setup fits, and onClick casts them back
 * according to kind.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.models.HomeResponse;
import app.player.stream.CommentsHolderTwo;
import app.player.stream.CommentsPresenter;
import episodes.EpisodeItem;
import resolver.CastPlayerHelper;
import media.AnimeItem;
import app.media.MediaItem;
import settings.SettingsRepository;
import quality.QualityOption;
import utils.MediaUtils;

public final class SourceChoiceClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 0 for the media and episode setup, 1 for the response and
     * anime setup.
     */
    public final int kind;
    public final Object payload;
    public final CastPlayerHelper.CastSourceCallback holder;
    public final Object extra;
    /**
     * Raw list expected to hold QualityOption entries; index must lie within it, or get throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    public SourceChoiceClickListener(CommentClickHandler.Callbacks.SourceHolder sourceHolder, ArrayList arrayList, int i, MediaItem mediaItem, EpisodeItem episodeItem, Dialog dialog) {
        this.kind = 0;
        this.holder = sourceHolder;
        this.sources = arrayList;
        this.index = i;
        this.payload = mediaItem;
        this.extra = episodeItem;
        this.dialog = dialog;
    }

    public SourceChoiceClickListener(CommentsHolderTwo commentsHolderTwo, HomeResponse homeResponse, AnimeItem animeItem, ArrayList arrayList, int i, Dialog dialog) {
        this.kind = 1;
        this.holder = commentsHolderTwo;
        this.payload = homeResponse;
        this.extra = animeItem;
        this.sources = arrayList;
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CommentClickHandler.Callbacks.SourceHolder sourceHolder = (CommentClickHandler.Callbacks.SourceHolder) this.holder;
                ArrayList arrayList = this.sources;
                int i = this.index;
                MediaItem mediaItem = (MediaItem) this.payload;
                EpisodeItem episodeItem = (EpisodeItem) this.extra;
                Dialog dialog = this.dialog;
                CommentClickHandler.Callbacks callbacks = sourceHolder.outer;
                Context context = callbacks.outer.context;
                // The URL is read at click time, so the list must still hold the option at this
                // index when the user taps.
                String str = ((QualityOption) arrayList.get(i)).url;
                settings.AppSettings settings = callbacks.outer.settings;
                MediaUtils.playEpisodeLink(context, str, mediaItem, episodeItem);
                // The dialog is dismissed after playback starts, so an exception from the start
                // call leaves it open.
                dialog.dismiss();
                return;
            default:
                CommentsHolderTwo commentsHolderTwo = (CommentsHolderTwo) this.holder;
                HomeResponse homeResponse = (HomeResponse) this.payload;
                AnimeItem animeItem = (AnimeItem) this.extra;
                ArrayList arrayList2 = this.sources;
                int i11 = this.index;
                Dialog dialog2 = this.dialog;
                // Reaches the presenter through the holder's owner chain and passes 0 as the
                // fourth argument along with the chosen option's URL.
                CommentsPresenter.CommentsDialogListener.openSource(commentsHolderTwo.owner.outer, homeResponse, animeItem, 0, ((QualityOption) arrayList2.get(i11)).url);
                dialog2.dismiss();
                return;
        }
    }
}
