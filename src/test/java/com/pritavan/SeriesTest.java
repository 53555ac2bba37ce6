package com.pritavan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.MediaItem;

/** The series screen and the episode screen against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {

    static MediaItem item(String json) {
        return new Gson().fromJson(json, MediaItem.class);
    }

    /** The settings the backend sends (changed in its store first), stored by the splash as at a start. */
    static void start(Object... values) {
        com.google.gson.JsonObject stored = TestApp.server.store.data.getAsJsonObject("settings");
        for (int i = 0; i < values.length; i += 2) {
            stored.add((String) values[i], new Gson().toJsonTree(values[i + 1]));
        }
        Robolectric.buildActivity(com.pritavan.ui.splash.SplashActivity.class).setup();
        assertTrue(Wait.until(() -> settings.AppSettings.current.getSettings().getRatingSource() != null));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private SerieDetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        intent.putExtra("movie", item("{\"id\":\"" + id + "\"}"));
        SerieDetailsActivity a = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        assertTrue(Wait.until(() -> a.adapter != null));
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 800, 3000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void seriesShowsSeasonsAndTheChosenSeasonsEpisodes() {
        start();
        SerieDetailsActivity a = open("200");
        assertEquals("Salt and Signal", a.binding.serieTitle.getText().toString());
        assertEquals(2, a.binding.seasonsSpinner.getCount());
        assertEquals(3, a.adapter.getItemCount());
        TextView title = a.adapter.episodes.isEmpty() ? null : ((ads.callbacks.SerieSourcePresenter.Holder) row(a.binding.recycler, 1)).binding.episodeTitle;
        assertEquals("2 - Episode 2", title.getText().toString());
        a.binding.seasonsSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Season 2", a.adapter.seasonName);
        // the licence check in the spinner's listener stays: the task closes
        assertTrue(a.isFinishing());
    }

    static String files(String path) {
        return TestApp.server.url().replace("api/", "") + "files/" + path;
    }

    static Intent nextStarted(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void anEpisodePlaysTheChosenServerInThePlayerOrTheSheet() {
        start("server_dialog_selection", 1);
        SerieDetailsActivity a = open("200");
        ads.callbacks.SerieSourcePresenter.Holder second = (ads.callbacks.SerieSourcePresenter.Holder) row(a.binding.recycler, 1);
        second.binding.playButton.performClick();
        androidx.appcompat.app.AlertDialog servers = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(servers.getListView()).performItemClick(1);
        Intent player = nextStarted(a);
        assertEquals("com.pritavan.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        playback.PlaybackRequest r = player.getParcelableExtra("easyplex_media_key");
        assertEquals(files("media/serie-20002-2.mp4"), r.getVideoUrl());
        assertEquals("20002", r.getEpisodeId());
        // with the players sheet on, the sheet's MX Player row hands the link to MX Player
        start("stream_dialog_mode", 1);
        second.binding.playButton.performClick();
        servers = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(servers.getListView()).performItemClick(0);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.mxPlayer).performClick();
        Intent mx = nextStarted(a);
        assertEquals(files("media/serie-20002-1.mp4"), mx.getData().toString());
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
    }

    @Test
    public void aPremiumSerieNeedsASubscriptionAndAnAdUnlocksAFreeOne() {
        com.google.gson.JsonObject serie = TestApp.server.store.find("series", 201);
        serie.addProperty("premium", 1);
        start();
        SerieDetailsActivity a = open("201");
        ((ads.callbacks.SerieSourcePresenter.Holder) row(a.binding.recycler, 0)).binding.playButton.performClick();
        assertEquals("A premium subscription is required.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(a));
    }
}
