/*
 * Robolectric tests of the ads shown around playback, run against the in-process backend held by
 * TestApp.server. Each test first writes settings pairs through the splash screen, using
 * Wait.splashWith, so that screens built afterwards read them. It then builds the screen under
 * test, presses play or a row, and taps the watch-ads option of the gate dialog. Last, it checks
 * which activity the shadow recorded as started, or which view the ad container holds. The helpers
 * settings, main, details and startedPlayer hold the repeated steps, and every wait goes through
 * Wait.until, whose result is asserted true.
 */
package com.pritavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.splash.SplashActivity;
import com.pritavan.ui.streaming.StreamingetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import account.SettingsOption;
import app.ui.listeners.DialogHost;
import app.player.ads.EpisodesAdapter;
import app.main.ui.MainFragment;
import app.media.MediaItem;
import playback.PlaybackRequest;
import settings.AppSettings;

/**
 * Ads around playback: rewarded ads unlock a title, interstitials and the web-view countdown come
 * before play, native ads fill the main screen, and a premium user sees none.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The backend's settings with these values, loaded by the splash screen as the app does. */
    private static Intent settings(Object... pairs) {
        // The pairs alternate key and value, as at every call site. The intent the splash started
        // next is returned so that it can be built into BaseActivity; some callers ignore it and
        // only rely on the settings the splash stored.
        return shadowOf(Wait.splashWith(pairs)).getNextStartedActivity();
    }

    /**
     * Builds a user with premium set to 1 and saves it through the shared AppSettings.current, so
     * a screen built after this call reads a premium account.
     */
    private static void premium() {
        JsonObject user = new JsonObject();
        user.addProperty("id", "1");
        user.addProperty("premium", 1);
        // Gson maps the hand-built JsonObject onto SettingsOption, so only the two fields set here
        // carry values.
        AppSettings.current.saveUser(new Gson().fromJson(user, SettingsOption.class));
    }

    private static MainFragment main(Intent next) {
        // setup() runs the activity through create, start and resume, so the fragment container is
        // already filled when it is looked up.
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        return (MainFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void nativeAdsFillTheMainScreen() {
        // With Applovin native ads on and given a unit id, the main fragment must end with exactly
        // one child in adContainer, and that child must be the Applovin view.
        MainFragment max = main(settings("ads_enabled", 1, "applovin_native", 1, "applovin_native_unit_id", "max-native"));
        assertTrue(Wait.until(() -> max.binding.adContainer.getChildCount() == 1));
        assertTrue(max.binding.adContainer.getChildAt(0) instanceof MaxNativeAdView);

        // The second splash switches the Applovin native off and AdMob on, so the single child now
        // has to be AdMob's NativeAdView. It does not repeat ads_enabled.
        MainFragment admob = main(settings("applovin_native", 0, "admob_native", 1, "admob_native_unit_id", "admob-native"));
        assertTrue(Wait.until(() -> admob.binding.adContainer.getChildCount() == 1));
        assertTrue(admob.binding.adContainer.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void aPremiumUserSeesNoAds() {
        Intent next = settings("ads_enabled", 1, "applovin_native", 1, "applovin_native_unit_id", "max-native");
        // The premium user is saved between the splash and the building of the main screen, so the
        // fragment reads it when it loads.
        premium();
        MainFragment f = main(next);
        // Once the home sections are filled, an ad posted for a free user would have been shown
        assertTrue(Wait.until(() -> f.commentClickHandler.getItemCount() == 3));
        // Three home sections counted and still no child in adContainer: the native ad settings
        // above were ignored for this user.
        assertEquals(0, f.binding.adContainer.getChildCount());
    }

    @Test
    public void aRewardedAdUnlocksASeriesEpisode() {
        // The first episode of the second season of series 200 in the store gets a media url and
        // is marked unlocked before the app fetches it.
        JsonObject episode = TestApp.server.store.find("series", 200).getAsJsonArray("seasons").get(1).getAsJsonObject()
                .getAsJsonArray("episodes").get(0).getAsJsonObject();
        episode.addProperty("url", "{files}media/serie-20011-1.mp4");
        episode.addProperty("locked", 0);
        settings("ads_enabled", 1, "default_network_ads", "Admob", "ad_unit_id_rewarded", "admob-rewarded");
        // main screen, the latest episodes' "see all", the episode's row
        app.main.ui.MainFragment f = MainScreenTest.main();
        // Opens the Latest Episodes see-all from the rewardTitle section, takes its first card and
        // clicks the card's container. The main activity records the start of the episode details
        // screen.
        MainScreenTest.card(MainScreenTest.seeAll(f.binding.rewardTitle, "Latest Episodes", 9), 0).findViewById(R.id.container).performClick();
        Intent intent = shadowOf(f.requireActivity()).getNextStartedActivity();
        EpisodeDetailsActivity a = Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).setup().get();
        // Play is only pressed after the activity holds both the loaded episode and a rewarded ad.
        assertTrue(Wait.until(() -> a.episode != null && a.rewardedAd != null));
        a.binding.playButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // A one-element array lets the lambda keep the intent it polled, since a captured local
        // must be effectively final.
        Intent[] player = new Intent[1];
        // getNextStartedActivity consumes what it returns, so the assignment inside the condition
        // keeps the first non-null intent for the check below.
        assertTrue(Wait.until(() -> (player[0] = shadowOf(a).getNextStartedActivity()) != null));
        assertEquals(EasyPlexMainPlayer.class.getName(), player[0].getComponent().getClassName());
    }

    @Test
    public void anAppLovinRewardedAdUnlocksALatestEpisodeRowOnce() {
        // Rows need watching an ad, the rewarded network is Applovin, and a unit id is set, so
        // tapping a latest-episode row goes through the gate.
        MainFragment f = main(settings("watch_ads_to_unlock", 1, "default_rewarded_network", "Applovin", "applovin_reward_unit_id", "max-row"));
        assertTrue(Wait.until(() -> f.rewardPresenter.getItemCount() > 0));
        MainScreenTest.card(f.binding.rewardLayout, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // a bounded run: the ad preloaded after the closed one must stay unshown, not chain on
        for (int i = 0; i < 60; i++) shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        f.rewardPresenter.maxRewardedAd.setListener(null); // ends such a chain, which would never idle
        // The first recorded start is the player, and the second read returns nothing, so one ad
        // unlocked one play.
        assertEquals(EasyPlexMainPlayer.class.getName(), shadowOf(f.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(f.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void anInterstitialOfTheSettingsNetworkComesBeforeAnEpisodeOfThePlayersList() {
        // Only the stored settings matter here: the interstitial network and unit that the
        // player's episode list uses.
        settings("ad_network", "Applovin", "applovin_interstitial_unit_id", "max-interstitial");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class);
        // Builds the request for the first episode of series 200's first season, pointing at that
        // episode's media file. The player then fills seasonEpisodes, which is awaited below.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create("200", null, "Server 1", "1", "S01E1 : Episode 1",
                TestApp.server.filesUrl() + "media/serie-20001-1.mp4", null, null, 1, "1", "20001", "2001", "Episode 1", null, 0,
                "200", 0, 0, null, null, 0, 0, null, "Salt and Signal", 7f, null, null, null));
        EasyPlexMainPlayer p = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        assertTrue(Wait.until(() -> p.seasonEpisodes != null));
        p.playerFragment.root.findViewById(R.id.episodes_button).performClick();
        RecyclerView list = p.binding.episodesRecycler;
        // Measuring and laying out the list creates view holders, so
        // findViewHolderForAdapterPosition has rows to return.
        list.measure(0, 0);
        list.layout(0, 0, 800, 3000);
        // the list prepared the named network's interstitial; its end plays the tapped episode
        EpisodesAdapter adapter = (EpisodesAdapter) list.getAdapter();
        assertNotNull(adapter.applovinAd);
        // Drains the tasks that are still pending, so the adapter's state is settled before the
        // tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EpisodesAdapter.EpisodeViewHolder) list.findViewHolderForAdapterPosition(2)).binding.playButton.performClick();
        assertTrue(Wait.until(() -> p.exoPlayer.getCurrentMediaItem().uri.toString().endsWith("media/serie-20003-1.mp4")));
    }

    private static DialogHost.EpisodeViewHolder animeEpisode(AnimeDetailsActivity a) {
        // Waits until the anime screen has an adapter with at least one episode, then lays out a
        // 500 by 2000 box so the first row has a holder.
        assertTrue(Wait.until(() -> a.episodesAdapter != null && a.episodesAdapter.getItemCount() > 0));
        RecyclerView rows = a.binding.recyclerViewEpisodes;
        rows.measure(0, 0);
        rows.layout(0, 0, 500, 2000);
        return (DialogHost.EpisodeViewHolder) rows.findViewHolderForAdapterPosition(0);
    }

    /**
     * Builds any details screen from a MediaItem parsed from JSON that carries only the id, passed
     * under the "movie" extra. The anime and stream tests use it.
     */
    private static <T extends android.app.Activity> T details(Class<T> type, String id) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type);
        intent.putExtra("movie", new Gson().fromJson("{\"id\":\"" + id + "\"}", MediaItem.class));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent startedPlayer(android.app.Activity a) {
        Intent[] started = new Intent[1];
        // Polls until a start is recorded, keeps it through the array, and fails the test if it is
        // not the player.
        assertTrue(Wait.until(() -> (started[0] = shadowOf(a).getNextStartedActivity()) != null));
        assertEquals(EasyPlexMainPlayer.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    @Test
    public void aRewardedAdUnlocksAnAnimeEpisode() {
        // The first episode of anime 300's first season gets enable_ads_unlock, so its play button
        // opens the gate.
        TestApp.server.store.find("animes", 300).getAsJsonArray("seasons").get(0).getAsJsonObject()
                .getAsJsonArray("episodes").get(0).getAsJsonObject().addProperty("enable_ads_unlock", 1);
        settings("rewarded_ad_network", "Admob", "ad_unit_id_rewarded", "admob-rewarded");
        AnimeDetailsActivity a = details(AnimeDetailsActivity.class, "300");
        DialogHost.EpisodeViewHolder row = animeEpisode(a);
        // The rewarded ad is held by the episodes adapter, not by the activity, so the wait reads
        // it there.
        assertTrue(Wait.until(() -> a.episodesAdapter.rewardedAd != null));
        row.binding.playEpisode.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        PlaybackRequest request = startedPlayer(a).getParcelableExtra("easyplex_media_key");
        // The player request must carry the url of the episode just unlocked, under the backend's
        // files url.
        assertEquals(TestApp.server.filesUrl() + "media/anime-30001-1.mp4", request.getVideoUrl());
    }

    @Test
    public void aFacebookAdThatFailsToLoadSaysSoAndKeepsTheAnimeEpisodeLocked() {
        TestApp.server.store.find("animes", 300).getAsJsonArray("seasons").get(0).getAsJsonObject()
                .getAsJsonArray("episodes").get(0).getAsJsonObject().addProperty("enable_ads_unlock", 1);
        // The rewarded network is Facebook and the test expects its ad to fail to load.
        settings("rewarded_ad_network", "Facebook", "facebook_interstitial_id", "");
        AnimeDetailsActivity a = details(AnimeDetailsActivity.class, "300");
        animeEpisode(a).binding.playEpisode.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // The failure surfaces only as the ads_not_ready toast, which is polled because the load
        // reports back later.
        assertTrue(Wait.until(() -> a.getString(R.string.ads_not_ready).equals(ShadowToast.getTextOfLatestToast())));
        // Nothing was started, so the episode stayed locked.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aRewardedAdUnlocksAStream() {
        settings("ads_enabled", 1, "default_rewarded_network", "Admob", "ad_unit_id_rewarded", "admob-rewarded");
        StreamingetailsActivity a = details(StreamingetailsActivity.class, "400");
        // The play button's listener is set when the stream has loaded, so the test waits for it
        // as well as for the ad.
        assertTrue(Wait.until(() -> a.rewardedAd != null && a.binding.playButton.hasOnClickListeners()));
        a.binding.playButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        PlaybackRequest request = startedPlayer(a).getParcelableExtra("easyplex_media_key");
        // The stream with id 400 plays its first channel file once the ad is watched.
        assertEquals(TestApp.server.filesUrl() + "media/channel-400-1.mp4", request.getVideoUrl());
    }

    @Test
    public void theWebViewCountdownShowsTheSettingsPageForTenSecondsThenPlays() {
        // The webview option is on, and its link is the test server's own page, so the loaded url
        // can be compared exactly.
        settings("watch_ads_to_unlock", 1, "enable_webview", 1, "webview_link", TestApp.server.url() + "webview");
        AnimeDetailsActivity a = details(AnimeDetailsActivity.class, "300");
        animeEpisode(a).binding.playEpisode.performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // After one second of virtual time, the page has loaded inside the gate dialog and no
        // activity has been started yet.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.webkit.WebView page = gate.findViewById(R.id.webViewVideoBeforeAds);
        assertEquals(TestApp.server.url() + "webview", shadowOf(page).getLastLoadedUrl());
        assertNull(shadowOf(a).peekNextStartedActivity());
        // Ten more seconds brings the clock to eleven, past the countdown: the gate closes and the
        // player start follows.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertFalse(gate.isShowing());
        startedPlayer(a);
    }
}
