/*
 * Handles a tap on one of two player choices for a stream link. It looks up the link at position
 * among the streams of the first episode in the first season of media. It hands that link, the
 * episode and the fragment's settings to MediaUtils, then hides the dialog. The action value fixed
 * at construction decides whether the link goes to openStream or to openStreamExternally.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.media.MediaItem;
import app.episodes.Episode;
import app.episodes.StreamLink;
import seasons.MediaSeasons;
import utils.MediaUtils;

public final class ActionClickListener implements View.OnClickListener {
    public final EpisodeFragment.EpisodePresenter owner;
    public final MediaItem media;
    public final int position;
    public final Dialog dialog;
    /**
     * 0 selects MediaUtils.openStream; every other value, such as 1 or 4, falls to the default
     * branch and openStreamExternally.
     */
    public final int action;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        int position = this.position;
        MediaItem media = this.media;
        EpisodeFragment.EpisodePresenter owner = this.owner;

        switch(action) {
            case 0:
                EpisodeFragment f = owner.fragment;
                Context context = f.context;
                // Requires at least one season, one episode and more than position streams;
                // otherwise get throws before anything opens or the dialog hides.
                String url = ((StreamLink)((Episode)((MediaSeasons)media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(position)).getLink();
                Episode episode = (Episode)((MediaSeasons)media.getSeasons().get(0)).getEpisodes().get(0);
                MediaUtils.openStream(context, url, episode, f.settings);
                dialog.hide();
                return;
            default:
                EpisodeFragment f2 = owner.fragment;
                Context context2 = f2.context;
                String url2 = ((StreamLink)((Episode)((MediaSeasons)media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(position)).getLink();
                Episode episode2 = (Episode)((MediaSeasons)media.getSeasons().get(0)).getEpisodes().get(0);
                MediaUtils.openStreamExternally(context2, url2, episode2, f2.settings);
                dialog.hide();
        }
    }

    public ActionClickListener(EpisodeFragment.EpisodePresenter owner, MediaItem media, int position, Dialog dialog, int action) {
        super();
        this.action = action;
        this.owner = owner;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }
}
