/*
 * Dialog item handler shared by four screens; kind decides how target and data are cast and what
 * the clicked position i means. Kinds 0, 1 and 2 treat i as the index of a video in a MediaItem
 * and send it down one of three paths: an embed page in EmbedActivity, the HostResolver with a
 * listener specific to the screen, or direct playback or casting. Any other kind treats data as a
 * list of aspect-ratio strings and saves the chosen one for SettingsActivity. The resolver paths
 * write the static HostResolver.config and token before calling resolve, so every resolver sees
 * the last values set.
 */
package app.player.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import adhost.AdHostOwner;
import listeners.PlayerOptionListener;
import adhosts.VlcOptionListener;
import adhosts.WebCastOptionListener;

import com.google.android.gms.cast.framework.Session;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.player.activities.EmbedActivity;
import com.pritavan.ui.settings.SettingsActivity;

import genres.Genre;

import java.util.ArrayList;
import java.util.Iterator;

import app.media.MediaItem;

import app.player.ads.MovieListAdapter;
import mediaui.MovieResolveListener;

import optionlisteners.MxPlayerOptionListener;

import playback.PlaybackItem;

import playerstate.EasyPlexPlayerState;

import resolver.HostResolver;

import settings.AppSettings;

import utils.PlayerConfig;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    public final Object data;
    /**
     * Mode chosen at construction; it sets the runtime types expected for target and data, and a
     * mismatch fails with a ClassCastException at the first cast.
     */
    public final int kind;
    public final Object target;
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                MediaItem item = (MediaItem) data;
                // An embed flag of 1 wins over the host flag, so an entry marked with both opens
                // in EmbedActivity with only its link.
                if (item.getVideos().get(i).getEmbed() == 1) {
                    Intent intent = new Intent(player, EmbedActivity.class);
                    intent.putExtra("link", item.getVideos().get(i).getLink());
                    player.startActivity(intent);
                } else if (item.getVideos().get(i).getSupportedHosts() == 1) {
                    // The new resolver replaces any earlier one stored on the player.
                    player.hostResolver = new HostResolver(player);
                    // The config is replaced only when the settings hold one and g_2.q returns
                    // false; otherwise the static config set earlier stays.
                    if (player.settingsManager.getSettings().getResolverConfig() != null
                            && !android.support.v4.media.session.g_2.q(player.settingsManager)) {
                        HostResolver.config = androidx.appcompat.widget.p_2.d(player.settingsManager, player.hostResolver);
                    }
                    HostResolver.token = PlayerConfig.resolverToken;
                    HostResolver resolver = player.hostResolver;
                    // The listener is set before resolve starts, so the result goes to
                    // PlayerResolveListener with this item and video index.
                    resolver.listener = new PlayerResolveListener(player, item, i);
                    resolver.resolve(item.getVideos().get(i).getLink());
                } else {
                    // Direct playback builds a PlaybackItem from video i. It uses the item id for
                    // both id fields, takes category and language from the player state and the
                    // genre from player.mediaGenre, stores the result as currentMedia and plays
                    // it.
                    player.playMedia(player.currentMedia = PlaybackItem.create(String.valueOf(item.getId()),
                            String.valueOf(item.getId()), item.getVideos().get(i).getServer(), "0", item.getTitle(),
                            item.getVideos().get(i).getLink(), item.getPosterPath(), null, null, null, null, null, null,
                            null, null, null, null, item.getVideos().get(i).getHls(), item.getBackdropPath(),
                            item.getOverview(), ((EasyPlexPlayerState) player.getPlayerController()).category.value,
                            ((EasyPlexPlayerState) player.getPlayerController()).language.value, player.mediaGenre, null,
                            item.getMediaType(), item.getVideos().get(i).getDrm(), item.getVideos().get(i).getDrmUuid(),
                            item.getVideos().get(i).getDrmLicenseUri()));
                }
                return;
            }
            case 1: {
                MovieListAdapter adapter = (MovieListAdapter) target;
                MediaItem item = (MediaItem) data;
                // Header and user agent overwrite the static PlayerConfig values only when they
                // are non-empty; otherwise values from an earlier selection stay in effect.
                if (item.getVideos().get(i).getHeader() != null && !item.getVideos().get(i).getHeader().isEmpty()) {
                    PlayerConfig.streamHeader = item.getVideos().get(i).getHeader();
                }
                if (item.getVideos().get(i).getUserAgent() != null && !item.getVideos().get(i).getUserAgent().isEmpty()) {
                    PlayerConfig.streamUserAgent = item.getVideos().get(i).getUserAgent();
                }
                // Each genre overwrites genreName, so it ends as the last genre's name: for
                // example, [Drama, Crime] gives Crime. An empty list leaves the previous value.
                Iterator<Genre> iterator = item.getGenres().iterator();
                while (iterator.hasNext()) {
                    adapter.genreName = iterator.next().getName();
                }
                int embed = item.getVideos().get(i).getEmbed();
                Context context = adapter.context;
                if (embed == 1) {
                    Intent intent = new Intent(context, EmbedActivity.class);
                    intent.putExtra("link", item.getVideos().get(i).getLink());
                    // Unlike kind 0, the embed intent here also carries the whole item under
                    // "movie".
                    intent.putExtra("movie", item);
                    context.startActivity(intent);
                } else if (item.getVideos().get(i).getSupportedHosts() == 1) {
                    // This resolver stays local and takes its config straight from the settings
                    // instead of through p_2.d.
                    HostResolver resolver = new HostResolver(context);
                    AppSettings settingsManager = adapter.settingsManager;
                    if (settingsManager.getSettings().getResolverConfig() != null
                            && !android.support.v4.media.session.g_2.q(settingsManager)) {
                        HostResolver.config = settingsManager.getSettings().getResolverConfig();
                    }
                    HostResolver.token = PlayerConfig.resolverToken;
                    resolver.listener = new MovieResolveListener(adapter, item, i);
                    resolver.resolve(item.getVideos().get(i).getLink());
                } else {
                    // Direct playback here passes the raw id with no second id and adds the
                    // external id. It takes category, language and genre from the item and the
                    // adapter, then plays through the adapter's context, which must be an
                    // EasyPlexMainPlayer.
                    PlaybackItem playbackItem = PlaybackItem.create(item.getId(), null, item.getVideos().get(i).getServer(),
                            "0", item.getTitle(), item.getVideos().get(i).getLink(), item.getPosterPath(), null, null,
                            null, null, null, null, null, null, null, item.getExternalId(),
                            item.getVideos().get(i).getHls(), item.getBackdropPath(), item.getOverview(),
                            item.getCategory(), item.getLanguage(), adapter.genreName, null, item.getMediaType(),
                            item.getVideos().get(i).getDrm(), item.getVideos().get(i).getDrmUuid(),
                            item.getVideos().get(i).getDrmLicenseUri());
                    ((EasyPlexMainPlayer) context).playMedia(playbackItem);
                }
                return;
            }
            case 2: {
                AdHostOwner.DefaultAdHost holder = (AdHostOwner.DefaultAdHost) target;
                MediaItem item = (MediaItem) data;
                // Kind 2 always reads the videos of the first episode of the first season; an item
                // with no seasons or episodes throws here.
                int embed = item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getEmbed();
                AdHostOwner owner = holder.this$0;
                if (embed == 1) {
                    Intent intent = new Intent(owner.context, EmbedActivity.class);
                    intent.putExtra("link", item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink());
                    owner.context.startActivity(intent);
                } else if (item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getSupportedHosts() == 1) {
                    owner.hostResolver = new HostResolver(owner.context);
                    if (owner.settingsManager.getSettings().getResolverConfig() != null
                            && !android.support.v4.media.session.g_2.q(owner.settingsManager)) {
                        HostResolver.config = androidx.appcompat.widget.p_2.d(owner.settingsManager, owner.hostResolver);
                    }
                    HostResolver.token = PlayerConfig.resolverToken;
                    HostResolver resolver = owner.hostResolver;
                    resolver.listener = new AdHostOwner.DefaultAdHost.EpisodeResolveListener(holder, item);
                    resolver.resolve(item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink());
                } else {
                    // A connected cast session takes priority over both local playback choices.
                    Session session = androidx.appcompat.widget.o_2.c(owner.context);
                    if (session != null && session.isConnected()) {
                        holder.startCasting(item, item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink());
                    } else if (owner.settingsManager.getSettings().getStreamDialogMode() == 1) {
                        Dialog dialog = new Dialog(owner.context);
                        WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                                androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                        com.amazon.device.ads.x_2.f(dialog, params);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored to
                        // the bottom and matches its parent in both width and height.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlcOption = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerOption = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexOption = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCastOption = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each option listener receives the holder, the item, the video index i
                        // and the dialog itself.
                        vlcOption.setOnClickListener(new VlcOptionListener(holder, item, i, dialog, 0));
                        mxPlayerOption.setOnClickListener(new MxPlayerOptionListener(holder, item, i, dialog, 1));
                        webCastOption.setOnClickListener(new WebCastOptionListener(holder, item, i, dialog, 1));
                        easyplexOption.setOnClickListener(new PlayerOptionListener(holder, item, i, dialog, 1));
                        dialog.show();
                        // The prepared layout params are applied to the window once the dialog is
                        // showing.
                        dialog.getWindow().setAttributes(params);
                        androidx.appcompat.widget.q_2.k(dialog, 12, dialog.findViewById(R.id.bt_close), params);
                    } else {
                        holder.playStream(item, item.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getLink(),
                                item.getBackdropPath());
                    }
                }
                return;
            }
            default:
                SettingsActivity settingsActivity = (SettingsActivity) target;
                ArrayList arrayList = (ArrayList) data;
                // The chosen string is saved under player_aspect_ratio, and the label then shows
                // the value read from preferences, or "default" when none is found.
                settingsActivity.editor.putString("player_aspect_ratio", (String) arrayList.get(i)).apply();
                settingsActivity.preferences.getString("player_aspect_ratio", "default");
                settingsActivity.binding.textAspectRatio.setText(String.format(settingsActivity.getString(R.string.current_aspect_ratio), settingsActivity.preferences.getString("player_aspect_ratio", "default")));
                // Only this kind dismisses the dialog itself.
                dialogInterface.dismiss();
                return;
        }
    }

    /**
     * mode becomes kind; target is the screen, adapter or holder, and data is the MediaItem or
     * option list that matches that kind.
     */
    public StreamOptionClickListener(int mode, Object target, Object data) {
        kind = mode;
        this.target = target;
        this.data = data;
    }
}
