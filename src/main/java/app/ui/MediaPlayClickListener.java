/*
 * A click handler that starts the in-app player in one of two modes, fixed by the constructor.
 * Mode 0 plays the stream link at episodeIndex of the first season's first episode. Mode 1 plays
 * the quality option at itemIndex of a list held in extra. Both store the built PlaybackRequest on
 * the owning fragment, start the player with the request and the media, and hide the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import java.io.Serializable;
import java.util.ArrayList;

import app.media.MediaItem;
import app.episodes.Episode;
import app.episodes.StreamLink;
import playback.PlaybackRequest;
import quality.QualityOption;
import seasons.MediaSeasons;

/**
 * Every value is captured at construction and only read on click, so the same listener gives the
 * same request on every tap.
 */
public final class MediaPlayClickListener implements View.OnClickListener {
    /**
     * 1 from the EpisodeFragment constructor and 0 from the CommentClickHandler one; onClick
     * treats any value other than 0 as the quality-list path.
     */
    public final int mode;
    /**
     * Each constructor sets mode and owner together, so the cast back in onClick always matches
     * the owner's real type.
     */
    public final Object owner;
    public final MediaItem media;
    public final int episodeIndex;
    public final String title;
    public final String subtitle;
    /**
     * Holds the quality list in mode 1 and a plain String in mode 0; Serializable is a type both
     * fit.
     */
    public final Serializable extra;
    public final int itemIndex;
    public final String label;
    public final Integer year;
    public final String language;
    public final String overview;
    public final String poster;
    public final String backdrop;
    public final String genre;
    public final String duration;
    public final String artwork;
    public final Integer season;
    public final Integer episode;
    public final float progress;
    public final Dialog dialog;

    /**
     * Quality-list mode: extra is the list of QualityOption and itemIndex picks the one to play.
     */
    public MediaPlayClickListener(
            EpisodeFragment.EpisodePresenter.PresenterCallback owner,
            MediaItem media,
            int episodeIndex,
            String title,
            String subtitle,
            ArrayList extra,
            int itemIndex,
            String label,
            Integer year,
            String language,
            String overview,
            String poster,
            String backdrop,
            String genre,
            String duration,
            String artwork,
            Integer season,
            Integer episode,
            float progress,
            Dialog dialog
    ) {
        this.mode = 1;
        this.owner = owner;
        this.media = media;
        this.episodeIndex = episodeIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = extra;
        this.itemIndex = itemIndex;
        this.label = label;
        this.year = year;
        this.language = language;
        this.overview = overview;
        this.poster = poster;
        this.backdrop = backdrop;
        this.genre = genre;
        this.duration = duration;
        this.artwork = artwork;
        this.season = season;
        this.episode = episode;
        this.progress = progress;
        this.dialog = dialog;
    }

