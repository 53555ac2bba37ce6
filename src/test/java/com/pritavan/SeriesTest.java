/*
 * Runs the series details screen and the episode screen under Robolectric against the test
 * backend, from the season list through to the player, the players sheet, ads, comments, reports,
 * downloads and favourites. start() stores settings through the splash and clears started
 * activities, so nextStarted() sees only what a test's own click starts. open() builds the details
 * screen for an id and waits for its episode adapter, and row() lays a list out so its view
 * holders exist. signIn() logs the seeded user in through the login screen. Tests edit the store's
 * JSON before opening a screen and read it back afterwards to check what the server recorded.
 */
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
        // Gson fills only the fields present in json, so {"id":"200"} gives an item carrying just
        // its id.
        return new Gson().fromJson(json, MediaItem.class);
    }

    /** The settings the backend sends (changed in its store first), stored by the splash as at a start. */
    static void start(Object... values) {
        Wait.splashWith(values);
        // The splash starts the next screen itself; clearing the record keeps that start from
        // being read as a test's result.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private SerieDetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class);
        intent.putExtra("movie", item("{\"id\":\"" + id + "\"}"));
        SerieDetailsActivity a = Robolectric.buildActivity(SerieDetailsActivity.class, intent).setup().get();
        // The adapter is set only once the episodes arrive; idling after that lets queued view
        // updates land before a row is read.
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
        // Season 1 of serie 200 holds three episodes, and row 1 is titled with its number, 2 -
        // Episode 2.
        assertEquals(3, a.adapter.getItemCount());
        TextView title = a.adapter.episodes.isEmpty() ? null : ((ads.callbacks.SerieSourcePresenter.Holder) row(a.binding.recycler, 1)).binding.episodeTitle;
        assertEquals("2 - Episode 2", title.getText().toString());
        // Picking the spinner's second entry reloads the adapter under the name Season 2.
        a.binding.seasonsSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Season 2", a.adapter.seasonName);
        // the licence check in the spinner's listener stays: the task closes
        assertTrue(a.isFinishing());
    }

    static String files(String path) {
        // Same address as elsewhere: the backend url without api/ plus files/ and the path.
        return TestApp.server.url().replace("api/", "") + "files/" + path;
    }

    static Intent nextStarted(android.app.Activity a) {
        // Returns and removes the next recorded start, or null when there is none.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void anEpisodePlaysTheChosenServerInThePlayerOrTheSheet() {
        start("server_dialog_selection", 1);
        SerieDetailsActivity a = open("200");
        ads.callbacks.SerieSourcePresenter.Holder second = (ads.callbacks.SerieSourcePresenter.Holder) row(a.binding.recycler, 1);
        // With server_dialog_selection at 1 the click lists servers; index 1 is the episode's
        // second server, media/serie-20002-2.mp4.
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
        // com.mxtech.videoplayer.ad is the package the sheet's MX Player row targets.
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
    }

    /** The episode playing reaches its end; the up-next countdown has its ten seconds. */
    private static void end(com.pritavan.ui.player.activities.EasyPlexMainPlayer p) {
        // The same link with a 50 ms duration ends within a looper step, and 11 s of looper time
        // then covers the ten second countdown.
        p.exoPlayer.setMediaItem(new com.google.android.exoplayer2.MediaItem.Builder().setUri(p.exoPlayer.getCurrentMediaItem().uri).setDurationMs(50).build());
        p.exoPlayer.play();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
    }

    @Test
    public void anEpisodePlaysWithItsSeasonAndTheNextOneCountsDown() {
        start();
        SerieDetailsActivity a = open("200");
        ((ads.callbacks.SerieSourcePresenter.Holder) row(a.binding.recycler, 0)).binding.playButton.performClick();
        // With no server dialog setting, the play button starts the player directly, and its
        // recorded Intent builds it here.
        com.pritavan.ui.player.activities.EasyPlexMainPlayer p = Robolectric.buildActivity(
                com.pritavan.ui.player.activities.EasyPlexMainPlayer.class, nextStarted(a)).setup().get();
        p.playerFragment.root.findViewById(R.id.episodes_button).performClick();
        // The episodes panel lists the three episodes of the season passed along with the request.
        assertEquals(3, p.binding.episodesRecycler.getAdapter().getItemCount());
        // With autoplay on by default, the first end moves on to episode 2.
        end(p);
        assertEquals(files("media/serie-20002-1.mp4"), p.exoPlayer.getCurrentMediaItem().uri.toString());
        // Autoplay is switched off here, so the second end leaves episode 2's link in place.
        p.playerFragment.autoplaySwitch.performClick();
        end(p);
        assertEquals(files("media/serie-20002-1.mp4"), p.exoPlayer.getCurrentMediaItem().uri.toString());
    }

    @Test
    public void aPremiumSerieNeedsASubscriptionAndAnAdUnlocksAFreeOne() {
        // Serie 201 is made premium in the store before the screen loads it.
        com.google.gson.JsonObject serie = TestApp.server.store.find("series", 201);
        serie.addProperty("premium", 1);
        // watch_ads_to_unlock together with an AdMob rewarded unit makes a free serie ask for an
        // ad before playing.
        start("watch_ads_to_unlock", 1, "rewarded_network", "Admob", "ad_unit_id_rewarded", "admob-rewarded");
        SerieDetailsActivity a = open("201");
        ((ads.callbacks.SerieSourcePresenter.Holder) row(a.binding.recycler, 0)).binding.playButton.performClick();
        assertEquals("A premium subscription is required.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Refused: the toast shows and nothing is started.
        assertNull(nextStarted(a));
        // a free serie asks for the ad; once watched, the episode plays
        SerieDetailsActivity free = open("200");
        // The rewarded ad loads in the background, so the play button is tapped only once it is
        // ready.
        assertTrue(Wait.until(() -> free.rewardedAd != null));
        ((ads.callbacks.SerieSourcePresenter.Holder) row(free.binding.recycler, 0)).binding.playButton.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // A one-element array lets the lambda keep the Intent it polls for, since a lambda cannot
        // assign a local variable.
        Intent[] player = new Intent[1];
        assertTrue(Wait.until(() -> (player[0] = nextStarted(free)) != null));
        assertEquals(files("media/serie-20001-1.mp4"), ((playback.PlaybackRequest) player[0].getParcelableExtra("easyplex_media_key")).getVideoUrl());
    }

    /** Signs the seeded user in through the login screen, as at a start. */
    static void signIn() {
        // setup() shows the login screen; the email and password are the store's seeded
        // credentials.
        com.pritavan.ui.login.LoginActivity login = Robolectric.buildActivity(com.pritavan.ui.login.LoginActivity.class).setup().get();
        login.binding.tilEmail.getEditText().setText("viewer@example.com");
        login.binding.tilPassword.getEditText().setText("secret123");
        login.signIn();
        // The login screen finishes once the backend accepts the credentials, and whatever it
        // started is cleared.
        assertTrue(Wait.until(login::isFinishing));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void theEpisodeMenuOpensCommentsReportMiniPlayAndDownload() {
        // Episode 1 is marked downloadable, and downloads are enabled as free, before the screen
        // loads.
        TestApp.server.store.season(2001).getAsJsonArray("episodes").get(0).getAsJsonObject().addProperty("downloadable", 1);
        start("enable_download", 1, "download_type", "Free");
        signIn();
        SerieDetailsActivity a = open("200");
        ads.callbacks.SerieSourcePresenter.Holder first = (ads.callbacks.SerieSourcePresenter.Holder) row(a.binding.recycler, 0);
        // the row's popup menu hands the picked item to this listener
        ads.callbacks.EpisodeMenuClickListener menu = new ads.callbacks.EpisodeMenuClickListener(first, a.adapter.episodes.get(0), 0);
        // comments: one is posted and reaches the server
        menu.onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(R.id.episode_comments));
        // The comments dialog's total fills from the server; after posting, it starts with 1 and
        // the store holds the text under episode 20001.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TextView total = d.findViewById(R.id.comment_total);
        assertTrue(Wait.until(() -> total.getText().length() > 0));
        ((TextView) d.findViewById(R.id.comment_message)).setText("Great start");
        d.findViewById(R.id.add_comment_btn).performClick();
        assertTrue(Wait.until(() -> total.getText().toString().startsWith("1")));
        assertEquals("Great start", TestApp.server.store.commentsOf("episode", 20001).get(0).get("comment").getAsString());
        // report: sent to the server with the episode's title
        menu.onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(R.id.report_menu));
        d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The report dialog's title joins the serie title and the episode's full name with a
        // colon.
        assertEquals("Salt and Signal : S01E1 : Episode 1", ((TextView) d.findViewById(R.id.movietitle)).getText().toString());
        ((TextView) d.findViewById(R.id.et_post)).setText("No sound");
        d.findViewById(R.id.view_report).performClick();
        // Waits until the store's report list holds exactly one report.
        assertTrue(Wait.until(() -> TestApp.server.store.reports.size() == 1));
        // mini-play: the card plays the episode
        menu.onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(R.id.play_menu));
        d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Episode 1", ((TextView) d.findViewById(R.id.epResumeTitle)).getText().toString());
        // PlayButtonIcon on the mini-play card starts the player on the episode's first server.
        d.findViewById(R.id.PlayButtonIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = nextStarted(a);
        assertEquals(files("media/serie-20001-1.mp4"), ((playback.PlaybackRequest) player.getParcelableExtra("easyplex_media_key")).getVideoUrl());
        // download: the card's download button opens the download dialog on the episode's link
        d.findViewById(R.id.episodeDownload).performClick();
        // The download button reuses the server list; index 1 hands the second server's link to
        // the adapter's download and opens add_download_dialog.
        androidx.appcompat.app.AlertDialog servers = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(servers.getListView()).performItemClick(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(files("media/serie-20001-2.mp4"), a.adapter.download.url);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("add_download_dialog"));
    }

    @Test
    public void favouriteTogglesOnTheServerAndRelatedSeriesShow() {
        // Serie 201 is given serie 200's first genre, so it becomes the one related serie.
        TestApp.server.store.find("series", 201).getAsJsonArray("genres").add(TestApp.server.store.find("series", 200).getAsJsonArray("genres").get(0));
        start();
        signIn();
        SerieDetailsActivity a = open("200");
        assertTrue(Wait.until(() -> a.binding.relatedRecyclerView.getAdapter() != null));
        assertEquals(1, a.binding.relatedRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, a.binding.noRelatedFound.getVisibility());
        // the button flips the state the server answered when the screen opened
        assertTrue(Wait.until(() -> a.loginViewModel.isFavoriteLiveData.getValue() != null));
        // Both waits below poll this list, first for id 200 to be added and then for it to be
        // removed.
        java.util.List<com.google.gson.JsonObject> favourites = TestApp.server.store.favouritesOf(TestApp.server.store.userById(1));
        a.binding.favoriteButton.performClick();
        assertTrue(Wait.until(() -> favourites.stream().anyMatch(f -> f.get("id").getAsInt() == 200)));
        assertTrue(Wait.until(() -> a.getString(R.string.added_mylist).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        a.binding.favoriteButton.performClick();
        assertTrue(Wait.until(() -> favourites.stream().noneMatch(f -> f.get("id").getAsInt() == 200)));
    }

    @Test
    public void theEpisodeScreenPlaysItsEpisode() {
        // main screen, the latest episodes' "see all", an episode's row
        app.main.ui.MainFragment f = MainScreenTest.main();
        // seeAll opens the Latest Episodes list expecting nine cards; card 1's container opens the
        // episode screen.
        MainScreenTest.card(MainScreenTest.seeAll(f.binding.rewardTitle, "Latest Episodes", 9), 1).findViewById(R.id.container).performClick();
        Intent intent = nextStarted(f.requireActivity());
        com.pritavan.ui.seriedetails.EpisodeDetailsActivity e = Robolectric.buildActivity(com.pritavan.ui.seriedetails.EpisodeDetailsActivity.class, intent).setup().get();
        // The play button is enabled once the episode has loaded; the overview and the first
        // server link then belong to episode 20012.
        assertTrue(Wait.until(() -> e.binding.playButton.isEnabled()));
        assertEquals("Part 2 of season 2.", e.binding.episodeOverview.getText().toString());
        e.binding.playButton.performClick();
        Intent player = nextStarted(e);
        playback.PlaybackRequest r = player.getParcelableExtra("easyplex_media_key");
        assertEquals(files("media/serie-20012-1.mp4"), r.getVideoUrl());
        assertEquals("20012", r.getEpisodeId());
    }
}
