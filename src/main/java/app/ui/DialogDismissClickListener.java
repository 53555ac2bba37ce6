/*
 * Handles a click in one of three video-choice dialogs. kind decides how first and second are cast
 * and which player helper runs, and position picks the video in the first episode's list. After
 * playback starts, the dialog is hidden rather than dismissed.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import app.player.stream.CommentsPresenter;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int position;
    public final Dialog dialog;

    /**
     * kind comes last here but first among the fields. first and second must match the casts that
     * onClick makes for that kind, or the click throws ClassCastException.
     */
    public DialogDismissClickListener(Object first, Object second, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.position = position;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        int position = this.position;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // Kind 0: first is an EpisodeAdapter.EpisodePresenter and second a MediaItem,
                    // and the video comes from season 0, episode 0 of that item.
                    EpisodeAdapter.EpisodePresenter presenter = (EpisodeAdapter.EpisodePresenter) first;
                    app.media.MediaItem mediaItem = (app.media.MediaItem) second;
                    EpisodeAdapter adapter = presenter.this$0;
                    // A position past the end of the video list, or an item with no seasons or
                    // episodes, throws IndexOutOfBoundsException here and leaves the dialog shown.
                    utils.MediaUtils.playAnimeEpisode(adapter.context,
                            mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(),
                            mediaItem.getSeasons().get(0).getEpisodes().get(0), adapter.settingsManager);
                    dialog.hide();
                    return;
                }
            case 1:
                {
                    SerieDetailsActivity.SerieLinkObserver linkObserver = (SerieDetailsActivity.SerieLinkObserver) first;
                    app.models.HomeResponse response = (app.models.HomeResponse) second;
                    // A player starts only for the first episode, with the link of its video at
                    // position. An empty episode list starts nothing and leaves
                    // the dialog shown.
                    for (app.episodes.Episode episode : response.getEpisodes()) {
                        String link = response.getEpisodes().get(0).getVideos().get(position).getLink();
                        // The activity from linkObserver.val$e serves both as the context and as
                        // the holder of settingsManager.
                        SerieDetailsActivity activity = linkObserver.val$e;
                        utils.MediaUtils.playSerieEpisode(activity, link, episode, activity.settingsManager);
                        dialog.hide();
                        break;
                    }
                    return;
                }
            default:
                {
                    // Any kind other than 0 and 1: first is a LinksObserver whose this$1 leads to
                    // the CommentsPresenter that gives context and settingsManager. With no loop
                    // here, an empty episode list throws instead of being skipped.
                    CommentsPresenter.CommentsDialogListener.LinksObserver linksObserver =
                            (CommentsPresenter.CommentsDialogListener.LinksObserver) first;
                    app.models.HomeResponse response = (app.models.HomeResponse) second;
                    CommentsPresenter.CommentsDialogListener dialogListener = linksObserver.this$1;
                    utils.MediaUtils.startEpisodeStream(dialogListener.this$0.context,
                            response.getEpisodes().get(0).getVideos().get(position).getLink(), response.getEpisodes().get(0),
                            dialogListener.this$0.settingsManager);
                    dialog.hide();
                    return;
                }
        }
    }
}
