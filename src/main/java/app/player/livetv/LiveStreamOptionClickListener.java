package app.player.livetv;

import android.content.DialogInterface;

import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaItem;
import app.player.ads.LiveTvListAdapter;
import episodes.EpisodeItem;
import playback.PlaybackRequest;

/**
 * A quality picked for a channel of the player's live TV list: the channel plays from that
 * quality's link, in place of what plays. kind 1 is the live TV list; it is the only one.
 */
public final class LiveStreamOptionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final LiveTvListAdapter adapter;
    public final MediaItem movie;

    public LiveStreamOptionClickListener(int kind, LiveTvListAdapter adapter, MediaItem movie) {
        this.kind = kind;
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EpisodeItem video = movie.getVideos().get(which);
        PlaybackRequest request = PlaybackRequest.create(movie.getId(), null, video.getServer(), "streaming", movie.getName(),
                video.getLink(), movie.getPosterPath(), null, null, null, null, null, null, null, null, null, null,
                video.getHls(), movie.getBackdropPath(), movie.getPosterPath(), 0, 0, null, movie.getName(), 0f,
                video.getDrmUuid(), video.getDrmLicenseUri(), null);
        ((EasyPlexMainPlayer) adapter.context).playMedia(request);
        dialog.dismiss();
    }
}
