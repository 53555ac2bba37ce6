/*
 * Turns the values a players-sheet row's listener received into one stream and opens it in the
 * player the tapped row names. open resolves the stream with find and shows a toast and stops when
 * there is no link. Otherwise it sends the link to an outside app chosen by row id, or builds a
 * PlaybackRequest for the app's own player, and then dismisses the dialog. find makes two passes
 * over the values: the first picks the index and the list, the second fills in the title, image,
 * id and link. take keeps the first link it is given, and a list entry can replace it.
 */
package app.player;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.episodes.Episode;
import app.episodes.StreamLink;
import app.media.MediaItem;
import app.models.HomeResponse;
import episodes.EpisodeItem;
import playback.PlaybackRequest;
import quality.QualityOption;
import utils.MediaUtils;
import utils.PlayerConfig;

/**
 * What a row of the players sheet (dialog_bottom_stream) does, whichever screen built the sheet:
 * the row tapped names the player (VLC, MX Player, a web caster, or this app's), and the values the
 * screen gave the row's listener name the stream: a picked quality of a list, or the server at
 * an index (the first when none) of a title, an episode or a season. The outside apps get the link
 * with its title and headers (their store page when missing); this app's player gets a request.
 */
public final class PlayerChoice {

    private PlayerChoice() {
    }

    /** The stream the values name, with the title around it. */
    public static final class Stream {
        public String url;
        public String title;
        public String image;
        public String server;
        public String mediaId;
        /**
         * Stays "0" for a plain title, becomes "streaming" for a streaming-type MediaItem and "1"
         * for an episode, and is passed to PlaybackRequest as the type.
         */
        public String type = "0";
        public int hls;
    }

    public static void open(View row, Dialog dialog, Object... values) {
        // With no dialog, the row's own view supplies the context for the toast and for starting
        // activities.
        Context context = dialog != null ? dialog.getContext() : row.getContext();
        Stream stream = find(values);
        // find already returns null when the url is missing; the empty check also keeps an empty
        // link from reaching a player.
        if (stream == null || TextUtils.isEmpty(stream.url)) {
            Toast.makeText(context, R.string.player_no_link, Toast.LENGTH_SHORT).show();
            return;
        }
        int id = row.getId();
        if (id == R.id.vlc) {
            outside(context, MediaUtils.VLC, stream);
        } else if (id == R.id.mxPlayer) {
            outside(context, MediaUtils.MX_PLAYER, stream);
        } else if (id == R.id.webCast) {
            outside(context, MediaUtils.WEB_CASTER, stream);
        } else {
            // Any row id other than the three outside players, including the app's own player row,
            // plays here.
            play(context, stream);
        }
        // The sheet closes only after a player was started; when the link is missing it stays
        // open.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static void outside(Context context, String app, Stream stream) {
        MediaUtils.openInOutsideApp(context, app, stream.url, stream.title, stream.image, PlayerConfig.userAgent(), PlayerConfig.header());
    }

    private static void play(Context context, Stream stream) {
        // Only the id, server, type, title, url, image and hls come from the stream, with the
        // title and image each passed twice; every other slot is null or zero.
        PlaybackRequest request = PlaybackRequest.create(stream.mediaId, null, stream.server, stream.type, stream.title,
                stream.url, stream.image, null, null, null, null, null, null, null, 0, null, 0, stream.hls, null,
                stream.image, 0, 0, null, stream.title, 0f, null, null, null);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        context.startActivity(intent);
    }

    /** Reads the stream out of the listener's values; null when none of them names one. */
    public static Stream find(Object... values) {
        // First pass: the first Integer is the server index and the first List is the list to pick
        // from; any later ones are ignored.
        Integer index = null;
        List<?> list = null;
        for (Object value : values) {
            if (value instanceof Integer && index == null) {
                index = (Integer) value;
            } else if (value instanceof List && list == null) {
                list = (List<?>) value;
            }
        }
        // No index means the first server, index 0.
        int at = index == null ? 0 : index;
        Stream stream = new Stream();
        for (Object value : values) {
            if (value instanceof MediaItem) {
                MediaItem media = (MediaItem) value;
                stream.title = media.getTitle() != null ? media.getTitle() : media.getName();
                stream.image = media.getPosterPath();
                stream.mediaId = media.getId();
                if ("streaming".equals(media.getType())) {
                    stream.type = "streaming";
                }
                List<EpisodeItem> videos = media.getVideos();
                // Example: index 2 with three videos takes videos[2]. With only two videos, the
                // title falls through to its first season's first episode or, failing that, to its
                // own link.
                if (videos != null && at < videos.size()) {
                    take(stream, videos.get(at).getLink(), videos.get(at).getServer(), videos.get(at).getHls());
                } else if (media.getSeasons() != null && !media.getSeasons().isEmpty()
                        && media.getSeasons().get(0).getEpisodes() != null && !media.getSeasons().get(0).getEpisodes().isEmpty()) {
                    // A serie: the servers of its first season's first episode.
                    episode(stream, media.getSeasons().get(0).getEpisodes().get(0), at);
                } else {
                    take(stream, media.getLink(), media.getServer(), 0);
                }
            } else if (value instanceof Episode) {
                episode(stream, (Episode) value, at);
            } else if (value instanceof HomeResponse) {
                // A home response stands for its first episode; an empty or null list leaves the
                // stream as it was.
                List<Episode> episodes = ((HomeResponse) value).getEpisodes();
                if (episodes != null && !episodes.isEmpty()) {
                    episode(stream, episodes.get(0), at);
                }
            } else if (value instanceof EpisodeItem) {
                EpisodeItem video = (EpisodeItem) value;
                stream.title = video.getName();
                stream.image = video.getImage();
                take(stream, video.getLink(), video.getServer(), video.getHls());
            }
        }
        // A non-empty list wins over any link found above: index 5 on a three-entry list picks
        // entry 2, the last one.
        if (list != null && !list.isEmpty()) {
            Object picked = list.get(Math.min(at, list.size() - 1));
            if (picked instanceof QualityOption) {
                // A quality replaces only the url; the server and hls taken earlier stay.
                stream.url = ((QualityOption) picked).url;
            } else if (picked instanceof StreamLink) {
                StreamLink link = (StreamLink) picked;
                stream.url = link.getLink();
                stream.server = link.getServer();
                stream.hls = link.getHls();
            }
        }
        return stream.url == null ? null : stream;
    }

    private static void episode(Stream stream, Episode episode, int at) {
        stream.title = episode.getName();
        stream.image = episode.getStillPath();
        stream.mediaId = String.valueOf(episode.getId());
        stream.type = "1";
        List<StreamLink> links = episode.getVideos();
        if (links != null && !links.isEmpty()) {
            // The index is clamped to the last link, so index 4 on two links takes links[1].
            StreamLink link = links.get(Math.min(at, links.size() - 1));
            take(stream, link.getLink(), link.getServer(), link.getHls());
        }
    }

    /**
     * Keeps the first link set, so later values cannot replace it; only the picked list entry can.
     */
    private static void take(Stream stream, String url, String server, int hls) {
        if (stream.url == null) {
            stream.url = url;
            stream.server = server;
            stream.hls = hls;
        }
    }
}
