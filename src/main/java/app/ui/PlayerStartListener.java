/*
 * Starts the main player for one stream when its view is tapped. It reads the link at position
 * among the streams of the first season's first episode and takes the first quality option's URL.
 * PlaybackRequest.create merges these with the metadata captured at construction into one request.
 * That request is stored on the fragment and sent with the media in an intent, and then the player
 * activity starts and the dialog hides.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.media.MediaItem;
import app.episodes.Episode;
import app.episodes.StreamLink;
import playback.PlaybackRequest;
import seasons.MediaSeasons;
import quality.QualityOption;

import java.util.ArrayList;

public final class PlayerStartListener implements View.OnClickListener {
    /**
     * Reached only through presenter.fragment, which supplies the context, the extra filename
     * value and the slot for the request.
     */
    public final EpisodeFragment.EpisodePresenter.PresenterCallback owner;
    public final MediaItem media;
    public final int position;
    public final String title;
    public final String subtitle;
    /**
     * Holds QualityOption entries; only the first is read, so an empty list throws on tap.
     */
    public final ArrayList sources;
    public final String streamUrl;
    public final Integer duration;
    public final String poster;
    public final String backdrop;
    public final String key;
    public final String server;
    public final String host;
    public final String language;
    public final String quality;
    public final Integer season;
    public final Integer episode;
    public final float rating;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        String title = this.title;
        String subtitle = this.subtitle;
        String streamUrl = this.streamUrl;
        Integer duration = this.duration;
        String poster = this.poster;
        String backdrop = this.backdrop;
        String key = this.key;
        String server = this.server;
        String host = this.host;
        String language = this.language;
        String quality = this.quality;
        float rating = this.rating;
        EpisodeFragment f = this.owner.presenter.fragment;
        String id = this.media.getId();
        // url, linkType, linkServer, hp and expire all come from the same StreamLink, so position
        // must be below the stream count.
        String url = ((StreamLink)((Episode)((MediaSeasons)this.media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(this.position)).getUrl();
        String sourceUrl = ((QualityOption)this.sources.get(0)).url;
        Integer premium = this.media.getPremium();
        int linkType = ((StreamLink)((Episode)((MediaSeasons)this.media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(this.position)).getLinkType();
        String details = this.media.getDetails();
        // season and episode are unboxed here; a null Integer throws NullPointerException before
        // the request is built.
        int season = this.season;
        int episode = this.episode;
        String filename = f.extra;
        String mediaTitle = this.media.getTitle();
        String linkServer = ((StreamLink)((Episode)((MediaSeasons)this.media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(this.position)).getServer();
        String hp = ((StreamLink)((Episode)((MediaSeasons)this.media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(this.position)).getHp();
        String expire = ((StreamLink)((Episode)((MediaSeasons)this.media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(this.position)).getExpire();
        // Null fills the slots this path has no value for; the request is kept on the fragment as
        // well as put in the intent.
        f.request = PlaybackRequest.create(id, null, url, title, subtitle, sourceUrl, streamUrl, null, duration, poster, backdrop, key, server, host, null, language, premium, linkType, details, quality, season, episode, filename, mediaTitle, rating, linkServer, hp, expire);
        Intent intent = new Intent(f.context, EasyPlexMainPlayer.class);
        // StreamChoiceListener sets the same two extra keys when it starts the player without a
        // chooser.
        intent.putExtra("easyplex_media_key", f.request);
        intent.putExtra("movie", this.media);
        f.context.startActivity(intent);
        // The dialog is hidden only after startActivity returns.
        this.dialog.hide();
    }

    public PlayerStartListener(EpisodeFragment.EpisodePresenter.PresenterCallback owner, MediaItem media, int position, String title, String subtitle, ArrayList sources, String streamUrl, Integer duration, String poster, String backdrop, String key, String server, String host, String language, String quality, Integer season, Integer episode, float rating, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.position = position;
        this.title = title;
        this.subtitle = subtitle;
        this.sources = sources;
        this.streamUrl = streamUrl;
        this.duration = duration;
        this.poster = poster;
        this.backdrop = backdrop;
        this.key = key;
        this.server = server;
        this.host = host;
        this.language = language;
        this.quality = quality;
        this.season = season;
        this.episode = episode;
        this.rating = rating;
        this.dialog = dialog;
    }
}
