/*
 * Handles a pick in a server list for a media item and starts playback of the chosen link. Mode 0
 * treats the item as a series: the index selects a link of the first episode of the first season,
 * and episode details are gathered for the player. That link is then opened as an embed, resolved
 * through the handler's CastPlayerHelper, offered in a player-choice dialog, sent to the full
 * player activity, or cast. Any other mode treats the index as a position in the item's video list
 * and follows the same embed, device or cast order. Both modes first write the link's header and
 * user agent into static PlayerConfig fields, replacing what an earlier pick left there.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.player.activities.EmbedActivity;

import app.episodes.Episode;
import app.episodes.StreamLink;
import resolver.CastPlayerHelper;
import app.categories.Category;
import app.media.MediaItem;
import playback.PlaybackRequest;
import seasons.MediaSeasons;
import utils.MediaUtils;
import utils.PlayerConfig;
import episodes.EpisodeItem;

import java.util.Iterator;

public final class ServerSelectListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only mode 0 is special; every other value takes the video-list path.
        int currentMode = this.mode;
        MediaItem mediaItem = this.item;
        CommentClickHandler.Callbacks callbacksOrSomething = this.holder;
        switch (currentMode) {
            case 0: {
                // The session was captured when this listener was built, so a session that
                // connects later is not seen by this click.
                CastSession castSession = this.session;
                // getClass() here only forces a null check: a null holder throws before anything
                // else runs.
                callbacksOrSomething.getClass();
                // Header and user agent are written to static StreamConstants fields when
                // non-empty. Otherwise the values from an earlier playback are cleared.
                if (((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getHeader() != null && !((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getHeader().isEmpty()) {
                    PlayerConfig.header = ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getHeader();
                } else {
                    PlayerConfig.header = null;
                }
                if (((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getUserAgent() != null && !((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getUserAgent().isEmpty()) {
                    PlayerConfig.userAgent = ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getUserAgent();
                } else {
                    PlayerConfig.userAgent = null;
                }
                // All episode data comes from season 0, episode 0. The item needs at least one
                // season with one episode, and i must index that episode's links.
                String seasonId = String.valueOf(((MediaSeasons) mediaItem.getSeasons().get(0)).getId());
                Integer episodeIndex = androidx.activity.j_2.f((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0));
                String episodeName = ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getName();
                String episodeId = String.valueOf(((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getId());
                String seasonNumber = ((MediaSeasons) mediaItem.getSeasons().get(0)).getSeasonNumber();
                // seasonNumber and currentSeason hold the same value, as do episodeId and
                // currentEpisodeId. Both copies fill separate parameters of ItemLoader,
                // MediaPlayClickListener and PlaybackRequest.create.
                String currentSeason = ((MediaSeasons) mediaItem.getSeasons().get(0)).getSeasonNumber();
                String currentEpisodeId = String.valueOf(((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getId());
                String stillPath = ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStillPath();
                // Float.parseFloat throws on a null or non-numeric vote average, so the whole
                // click fails before any playback starts.
                float parseFloat = Float.parseFloat(((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage());
                String serverName = ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getServer();
                // A season number longer than one character gets the prefix "S". A null or
                // one-character number gets "S0". The episode number, " : " and the episode name
                // are appended after it.
                String displayTitle = android.support.v4.media.session.f_2.h(seasonNumber != null && seasonNumber.length() > 1 ? "S" : "S0", seasonNumber, "E")
                        .append(((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber()).append(" : ")
                        .append(((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getName()).toString();
                String posterPath = mediaItem.getPosterPath();
                Integer startPosition = ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStartPosition();
                Integer endPosition = ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getEndPosition();
                // Stream type and DRM fields are gathered here for the resolver path. The direct
                // player path below reads the DRM UUID, license and key again from the link.
                int streamType = ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getStreamType();
                int drm = ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getDrm();
                String drmUuid = ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getDrmUuid();
                String drmLicense = ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getDrmLicense();
                // Each genre overwrites categoryName on the shared handler, so only the last
                // genre's name remains. An empty genre list leaves the value from an earlier pick,
                // which PlaybackRequest.create later reads.
                Iterator it = mediaItem.getGenres().iterator();
                while (it.hasNext()) {
                    this.holder.outer.categoryName = ((Category) it.next()).getName();
                }
                // Order matters here. Embed links open in the embed activity and supported-host
                // links are sent to the resolver, both ahead of the Cast check, so neither kind
                // reaches castEpisode even with a connected session.
                if (((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getEmbed() == 1) {
                    // The embed activity receives only the raw link, under the "link" extra.
                    Intent intent = new Intent(this.holder.outer.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getLink());
                    this.holder.outer.context.startActivity(intent);
                } else if (((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getSupportedHosts() == 1) {
                    // ItemLoader carries the cast session and every episode field gathered above.
                    // It is installed as the helper's callback before resolve is called, so the
                    // resolved result goes to it.
                    CommentClickHandler.Callbacks.ItemLoader itemLoader = new CommentClickHandler.Callbacks.ItemLoader(this.holder, castSession, mediaItem, serverName, displayTitle, i, stillPath, episodeIndex, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeId, streamType, posterPath, startPosition, endPosition, parseFloat, drmUuid, drmLicense, drm);
                    CastPlayerHelper castPlayerHelper = this.holder.outer.castPlayerHelper;
                    // The callback is a single field on a helper owned by the shared handler, so a
                    // later pick replaces this one's callback.
                    castPlayerHelper.callback = itemLoader;
                    castPlayerHelper.resolve(((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getLink());
                } else if (castSession == null || !castSession.isConnected()) {
                    // Setting 1 asks the user to choose a player; any other value builds a request
                    // and opens the full player directly.
                    if (this.holder.outer.settings.getSettings().getPlayerSelection() == 1) {
                        Dialog dialog = new Dialog(this.holder.outer.context);
                        WindowManager.LayoutParams attributes = androidx.appcompat.widget.q_2.c(0,
                                androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                        com.amazon.device.ads.x_2.f(dialog, attributes);
                        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a
                        // bottom-anchored dialog that fills the window.
                        attributes.gravity = 80;
                        attributes.width = -1;
                        attributes.height = -1;
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Three rows share one listener type built only from the item, index and
                        // dialog. The fourth row gets every gathered episode field.
                        linearLayout.setOnClickListener(new WebCastClickListener(this.holder, mediaItem, i, dialog, 0));
                        linearLayout2.setOnClickListener(new WebCastClickListener(this.holder, mediaItem, i, dialog, 0));
                        linearLayout4.setOnClickListener(new WebCastClickListener(this.holder, mediaItem, i, dialog, 0));
                        linearLayout3.setOnClickListener(new MediaPlayClickListener(this.holder, mediaItem, serverName, displayTitle, i, stillPath, episodeIndex, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, episodeId, streamType, posterPath, startPosition, endPosition, parseFloat, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(attributes);
                        androidx.appcompat.widget.p_2.k(dialog, 9, dialog.findViewById(R.id.bt_close), attributes);
                    } else {
                        // The request is stored on the shared handler and then passed with the
                        // item to the player activity, so the handler keeps the most recent
                        // request.
                        this.holder.outer.playbackRequest = PlaybackRequest.create(mediaItem.getId(), null, serverName, "1", displayTitle, ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getLink(), stillPath, null, episodeIndex, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, null, episodeId, mediaItem.getPremium(), streamType, mediaItem.getBackdropPath(), posterPath, startPosition, endPosition, this.holder.outer.categoryName, mediaItem.getTitle(), parseFloat, ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getDrmUuid(), ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getDrmLicense(), ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getDrmKey());
                        Intent intent2 = new Intent(this.holder.outer.context, EasyPlexMainPlayer.class);
                        intent2.putExtra("easyplex_media_key", this.holder.outer.playbackRequest);
                        intent2.putExtra("movie", mediaItem);
                        this.holder.outer.context.startActivity(intent2);
                    }
                } else {
                    // With a connected session, the first episode, the chosen link and the item go
                    // to castEpisode.
                    callbacksOrSomething.castEpisode((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0), castSession, ((StreamLink) ((Episode) ((MediaSeasons) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getLinks().get(i)).getLink(), mediaItem);
                }
                return;
            }
            default: {
                callbacksOrSomething.getClass();
                // In this mode i indexes getVideos(). The same rule applies: non-empty header and
                // user agent values replace the static ones, empty ones clear them.
                if (!(((EpisodeItem) mediaItem.getVideos().get(i)).getHeader() == null || ((EpisodeItem) mediaItem.getVideos().get(i)).getHeader().isEmpty())) {
                    PlayerConfig.header = ((EpisodeItem) mediaItem.getVideos().get(i)).getHeader();
                } else {
                    PlayerConfig.header = null;
                }
                if (!(((EpisodeItem) mediaItem.getVideos().get(i)).getUserAgent() == null || ((EpisodeItem) mediaItem.getVideos().get(i)).getUserAgent().isEmpty())) {
                    PlayerConfig.userAgent = ((EpisodeItem) mediaItem.getVideos().get(i)).getUserAgent();
                } else {
                    PlayerConfig.userAgent = null;
                }
                // Embed videos open through openEmbed whatever the Cast state is.
                if (((EpisodeItem) mediaItem.getVideos().get(i)).getEmbed() == 1) {
                    callbacksOrSomething.openEmbed(((EpisodeItem) mediaItem.getVideos().get(i)).getLink());
                } else {
                    CastSession castSession2 = this.session;
                    // A null session and a disconnected one both fall back to playback on the
                    // device.
                    if (castSession2 == null || !castSession2.isConnected()) {
                        CommentClickHandler mModule = this.holder.outer;
                        // Setting 1 shows the holder's player-choice dialog with the server name;
                        // any other value starts the player at once through MediaUtils.
                        if (mModule.settings.getSettings().getPlayerSelection() == 1) {
                            String streamUrl = ((EpisodeItem) mediaItem.getVideos().get(i)).getLink();
                            this.holder.showPlayerDialog(((EpisodeItem) mediaItem.getVideos().get(i)).getServer(), mediaItem, (EpisodeItem) mediaItem.getVideos().get(i), streamUrl);
                        } else {
                            MediaUtils.startPlayer(mModule.context, mediaItem, ((EpisodeItem) mediaItem.getVideos().get(i)).getLink(), (EpisodeItem) mediaItem.getVideos().get(i));
                        }
                    } else {
                        // Casting passes only the item and the link of the chosen video.
                        callbacksOrSomething.castVideo(mediaItem, ((EpisodeItem) mediaItem.getVideos().get(i)).getLink());
                    }
                }
                return;
            }
        }
    }

    /**
     * castSession may be null; both modes treat null like a disconnected session.
     */
    public ServerSelectListener(CommentClickHandler.Callbacks callbacks, MediaItem item, CastSession castSession, int modeIn) {
        this.mode = modeIn;
        this.holder = callbacks;
        this.item = item;
        this.session = castSession;
    }

    public final int mode;
    public final CommentClickHandler.Callbacks holder;
    public final MediaItem item;
    public final CastSession session;
}