    /**
     * Stream-link mode: the chosen link is at episodeIndex, and extra is a String handed to the
     * request as is.
     */
    public MediaPlayClickListener(
            CommentClickHandler.Callbacks presenter,
            MediaItem media,
            String title,
            String label,
            int episodeIndex,
            String language,
            Integer year,
            String overview,
            String poster,
            String backdrop,
            String genre,
            String duration,
            String artwork,
            int itemIndex,
            String extra,
            Integer season,
            Integer episode,
            float progress,
            Dialog dialog
    ) {
        this.mode = 0;
        this.owner = presenter;
        this.media = media;
        this.title = title;
        // Always "1" in this mode.
        this.subtitle = "1";
        this.label = label;
        this.episodeIndex = episodeIndex;
        this.language = language;
        this.year = year;
        this.overview = overview;
        this.poster = poster;
        this.backdrop = backdrop;
        this.genre = genre;
        this.duration = duration;
        this.artwork = artwork;
        this.itemIndex = itemIndex;
        this.extra = extra;
        this.season = season;
        this.episode = episode;
        this.progress = progress;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        Integer episode = this.episode;
        Integer season = this.season;
        int episodeIndex = this.episodeIndex;
        MediaItem media = this.media;
        Serializable extra = this.extra;
        Object owner = this.owner;
        switch (mode) {
            case 0: {
                // Play the episode's own stream link
                CommentClickHandler.Callbacks presenter = (CommentClickHandler.Callbacks) owner;
                String mediaId = media.getId();
                // Path: first season, first episode, then the link at episodeIndex. Any missing
                // level or index makes get() throw, so the media must hold them all.
                String streamLink = ((StreamLink) ((Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(episodeIndex)).getLink();
                Integer externalId = media.getPremium();
                String backdropPath = media.getBackdropPath();
                // season and episode are unboxed here, so both must be non-null or this throws
                // NullPointerException.
                int mediaSeason = season;
                int mediaEpisode = episode;
                CommentClickHandler fragment = presenter.outer;
                // The two modes put the same fields into different positional slots: here title
                // fills the third slot and the stream link the sixth, while mode 1 puts the server
                // third and the quality URL sixth.
                fragment.playbackRequest = PlaybackRequest.create(mediaId, null, this.title, this.subtitle, this.label, streamLink, this.language, null, this.year,
                        this.overview, this.poster, this.backdrop, this.genre, this.duration, null, this.artwork,
                        externalId, this.itemIndex, backdropPath, (String) extra, mediaSeason,
                        mediaEpisode, fragment.categoryName, media.getName(),
                        this.progress, ((StreamLink) ((Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(episodeIndex)).getHeader(),
                        ((StreamLink) ((Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(episodeIndex)).getUserAgent(),
                        ((StreamLink) ((Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(episodeIndex)).getDrmKey());
                Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", fragment.playbackRequest);
                intent.putExtra("movie", media);
                fragment.context.startActivity(intent);
                // hide() keeps the dialog so it can be shown again, unlike dismiss().
                dialog.hide();
                return;
            }
            default: {
                // Play the quality option picked from the list
                EpisodeFragment.EpisodePresenter.PresenterCallback presenterCallback = (EpisodeFragment.EpisodePresenter.PresenterCallback) owner;
                // The quality list is read back from extra; itemIndex must be within it. For
                // example, itemIndex 1 plays the second option's url.
                ArrayList qualities = (ArrayList) extra;
                EpisodeFragment.EpisodePresenter presenter = presenterCallback.presenter;
                EpisodeFragment fragment = presenter.fragment;

                String mediaId = media.getId();
                String mediaServer = ((StreamLink) ((Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(episodeIndex)).getServer();
                String mediaQuality = ((QualityOption) qualities.get(this.itemIndex)).url;
                Integer externalId = media.getPremium();
                // Server, stream type, header, user agent and DRM key still come from the
                // episode's link at episodeIndex; only the URL comes from the quality option.
                int mediaStreamType = ((StreamLink) ((Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(episodeIndex)).getStreamType();
                String backdropPath = media.getBackdropPath();
                int mediaSeason = season;
                int mediaEpisode = episode;

                // The fragment's startPosition fills the slot that mode 0 fills with the category
                // name.
                fragment.playbackRequest = PlaybackRequest.create(mediaId, null, mediaServer, this.title, this.subtitle, mediaQuality, this.label, null, this.year,
                        this.language, this.overview, this.poster, this.backdrop, this.genre, null, this.duration,
                        externalId, mediaStreamType, backdropPath, this.artwork,
                        mediaSeason, mediaEpisode, fragment.startPosition, media.getName(), this.progress,
                        ((StreamLink) ((Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(episodeIndex)).getHeader(),
                        ((StreamLink) ((Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(episodeIndex)).getUserAgent(),
                        ((StreamLink) ((Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(episodeIndex)).getDrmKey());

                Intent intent = new Intent(fragment.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", fragment.playbackRequest);
                intent.putExtra("movie", media);

                fragment.context.startActivity(intent);
                // Same as mode 0: the dialog is hidden only after the player activity has been
                // started.
                dialog.hide();
                return;
            }
        }
    }
}
