/*
 * Drives EasyPlexMainPlayer under Robolectric from PlaybackRequests that point at the test
 * backend's files, then reads the ExoPlayer's current media item, the player's views and its
 * stored preferences to check each control. start() builds the player through setup() with the
 * request under easyplex_media_key, and url() turns backend paths into full addresses. Several
 * checks wait for the player's background loads of sources, subtitles or the season, or advance
 * the main looper's clock, which is how the end of a 50 ms item and the up-next countdown are
 * reached without real time passing.
 */
package com.pritavan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;



import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.player.activities.EmbedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import playback.PlaybackRequest;

/**
 * The player plays the link it is given: servers, speed, subtitles from the server's zip, autoplay,
 * lock, outside players, the up-next countdown, embed and hosted links.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    private EasyPlexMainPlayer start(PlaybackRequest r) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", r);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
    }

    private String url(String path) {
        // Removing api/ from the backend's url() gives the root that files/ paths hang off, so
        // url("files/media/x.mp4") is the full files address.
        return TestApp.server.url().replace("api/", "") + path;
    }

    @Test
    public void moviePlaysSwitchesServerSpeedSubtitlesAutoplayLock() throws Exception {
        PlaybackRequest r = PlaybackRequest.create("100", null, "Server 1", "0", "The Glass Orchard", url("files/media/movie-100-1.mp4"),
                null, null, null, null, null, null, null, null, 0, null, 0, 0, null, null, 0, 0, null, "The Glass Orchard", 8.1f, null, null, null);
        EasyPlexMainPlayer p = start(r);
        assertEquals(url("files/media/movie-100-1.mp4"), p.exoPlayer.getCurrentMediaItem().uri.toString());
        // The movie's servers and subtitles are fetched after the player starts, so the two
        // sources and the single subtitle exist only after this wait.
        assertTrue(Wait.until(() -> p.sources.size() == 2));
        assertEquals(1, p.subtitles.size());
        // servers
        p.openServers();
        assertEquals(View.VISIBLE, p.binding.layoutMedia.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        p.binding.streamsRecycler.measure(0, 0);
        p.binding.streamsRecycler.layout(0, 0, 500, 1000);
        // Row 1 is Server 2, and clicking it replaces the item with media/movie-100-2.mp4.
        p.binding.streamsRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(url("files/media/movie-100-2.mp4"), p.exoPlayer.getCurrentMediaItem().uri.toString());
        // speed
        p.speedControl.select(5);
        assertEquals(1.5f, p.exoPlayer.getPlaybackParameters().c, 0.001);
        assertEquals("Speed (1.5x)", p.playerFragment.speedText.getText().toString());
        // subtitles
        p.loadSubtitle(p.subtitles.get(0));
        assertTrue(Wait.until(() -> !p.exoPlayer.getCurrentMediaItem().subtitleConfigurations.isEmpty()));
        assertTrue(new File(p.subtitlesDir(), "1.srt").exists());
        // autoplay
        CheckBox box = p.playerFragment.autoplaySwitch;
        // Autoplay starts checked; one click stores false under autoplay_check and shows a toast.
        assertTrue(box.isChecked());
        box.performClick();
        assertFalse(p.preferences.getBoolean("autoplay_check", true));
        assertEquals("Autoplay is off", ShadowToast.getTextOfLatestToast());
        // lock
        p.playerFragment.lockButton.performClick();
        // With the lock on, the overlay consumes the touch and the bottom bar stays INVISIBLE
        // rather than being shown.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        assertTrue(p.binding.controlsOverlay.dispatchTouchEvent(down));
        assertEquals(View.INVISIBLE, p.playerFragment.root.findViewById(R.id.bottom_bar).getVisibility());
        p.playerFragment.lockButton.performClick();
        // After the second click, locked is anything but TRUE, so both false and null pass.
        assertFalse(Boolean.TRUE.equals(p.playerFragment.playerState.controls.locked));
        // outside player
        p.openExternalPlayers();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Only that the vlc row starts some activity is checked here, not its contents.
        d.findViewById(R.id.vlc).performClick();
        Intent vlc = shadowOf(p).getNextStartedActivity();
        assertNotNull(vlc);
    }

    @Test
    public void episodeEndsAndTheNextOnePlays() {
        PlaybackRequest r = PlaybackRequest.create("200", null, "Server 1", "1", "S01E1 : Episode 1", url("files/media/serie-20001-1.mp4"),
                null, null, 1, "1", "20001", "2001", "Episode 1", null, 0, "200", 0, 0, null, null, 0, 0, null, "Salt and Signal", 7f, null, null, null);
        EasyPlexMainPlayer p = start(r);
        // The next episode's name is known only after both the season's episodes and the two
        // servers have loaded.
        assertTrue(Wait.until(() -> p.seasonEpisodes != null && p.sources.size() == 2));
        assertEquals("Episode 2", p.playerController.getNextEpisodeName());
        // An item of 50 ms lets playback reach its end within a looper step instead of real
        // playback time.
        p.exoPlayer.setMediaItem(new com.google.android.exoplayer2.MediaItem.Builder().setUri(url("files/media/serie-20001-1.mp4")).setDurationMs(50).build());
        p.exoPlayer.play();
        // 200 ms of looper time goes past the 50 ms end, which creates the next-episode timer and
        // shows its layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull(p.nextEpisodeTimer);
        assertEquals(View.VISIBLE, p.binding.nextEpisodeLayout.getVisibility());
        // Another 11 s covers the countdown, after which episode 2's first server plays and
        // currentMedia carries 20002.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(url("files/media/serie-20002-1.mp4"), p.exoPlayer.getCurrentMediaItem().uri.toString());
        assertEquals("20002", p.currentMedia.getEpisodeId());
    }

    @Test
    public void theAspectRatioPickedInSettingsShowsInThePlayer() {
        // The choice is made through the settings screen so it is stored as the app stores it,
        // then read by a player built afterwards.
        app.main.ui.MainFragment main = MovieDetailsTest.mainScreen();
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        com.pritavan.ui.settings.SettingsActivity settings = Robolectric.buildActivity(com.pritavan.ui.settings.SettingsActivity.class,
                shadowOf(main.requireActivity()).getNextStartedActivity()).setup().get();
        // aspectRatioLayout opens a list dialog, and performItemClick with position 5 and id 5
        // picks its sixth entry.
        settings.binding.aspectRatioLayout.performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 5, 5);
        EasyPlexMainPlayer p = start(PlaybackRequest.create("100", null, "Server 1", "0", "T", url("files/media/movie-100-1.mp4"),
                null, null, null, null, null, null, null, null, 0, null, 0, 0, null, null, 0, 0, null, "T", 8.1f, null, null, null));
        // That choice is expected to show as resize mode 3 and a layout of 4:3; 4 / 3 ≈ 1.333,
        // checked within 0.01.
        assertEquals(3, p.binding.playerView.getResizeMode());
        android.view.ViewGroup.LayoutParams shape = p.binding.playerView.getLayoutParams();
        assertEquals(4f / 3, (float) shape.width / shape.height, 0.01f);
    }

    @Test
    public void embedAndHostedLinks() {
        PlaybackRequest r = PlaybackRequest.create("100", null, "Server 1", "0", "T", url("files/media/movie-100-1.mp4"),
                null, null, null, null, null, null, null, null, 0, null, 0, 0, null, null, 0, 0, null, "T", 8.1f, null, null, null);
        EasyPlexMainPlayer p = start(r);
        // The two Sources differ in which int flag is 1: the first leads to EmbedActivity, the
        // second to a list of qualities.
        p.playSource(r, new EasyPlexMainPlayer.Source("E", null, url("files/embed/x"), null, 1, 0, 0));
        Intent embed = shadowOf(p).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        p.playSource(r, new EasyPlexMainPlayer.Source("H", null, url("files/hosts/movie-100"), null, 0, 1, 0));
        assertTrue(Wait.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Index 1 of the hosted link's qualities is 1080p, which becomes the current item.
        shadowOf(dialog.getListView()).performItemClick(1);
        assertEquals(url("files/media/movie-100-1080p.mp4"), p.exoPlayer.getCurrentMediaItem().uri.toString());
        // The recorded embed Intent builds EmbedActivity, whose WebView loads the embed link.
        EmbedActivity e = Robolectric.buildActivity(EmbedActivity.class, embed).setup().get();
        assertEquals(url("files/embed/x"), shadowOf(e.binding.embedWebview).getLastLoadedUrl());
    }
}
