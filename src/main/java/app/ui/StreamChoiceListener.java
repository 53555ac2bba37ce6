/*
 * Handles the pick of a quality source in a stream dialog, where which indexes sources. With a
 * connected cast session, the first season's first episode is cast using the chosen source URL.
 * Otherwise the playerChooser setting decides. A value of 1 opens a full-screen sheet whose four
 * player rows each get a listener built from the same data. Any other value builds a
 * PlaybackRequest from the stream link at position and the chosen source, then starts the main
 * player at once.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.activity.j_2;
import androidx.appcompat.widget.p_2;
import androidx.appcompat.widget.q_2;

import com.amazon.device.ads.x_2;
import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import app.ui.listeners.ActionClickListener4;
import app.ui.listeners.ButtonClickListener;
import app.media.MediaItem;
import app.episodes.Episode;
import app.episodes.StreamLink;
import playback.PlaybackRequest;
import seasons.MediaSeasons;
import quality.QualityOption;

import java.util.ArrayList;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final EpisodeFragment.EpisodePresenter.PresenterCallback owner;
    /**
     * May be null; a null or disconnected session sends the choice to local playback instead of
     * casting.
     */
    public final CastSession castSession;
    public final MediaItem media;
    /**
     * QualityOption entries indexed by which, so which must be below the list size. Example: with
     * three sources, tapping the third item gives which 2 and uses sources.get(2).url.
     */
    public final ArrayList sources;
    /**
     * Picks the StreamLink among the first season's first episode's streams; which, by contrast,
     * picks the quality option.
     */
    public final int position;
    public final String title;
    public final String streamUrl;
    public final String subtitle;
    public final Integer duration;
    public final String poster;
    public final String backdrop;
    public final String key;
    public final String server;
    public final String language;
    public final String quality;
    public final String host;
    public final Integer season;
    public final Integer episode;
    public final float rating;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MediaItem media = this.media;
        ArrayList sources = this.sources;
        int position = this.position;
        String title = this.title;
        String streamUrl = this.streamUrl;
        String subtitle = this.subtitle;
        Integer duration = this.duration;
        String poster = this.poster;
        String backdrop = this.backdrop;
        String key = this.key;
        String server = this.server;
        String language = this.language;
        String quality = this.quality;
        String host = this.host;
        Integer season = this.season;
        Integer episode = this.episode;
        float rating = this.rating;
        EpisodeFragment.EpisodePresenter.PresenterCallback callback = this.owner;

        EpisodeFragment.EpisodePresenter presenter = callback.presenter;
        CastSession session = this.castSession;
        // Casting ends the handling: no sheet opens and no player activity starts.
        if (session != null && session.isConnected()) {
            presenter.castEpisode((Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0), session, ((QualityOption) sources.get(which)).url, media);
        } else {
            EpisodeFragment f = presenter.fragment;
            int choice = f.settings.getSettings().getPlayerChooser();
            if (choice == 1) {
                // Let the user pick the player for the selected source
                Dialog bottomSheetDialog = new Dialog(f.context);
                WindowManager.LayoutParams layoutParams = q_2.c(0,
                        j_2.d(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
                x_2.f(bottomSheetDialog, layoutParams);
                // -1 is MATCH_PARENT for both sizes, so the sheet fills the window.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                // All four rows must exist in the sheet's content; a missing id returns null, and
                // the setOnClickListener call below then throws.
                LinearLayout VLC = bottomSheetDialog.findViewById(R.id.vlc);
                LinearLayout mx = bottomSheetDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplex = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout cast = bottomSheetDialog.findViewById(R.id.webCast);
                // The VLC, mx and cast rows get type codes 1, 3 and 4 along with the source index
                // and the sheet; the main-player row also gets position and every metadata field.
                VLC.setOnClickListener(new StreamDialogAction(callback, sources, which, media, bottomSheetDialog, 1));
                mx.setOnClickListener(new ButtonClickListener(callback, sources, which, media, bottomSheetDialog, 3));
                cast.setOnClickListener(new ActionClickListener4(callback, sources, which, media, bottomSheetDialog, 4));
                easyplex.setOnClickListener(new MediaPlayClickListener(callback, media, position, title, streamUrl, sources, which, subtitle, duration, poster, backdrop, key, server, language, quality, host, season, episode, rating, bottomSheetDialog));
                bottomSheetDialog.show();
                // Attributes are applied after show, using the same params that the p_2.k call
                // below also receives along with the close button.
                bottomSheetDialog.getWindow().setAttributes(layoutParams);
                p_2.k(bottomSheetDialog, 10, bottomSheetDialog.findViewById(R.id.bt_close), layoutParams);
            } else {
                EpisodeFragment f2 = presenter.fragment;
                // The source URL is taken from sources.get(which), the option the user tapped,
                // while url, linkType, server, hp and expire come from the StreamLink at position.
                f2.request = PlaybackRequest.create(media.getId(), null, ((StreamLink) ((Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(position)).getUrl(), title, streamUrl, ((QualityOption) sources.get(which)).url, subtitle, null, duration, poster, backdrop, key, server, language, null, quality, media.getPremium(),
                        ((StreamLink) ((Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(position)).getLinkType(), null, host, season, episode, f2.extra, media.getTitle(), rating, ((StreamLink) ((Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(position)).getServer(),((StreamLink) ((Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(position)).getHp(), ((StreamLink) ((Episode) ((MediaSeasons) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(position)).getExpire());
                Intent intent = new Intent(f2.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", f2.request);
                intent.putExtra("movie", media);
                // Unlike the sheet path, the player starts right away, with the media under
                // "movie" and the request under "easyplex_media_key".
                f2.context.startActivity(intent);
            }
        }
    }

    public StreamChoiceListener(EpisodeFragment.EpisodePresenter.PresenterCallback owner, CastSession castSession, MediaItem media, ArrayList sources, int position, String title, String streamUrl, String subtitle, Integer duration, String poster, String backdrop, String key, String server, String language, String quality, String host, Integer season, Integer episode, float rating) {
        this.owner = owner;
        this.castSession = castSession;
        this.media = media;
        this.sources = sources;
        this.position = position;
        this.title = title;
        this.streamUrl = streamUrl;
        this.subtitle = subtitle;
        this.duration = duration;
        this.poster = poster;
        this.backdrop = backdrop;
        this.key = key;
        this.server = server;
        this.language = language;
        this.quality = quality;
        this.host = host;
        this.season = season;
        this.episode = episode;
        this.rating = rating;
    }
}
