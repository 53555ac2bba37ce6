/*
 * Robolectric tests of the anime details screen against the in-memory backend store. Each test
 * edits store entries, then calls SeriesTest.start with optional settings pairs, and opens the
 * screen through open. open waits for episode rows and drains the main looper. Rows are reached
 * through SeriesTest.row, and the checks read dialogs, toasts, AppSettings.playerHeaders, started
 * player intents and the history DAO. Settings change between the parts of a test only by calling
 * start again and opening a new screen.
 */
package com.pritavan;

import static com.pritavan.SeriesTest.files;
import static com.pritavan.SeriesTest.row;
import static com.pritavan.SeriesTest.start;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui.listeners.DialogHost;
import media.AnimeItem;
import playback.PlaybackRequest;
import settings.AppSettings;

/** The anime screen against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AnimeTest {

    /**
     * Builds the screen from an item with only an id. It waits until the episodes adapter has
     * rows, then idles so the posted binds run before rows are read.
     */
    private AnimeDetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class);
        intent.putExtra("movie", SeriesTest.item("{\"id\":\"" + id + "\"}"));
        AnimeDetailsActivity a = Robolectric.buildActivity(AnimeDetailsActivity.class, intent).setup().get();
        assertTrue(Wait.until(() -> a.episodesAdapter != null && a.episodesAdapter.getItemCount() > 0));
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Casts the laid-out row at this position to the episode holder whose binding the tests click.
     */
    private static DialogHost.EpisodeViewHolder episode(AnimeDetailsActivity a, int position) {
        return (DialogHost.EpisodeViewHolder) row(a.binding.recyclerViewEpisodes, position);
    }

    @Test
    public void animeShowsSeasonsAndTheChosenSeasonsEpisodes() {
        // Adds a Specials season with season_number 0 and no episodes to anime 300.
        TestApp.server.store.find("animes", 300).getAsJsonArray("seasons")
                .add(com.google.gson.JsonParser.parseString("{\"id\":3009,\"name\":\"Specials\",\"season_number\":0,\"episodes\":[]}"));
        start();
        AnimeDetailsActivity a = open("300");
        assertEquals("Lantern Fox", a.binding.titleText.getText().toString());
        // the Specials season is neither offered nor counted
        assertEquals(2, a.binding.seasonsSpinner.getCount());
        assertEquals("Seasons: 2", a.binding.seasonsCountText.getText().toString());
        // The first season has three episodes. The title joins the episode number and name, so row
        // 1 reads "2 - Episode 2".
        assertEquals(3, a.episodesAdapter.getItemCount());
        assertEquals("2 - Episode 2", episode(a, 1).binding.episodeTitle.getText().toString());
        // Choosing the second season reloads the adapter. The wait checks both the adapter's
        // seasonNumber and the first row's overview.
        a.binding.seasonsSpinner.setSelection(1);
        assertTrue(Wait.until(() -> "2".equals(a.episodesAdapter.seasonNumber) && episode(a, 0) != null
                && "Part 1 of season 2.".equals(episode(a, 0).binding.episodeOverview.getText().toString())));
        // the licence gate of the screen stays: the task closes
        assertTrue(a.isFinishing());
    }

    @Test
    public void anEpisodePlaysTheChosenServerAndIsKeptInTheHistory() {
        // The first video of the second episode in season 3001 gets an X-Token header.
        TestApp.server.store.season(3001).getAsJsonArray("episodes").get(1).getAsJsonObject().getAsJsonArray("videos").get(0)
                .getAsJsonObject().addProperty("header", "X-Token: 1");
        // With server selection on, play opens an AlertDialog listing the servers instead of
        // starting the player directly.
        start("server_dialog_selection", 1);
        AnimeDetailsActivity a = open("300");
        // the first server, with headers, then the second, without: it is not sent the first one's
        episode(a, 1).binding.playEpisode.performClick();
        // Choosing server 0 stores its header in AppSettings.playerHeaders for the player.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        assertEquals("X-Token: 1", AppSettings.playerHeaders);
        // Consumes the first player start, so the read below returns the second.
        shadowOf(a).getNextStartedActivity();
        episode(a, 1).binding.playEpisode.performClick();
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        // Server 1 has no header: its url ends in 30002-2 and the stored headers are cleared to
        // null.
        shadowOf(servers.getListView()).performItemClick(1);
        Intent player = shadowOf(a).getNextStartedActivity();
        PlaybackRequest r = player.getParcelableExtra("easyplex_media_key");
        assertEquals(files("media/anime-30002-2.mp4"), r.getVideoUrl());
        assertNull(AppSettings.playerHeaders);
        assertEquals("anime", r.getType());
        // A raw array, since a generic array cannot be created, holds the value the observer
        // writes.
        List<AnimeItem>[] history = new List[1];
        // observeForever needs no lifecycle owner, so the history LiveData delivers without an
        // active screen.
        a.animeRepository.historyDao.getHistory().observeForever(list -> history[0] = list);
        assertTrue(Wait.until(() -> history[0] != null && !history[0].isEmpty()));
        // The entry read first from the history is episode 30002, the episode played.
        assertEquals("30002", history[0].get(0).episodeId);
    }

    @Test
    public void theGatesOfAnEpisode() {
        // The first episode has streaming turned off, so its play press ends in the toast below.
        TestApp.server.store.season(3001).getAsJsonArray("episodes").get(0).getAsJsonObject().addProperty("enable_stream", 0);
        // Anime 301 is marked premium in the store, so the free account meets the subscription
        // toast.
        TestApp.server.store.find("animes", 301).addProperty("premium", 1);
        start();
        AnimeDetailsActivity a = open("300");
        episode(a, 0).binding.playEpisode.performClick();
        assertEquals(a.getString(R.string.stream_is_currently_not_available_for_this_media), ShadowToast.getTextOfLatestToast());
        // a premium anime needs a subscription
        AnimeDetailsActivity premium = open("301");
        episode(premium, 0).binding.playEpisode.performClick();
        assertEquals("A premium subscription is required.", ShadowToast.getTextOfLatestToast());
        // watch-ads-to-unlock: the ad card, then the rewarded ad, then the player
        start("watch_ads_to_unlock", 1, "rewarded_ad_network", "Admob", "ad_unit_id_rewarded", "rewarded-1");
        AnimeDetailsActivity free = open("300");
        episode(free, 1).binding.playEpisode.performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        card.findViewById(R.id.view_watch_ads_to_play).performClick();
        // Idling runs the reward flow, so the player start is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(free).getNextStartedActivity();
        // The unlocked second episode plays its first video, anime-30002-1.
        assertEquals(files("media/anime-30002-1.mp4"), ((PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).getVideoUrl());
    }

    @Test
    public void ratingNeedsALoginReachesTheServerAndReloads() {
        start();
        AnimeDetailsActivity a = open("300");
        // Without a signed-in account, the review button only shows the login toast.
        a.binding.reviewButton.performClick();
        assertEquals(a.getString(R.string.review_require_login), ShadowToast.getTextOfLatestToast());
        SeriesTest.signIn();
        a.binding.reviewButton.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // All four rating bars are set to 6, after which the dialog's combined userRating text
        // must be filled.
        for (int bar : new int[]{R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            ((BubbleSeekBar) d.findViewById(bar)).setProgress(6f);
        }
        assertFalse(((TextView) d.findViewById(R.id.userRating)).getText().toString().isEmpty());
        // Submitting must reach the store, under the key type:id, here anime:300.
        d.findViewById(R.id.view_report).performClick();
        assertTrue(Wait.until(() -> TestApp.server.store.ratings.containsKey("anime:300")));
        // The media's rating moving away from 8.0 marks the reload after the submit, and the shown
        // text must then equal it.
        assertTrue(Wait.until(() -> a.media.getRating() != 8.0f));
        assertEquals(String.valueOf(a.media.getRating()), a.binding.ratingText.getText().toString());
    }

    @Test
    public void downloadFollowsTheDownloadMode() {
        TestApp.server.store.season(3001).getAsJsonArray("episodes").get(0).getAsJsonObject().addProperty("downloadable", 1);
        // Each mode needs a new start and a new screen, since the mode is read from the settings
        // loaded at start.
        start("enable_download", 1, "download_mode", "PremuimOnly");
        AnimeDetailsActivity a = open("300");
        episode(a, 0).binding.downloadButton.performClick();
        assertEquals("A premium subscription is required.", ShadowToast.getTextOfLatestToast());
        start("enable_download", 1, "download_mode", "WithAdsUnlock");
        a = open("300");
        episode(a, 0).binding.downloadButton.performClick();
        // With WithAdsUnlock, the download button opens the watch-ads gate instead of downloading.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play));
        start("enable_download", 1, "download_mode", "Free");
        a = open("300");
        episode(a, 0).binding.downloadButton.performClick();
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        // In Free mode, the quality list comes first. Item 1 is picked, then withApp, and the
        // add_download_dialog fragment must be shown.
        shadowOf(qualities.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.withApp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("add_download_dialog"));
    }
}
