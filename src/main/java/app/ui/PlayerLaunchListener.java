/*
 * Starts the main player activity for one stream of a media item's first episode when a dialog
 * button is clicked. The listener belongs to one of two owners, a CommentClickHandler.Callbacks or
 * an EpisodeFragment.EpisodePresenter. Both paths build a PlaybackRequest from the stream at index
 * and the stored title, quality, subtitle and timing values. They store that request on the owner,
 * pass it and the media item to the player as intent extras, and hide the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaItem;
import playback.PlaybackRequest;
import seasons.MediaSeasons;
import app.episodes.Episode;
import app.episodes.StreamLink;

public final class PlayerLaunchListener implements View.OnClickListener {
    public final CommentClickHandler.Callbacks owner;
    public final MediaItem movie;
    /**
     * Position of the chosen stream in the first episode's stream list; it must be within that
     * list's bounds.
     */
    public final int index;
    public final String title;
    public final String altTitle;
    /**
     * This field and the other boxed Integer fields are passed to PlaybackRequest.create
     * unchanged, and being boxed they may be null.
     */
    public final Integer seasonNumber;
    public final String episodeName;
    public final String url;
    public final String quality;
    public final String language;
    public final String subtitleUrl;
    public final String referer;
    public final String host;
    public final Integer startPosition;
    public final Integer duration;
    public final float rating;
    public final Dialog dialog;
    /** Set instead of owner when the row belongs to the featured episodes. */
    public final EpisodeFragment.EpisodePresenter presenter;

    @Override
    public final void onClick(View view) {
        // The public constructors set exactly one of owner and presenter, so a listener built for
        // a presenter always takes the separate path.
        if (this.owner == null && this.presenter != null) {
            launchFromPresenter();
            return;
        }
        String title = this.title;
        String altTitle = this.altTitle;
        Integer seasonNumber = this.seasonNumber;
        String episodeName = this.episodeName;
        String url = this.url;
        String quality = this.quality;
        String language = this.language;
        String subtitleUrl = this.subtitleUrl;
        String referer = this.referer;
        String host = this.host;
        float rating = this.rating;

        CommentClickHandler.Callbacks callbacks = this.owner;
        callbacks.getClass();
        MediaItem mediaItem = movie;
        // Server, link, HLS flag and the three DRM fields all come from the stream at index in the
        // first episode of the first season. The owner's sourceType goes in the slot where the
        // presenter path passes null, and the type is always "anime".
        callbacks.outer.mediaKey = PlaybackRequest.create(mediaItem.getId(), null, ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getServer(), "anime", title, ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getLink(), altTitle, null, seasonNumber, episodeName, url, quality, language, subtitleUrl, null, referer, mediaItem.getAccessLevel(), ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getHls(), null, host, startPosition, duration, callbacks.outer.sourceType, mediaItem.getCoverUrl(), rating, ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getDrmUuid(), ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getDrmLicenseUri(), ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getDrmKey());
        CommentClickHandler handler = callbacks.outer;
        Intent intent = new Intent(handler.context, EasyPlexMainPlayer.class);
        // The request is read back from the handler field, so the assignment above must come
        // first.
        intent.putExtra("easyplex_media_key", handler.mediaKey);
        intent.putExtra("movie", mediaItem);
        handler.context.startActivity(intent);
        this.dialog.hide();
    }

    public PlayerLaunchListener(CommentClickHandler.Callbacks callbacks, MediaItem mediaItem, int index, String title, String altTitle, Integer seasonNumber, String episodeName, String url, String quality, String language, String subtitleUrl, String referer, String host, Integer startPosition, Integer duration, float rating, Dialog dialog2) {
        // Builds the listener for a comment-handler owner, with presenter left null.
        this(callbacks, null, mediaItem, index, title, altTitle, seasonNumber, episodeName, url, quality, language, subtitleUrl, referer, host, startPosition, duration, rating, dialog2);
    }

    public PlayerLaunchListener(EpisodeFragment.EpisodePresenter presenter, MediaItem mediaItem, int index, String title, String altTitle, Integer seasonNumber, String episodeName, String url, String quality, String language, String subtitleUrl, String referer, String host, Integer startPosition, Integer duration, float rating, Dialog dialog2) {
        // Builds the listener for a featured-episodes presenter, with owner left null.
        this(null, presenter, mediaItem, index, title, altTitle, seasonNumber, episodeName, url, quality, language, subtitleUrl, referer, host, startPosition, duration, rating, dialog2);
    }

    /**
     * Shared by both public constructors; when called from them, exactly one of callbacks and
     * presenter is non-null.
     */
    private PlayerLaunchListener(CommentClickHandler.Callbacks callbacks, EpisodeFragment.EpisodePresenter presenter, MediaItem mediaItem, int index, String title, String altTitle, Integer seasonNumber, String episodeName, String url, String quality, String language, String subtitleUrl, String referer, String host, Integer startPosition, Integer duration, float rating, Dialog dialog2) {
        this.owner = callbacks;
        this.presenter = presenter;
        this.movie = mediaItem;
        this.index = index;
        this.title = title;
        this.altTitle = altTitle;
        this.seasonNumber = seasonNumber;
        this.episodeName = episodeName;
        this.url = url;
        this.quality = quality;
        this.language = language;
        this.subtitleUrl = subtitleUrl;
        this.referer = referer;
        this.host = host;
        this.startPosition = startPosition;
        this.duration = duration;
        this.rating = rating;
        this.dialog = dialog2;
    }

    /** The same launch for a featured episode: the request is kept on the episodes fragment. */
    private void launchFromPresenter() {
        EpisodeFragment fragment = this.presenter.owner;
        MediaItem mediaItem = movie;
        // The stream is looked up once here and reused for all of its fields.
        StreamLink stream = (StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index);
        // The arguments are in the same order as in onClick, except that null replaces the source
        // type.
        fragment.playbackRequest = PlaybackRequest.create(mediaItem.getId(), null, stream.getServer(), "anime", title, stream.getLink(), altTitle, null, seasonNumber, episodeName, url, quality, language, subtitleUrl, null, referer, mediaItem.getAccessLevel(), stream.getHls(), null, host, startPosition, duration, null, mediaItem.getCoverUrl(), rating, stream.getDrmUuid(), stream.getDrmLicenseUri(), stream.getDrmKey());
        Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", fragment.playbackRequest);
        intent.putExtra("movie", mediaItem);
        fragment.context.startActivity(intent);
        this.dialog.hide();
    }
}
