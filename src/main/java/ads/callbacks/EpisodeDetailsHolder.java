/*
 * Turns the qualities the resolver returns for one episode into playback on the episode details
 * screen. A null or empty list shows the not-available message. With multipleQualities set, the
 * labels go into a dialog whose pick plays that quality's url; otherwise the first entry plays at
 * once. play() casts to a connected session or hands the url to the activity's player.
 */
package ads.callbacks;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.episodes.Episode;
import app.media.MediaItem;
import quality.QualityOption;
import resolver.CastPlayerHelper;

/**
 * The resolver's answer for the episode of EpisodeDetailsActivity: several qualities are offered in
 * a dialog, a single one plays at once; the chosen one is cast when a device is connected, else it
 * opens in the app's player.
 */
public class EpisodeDetailsHolder implements CastPlayerHelper.CastSourceCallback {
    /**
     * The screen that owns the dialog, the toast and the in-app player.
     */
    public final EpisodeDetailsActivity activity;
    public final MediaItem media;
    /**
     * Supplies the name and still picture passed along when casting.
     */
    public final Episode episode;

    public EpisodeDetailsHolder(EpisodeDetailsActivity activity, MediaItem media, Episode episode) {
        this.activity = activity;
        this.media = media;
        this.episode = episode;
    }

    @Override
    public void onSourcesResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // Null and empty are both treated as nothing to play, so the later get(0) never meets an
        // empty list.
        if (qualities == null || qualities.isEmpty()) {
            onError();
        } else if (multipleQualities) {
            // Labels keep list order, so the tapped index picks the same entry's url; for example,
            // with [720p, 1080p], tapping the second item plays the 1080p url.
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).quality;
            }
            new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(labels, (dialog, which) -> play(qualities.get(which).url))
                    .show();
        } else {
            play(qualities.get(0).url);
        }
    }

    void play(String url) {
        // A null session, or one that is not connected, falls back to the activity's player;
        // casting passes the episode name, the media name and the still picture with the url.
        CastSession session = androidx.appcompat.widget.o_2.c(activity);
        if (session != null && session.isConnected()) {
            SerieDetailsActivity.castLink(session, episode.getName(), media.getName(), episode.getStillPath(), url);
        } else {
            activity.playUrl(episode, url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(activity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }
}
