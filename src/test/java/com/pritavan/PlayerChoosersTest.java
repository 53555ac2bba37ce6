/*
 * Covers the choosers that start or redirect playback under Robolectric, building screens from the
 * test backend's store after editing it. The details screen and the player are built directly with
 * setup(), and row() lays a RecyclerView out so its view holders can be fetched. List dialogs are
 * read through latestList(), which waits for a showing AlertDialog. Started activities are read
 * from Robolectric's record rather than launched, and playing() reads back the player's current
 * media item. The cast test finds its popup menu by searching the window manager's most recently
 * added view.
 */
package com.pritavan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.media.MediaItem;
import playback.PlaybackRequest;

/**
 * The choosers that start the player: a details screen's server and quality dialogs, the movies,
 * live TV and episodes panels inside the player, the outside players and the cast device.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerChoosersTest {

    /**
     * filesUrl() is the backend's base for static files, so files("media/x.mp4") gives the full
     * address the player is expected to receive.
     */
    private static String files(String path) {
        return TestApp.server.filesUrl() + path;
    }

    /** The backend's settings (changed in its store first), stored by the splash as at a start. */
    private static void settings(Object... values) {
        // Given pairs change those settings before the splash runs; given none, the splash runs on
        // the store as it stands.
        Wait.splashWith(values);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Measuring and laying out on an 800 by 3000 box creates the view holders; a list never
        // laid out gives null from findViewHolderForAdapterPosition.
        list.measure(0, 0);
        list.layout(0, 0, 800, 3000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static AlertDialog latestList() {
        // Polls until the newest dialog is a showing AlertDialog, so list dialogs opened after
        // background work are found and one not yet shown is not returned.
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void anEpisodesChosenServerAndQualityStartThePlayerWithThatLink() {
        // The second server of episode 1 is kept on another host: the extractor offers its qualities.
        JsonObject server2 = TestApp.server.store.season(2001).getAsJsonArray("episodes").get(0).getAsJsonObject()
                .getAsJsonArray("videos").get(1).getAsJsonObject();
        // Both properties are written into the store's own season JSON, so the details screen sees
        // them when it loads the episodes.
        server2.addProperty("link", "{files}hosts/serie-20001");
        server2.addProperty("resolvable", 1);
        // With server_dialog_selection at 1, the play button lists the servers instead of starting
        // the player at once.
        settings("server_dialog_selection", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        // Only the id is set; the screen loads the rest of the serie from the backend.
        intent.putExtra("movie", new Gson().fromJson("{\"id\":\"200\"}", MediaItem.class));
        SerieDetailsActivity screen = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        // The adapter is assigned only after the episodes arrive, so waiting for it avoids laying
        // out an empty list.
        assertTrue(Wait.until(() -> screen.adapter != null));

        ((ads.callbacks.SerieSourcePresenter.Holder) row(screen.binding.recycler, 0)).binding.playButton.performClick();
        AlertDialog servers = latestList();
        assertEquals("Server 2", servers.getListView().getAdapter().getItem(1).toString());
        // Index 1 picks Server 2, the resolvable one.
        shadowOf(servers.getListView()).performItemClick(1);
        // The servers dialog stays the latest until the quality list replaces it; waiting for a
        // different dialog keeps latestList() from returning the server list again.
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != servers));
        AlertDialog qualities = latestList();
        assertEquals("1080p", qualities.getListView().getAdapter().getItem(1).toString());
        // Index 1 is 1080p, so the link handed on is media/serie-20001-1080p.mp4 under the files
        // base.
        shadowOf(qualities.getListView()).performItemClick(1);

        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        // easyplex_media_key carries the PlaybackRequest the player reads; 20001 is the first
        // episode of season 2001.
        PlaybackRequest request = started.getParcelableExtra("easyplex_media_key");
        assertEquals(files("media/serie-20001-1080p.mp4"), request.getVideoUrl());
        assertEquals("20001", request.getEpisodeId());
    }

    private static EasyPlexMainPlayer player(PlaybackRequest request) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    private static String playing(EasyPlexMainPlayer p) {
        return p.exoPlayer.getCurrentMediaItem().uri.toString();
    }

    @Test
    public void theEpisodesMoviesAndLiveTvPanelsPlayWhatIsTapped() {
        // The request carries serie 200, season 2001 and episode 20001 among its positional
        // arguments, as a player opened on the first episode would get.
        EasyPlexMainPlayer p = player(PlaybackRequest.create("200", null, "Server 1", "1", "S01E1 : Episode 1", files("media/serie-20001-1.mp4"),
                null, null, 1, "1", "20001", "2001", "Episode 1", null, 0, "200", 0, 0, null, null, 0, 0, null, "Salt and Signal", 7f, null, null, null));
        // seasonEpisodes is set once the player has fetched the season, after which the episodes
        // panel has rows to tap.
        assertTrue(Wait.until(() -> p.seasonEpisodes != null));
        // episodes: the third one
        p.playerFragment.root.findViewById(R.id.episodes_button).performClick();
        assertEquals(View.VISIBLE, p.binding.episodesPanel.getVisibility());
        ((app.player.ads.EpisodesAdapter.EpisodeViewHolder) row(p.binding.episodesRecycler, 2)).binding.playButton.performClick();
        // Row 2 is episode 3, so its first server link replaces the current item and the panel is
        // hidden again.
        assertEquals(files("media/serie-20003-1.mp4"), playing(p));
        assertEquals(View.GONE, p.binding.episodesPanel.getVisibility());
        // movies: the second of the latest
        p.playerFragment.root.findViewById(R.id.movies_button).performClick();
        // The movies list fills from a request; more than one row is needed because row 1 is
        // tapped.
        assertTrue(Wait.until(() -> p.binding.moviesRecycler.getAdapter().getItemCount() > 1));
        // Idling after the wait lets the adapter's pending updates reach the list before row()
        // lays it out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder movie = row(p.binding.moviesRecycler, 1);
        // The id is read from the adapter's item 1, so the expected link follows whichever movie
        // sits at row 1.
        String movieId = ((app.media.MediaItem) ((y4.g0_2) p.binding.moviesRecycler.getAdapter()).c(1)).getId();
        ((app.player.ads.MovieListAdapter.MovieViewHolder) movie).binding.itemLayout.performClick();
        // The movie's first server link contains media/movie-<id>-1.mp4, and after the switch the
        // media panel is GONE.
        assertTrue(Wait.until(() -> playing(p).contains("media/movie-" + movieId + "-1.mp4")));
        assertEquals(View.GONE, p.binding.layoutMedia.getVisibility());
        // live TV: the first channel
        p.playerFragment.root.findViewById(R.id.livetv_button).performClick();
        // The live TV list also fills from a request, so the wait and idle come before row 0 is
        // tapped.
        assertTrue(Wait.until(() -> p.binding.livetvRecycler.getAdapter().getItemCount() > 0));
        shadowOf(Looper.getMainLooper()).idle();
        ((app.player.ads.LiveTvListAdapter.LiveTvViewHolder) row(p.binding.livetvRecycler, 0)).binding.itemLayout.performClick();
        // The first channel is expected to stream media/channel-400.m3u8, and the player's current
        // media then has type streaming.
        assertEquals(files("media/channel-400.m3u8"), playing(p));
        assertEquals("streaming", p.currentMedia.getType());
    }

    /**
     * Registers a ResolveInfo for exactly this intent so the package manager reports a handler;
     * with checkActivities(true), an intent without one fails to start.
     */
    private static void installed(Intent intent) {
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        // An intent without a package, like the store link, gets com.android.vending as its
        // handler's package.
        info.activityInfo.packageName = intent.getPackage() != null ? intent.getPackage() : "com.android.vending";
        // The activity name is the package name plus .Main, enough to complete the ResolveInfo.
        info.activityInfo.name = info.activityInfo.packageName + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    /** The list of the popup window shown last (the cast menu). */
    private static android.widget.ListView popupList(android.app.Activity activity) {
        // Robolectric's window manager keeps the views added to it in order, so the last one is
        // taken as the popup just shown.
        java.util.List<View> views = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
                .extract(activity.getWindowManager())).getViews();
        // Breadth-first search from that root: the first ListView reached is returned, or null
        // when the popup holds none.
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(java.util.Collections.singletonList(views.get(views.size() - 1)));
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v instanceof android.widget.ListView) {
                return (android.widget.ListView) v;
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    todo.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }

    @Test
    public void outsidePlayersOrTheirStorePageAndTheCastDevice() {
        String link = files("media/movie-100-1.mp4");
        EasyPlexMainPlayer p = player(PlaybackRequest.create("100", null, "Server 1", "0", "The Glass Orchard", link,
                null, null, null, null, null, null, null, null, 0, null, 0, 0, null, null, 0, 0, null, "The Glass Orchard", 8.1f, null, null, null));
        // MX Player is installed, the web caster is not: its store page opens instead
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installed(new Intent(Intent.ACTION_VIEW).setDataAndType(android.net.Uri.parse(link), "video/*").setPackage(utils.MediaUtils.MX_PLAYER));
        // Only the store page for WEB_CASTER is registered, not the caster itself, so the only
        // start that can succeed for it is the store link.
        installed(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + utils.MediaUtils.WEB_CASTER)));
        View external = p.playerFragment.root.findViewById(R.id.external_button);
        external.performClick();
        // The external button opens the players dialog, and its mxPlayer row starts MX Player with
        // the link as data.
        ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer).performClick();
        Intent mx = shadowOf(p).getNextStartedActivity();
        assertEquals(utils.MediaUtils.MX_PLAYER, mx.getPackage());
        assertEquals(link, mx.getDataString());
        external.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.webCast).performClick();
        assertEquals("market://details?id=" + utils.MediaUtils.WEB_CASTER, shadowOf(p).getNextStartedActivity().getDataString());

        // the cast device: none in reach, then one connected plays the link now
        View cast = p.playerFragment.root.findViewById(R.id.cast_button);
        // With no session connected, the cast button only shows the no-device toast.
        cast.performClick();
        assertEquals(p.getString(R.string.player_no_cast_device), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The shared CastContext's session manager is the one the player consults, so a device
        // connected here is seen on the next click.
        com.google.android.gms.cast.framework.SessionManager sessions =
                com.google.android.gms.cast.framework.CastContext.getSharedInstance(p).getSessionManager();
        // The finally block ends the session even when an assert fails, so no open session carries
        // over on the shared CastContext.
        try {
            sessions.connectDevice("Living room TV");
            cast.performClick();
            // Idling lets the popup be added to the window manager before popupList searches it.
            shadowOf(Looper.getMainLooper()).idle();
            // the cast menu's first row: play now
            android.widget.ListView menu = popupList(p);
            assertEquals(p.getString(R.string.player_play_now), menu.getAdapter().getItem(0).toString());
            shadowOf(menu).performItemClick(0);
            // Playing now hands the link to the remote client as its content id, pauses local
            // playback and starts the expanded controls screen.
            assertEquals(link, sessions.getCurrentCastSession().getRemoteMediaClient().getMediaInfo().getContentId());
            assertFalse(p.exoPlayer.getPlayWhenReady());
            Intent controls = shadowOf(p).getNextStartedActivity();
            assertEquals(com.pritavan.ui.player.cast.ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
            com.pritavan.ui.player.cast.ExpandedControlsActivity device =
                    Robolectric.buildActivity(com.pritavan.ui.player.cast.ExpandedControlsActivity.class, controls).setup().get();
            // The expanded controls screen, built from the recorded Intent, shows the request's
            // title.
            assertEquals("The Glass Orchard", device.titleText.getText().toString());
        } finally {
            sessions.endCurrentSession(false);
        }
    }

    @Test
    public void thePanelsRefuseAPremiumMovieAndAnEpisodeWithoutServers() {
        // Every movie in the store is made premium, so whichever row the movies panel shows is
        // refused.
        for (com.google.gson.JsonElement movie : TestApp.server.store.data.getAsJsonArray("movies")) {
            movie.getAsJsonObject().addProperty("premium", 1);
        }
        // Episode 2 (index 1) gets an empty videos array, the case without servers.
        TestApp.server.store.season(2001).getAsJsonArray("episodes").get(1).getAsJsonObject().add("videos", new com.google.gson.JsonArray());
        String link = files("media/serie-20001-1.mp4");
        EasyPlexMainPlayer p = player(PlaybackRequest.create("200", null, "Server 1", "1", "S01E1 : Episode 1", link,
                null, null, 1, "1", "20001", "2001", "Episode 1", null, 0, "200", 0, 0, null, null, 0, 0, null, "Salt and Signal", 7f, null, null, null));
        assertTrue(Wait.until(() -> p.seasonEpisodes != null));
        p.playerFragment.root.findViewById(R.id.episodes_button).performClick();
        ((app.player.ads.EpisodesAdapter.EpisodeViewHolder) row(p.binding.episodesRecycler, 1)).binding.playButton.performClick();
        // Tapping row 1 only shows this toast instead of playing.
        assertEquals("No stream is available for this episode.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        p.playerFragment.root.findViewById(R.id.movies_button).performClick();
        assertTrue(Wait.until(() -> p.binding.moviesRecycler.getAdapter().getItemCount() > 0));
        shadowOf(Looper.getMainLooper()).idle();
        ((app.player.ads.MovieListAdapter.MovieViewHolder) row(p.binding.moviesRecycler, 0)).binding.itemLayout.performClick();
        // The toast is waited for because the refusal may come only after the panel's request; the
        // current item stays the starting link.
        assertTrue(Wait.until(() -> "A premium subscription is required.".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        assertEquals(link, playing(p));
    }
}
