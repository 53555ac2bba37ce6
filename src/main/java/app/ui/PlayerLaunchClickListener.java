/*
 * Launches the main player activity when a quality choice is clicked. The constructor captures
 * every piece of the playback request. onClick builds a PlaybackRequest from those pieces plus the
 * item's id, premium flag, poster and backdrop, and stores it on the owning CommentClickHandler as
 * playerMedia. It then starts EasyPlexMainPlayer with the request and the item as extras and hides
 * the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import quality.QualityOption;
import playback.PlaybackRequest;
import app.media.MediaItem;

import java.util.ArrayList;

public final class PlayerLaunchClickListener implements View.OnClickListener {
    public final CommentClickHandler.Callbacks.ItemPickerDialogCallback owner;
    public final String title;
    public final MediaItem item;
    public final String host;
    public final String url;
    public final int position;
    public final String language;
    public final ArrayList<QualityOption> episodes;
    public final String quality;
    public final String name;
    public final float ratio;
    public final String episode;
    public final Integer height ;
    public final String token;
    public final String subtitle;
    public final String audio;
    public final String video;
    public final Integer season;
    public final int duration;
    public final Integer width;
    public final Dialog dialog;
    public final String slug;
    public final String server;

    /**
     * Fields are stored unchanged; position must be a valid index into episodes when the click
     * arrives, or get(position) throws IndexOutOfBoundsException.
     */
    public PlayerLaunchClickListener(CommentClickHandler.Callbacks.ItemPickerDialogCallback owner, MediaItem item, String title, String name, String slug, ArrayList<QualityOption> episodes, String quality, Integer season,
                                     String episode, String language, String subtitle, String server, String host, String token,
                                     int duration, String url, Integer width, Integer height, float ratio, String audio, String video, int position, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.title = title;
        this.name = name;
        this.slug = slug;
        this.episodes = episodes;
        this.quality = quality;
        this.season = season;
        this.episode = episode;
        this.language = language;
        this.subtitle = subtitle;
        this.server = server;
        this.host = host;
        this.token = token;
        this.duration = duration;
        this.url = url;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.audio = audio;
        this.video = video;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The handler is reached through two outer links from the owner callback; its context,
        // mediaGenre and playerMedia are all used below.
        CommentClickHandler handler = owner.outer.outer;
        String id = item.getId();
        // The link is the picked QualityOption's, at position.
        String link = this.episodes.get(position).url;
        Integer premium = item.getPremium();
        String posterPath = item.getPosterPath();
        // Unboxing width and height here throws NullPointerException if either Integer is null,
        // before any request is built or the player starts.
        int widthValue = width;
        int heightValue = height;
        // Three slots receive null, the genre comes from the handler rather than the item, and
        // position is passed as its decimal string, so position 2 becomes "2".
        handler.playerMedia = PlaybackRequest.create(
                id,
                null,
                title,
                name,
                slug,
                link,
                quality,
                null,
                season,
                episode,
                language,
                subtitle,
                server,
                host,
                null,
                token,
                premium,
                duration,
                posterPath,
                url,
                widthValue,
                heightValue,
                handler.mediaGenre,
                item.getBackdropPath(),
                ratio,
                audio,
                video,
                String.valueOf(position));
        // The request goes under the easyplex_media_key extra and the item under movie, so these
        // key strings must match what the player activity looks up.
        Intent intent = new Intent(handler.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", handler.playerMedia);
        intent.putExtra("movie", item);
        handler.context.startActivity(intent);
        // hide() keeps the Dialog instance rather than dismissing it, and runs only after
        // startActivity has been called.
        this.dialog.hide();

    }
}
