/*
 * Robolectric tests open the movie details screen from a featured or latest card of the main
 * screen and drive it against the fake server's Store, whose settings each test edits before
 * opening. The static helpers mainScreen, clickCard, itemAt and signIn are shared with LiveTvTest.
 * open builds the screen from the card's intent and waits for both the title and the related
 * adapter, so tests read bound views only after it. Playback is checked either through the intent
 * to EasyPlexMainPlayer and its PlaybackRequest extra, or by building the player activity itself
 * and reading its ExoPlayer. Favourite tests compare the local DAO with the server's per-user
 * list.
 */
package com.pritavan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import account.LoginResponse;
import account.SettingsOption;
import app.main.ui.MainFragment;
import playback.PlaybackRequest;
import server.Store;
import settings.AppSettings;

/**
 * The movie details screen, opened from a movie card of the main screen: the movie the server
 * holds, play through the gates and the server chooser, the favourite toggle, the trailer, a
 * related title and a cast member. The licence check closes the screen; the jobs run behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {

    /** The main screen as the splash opens it. */
    static MainFragment mainScreen() {
        // Unlike MainScreenTest.main, this waits neither for the settings nor for the home
        // payload; callers wait on the row they click.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        return (MainFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Clicks a card of a row of the main screen and gives the intent it starts. */
    static Intent clickCard(MainFragment main, RecyclerView row, int position, int cardId) {
        // The row must hold more items than position, so the item asked for exists before it is
        // laid out.
        assertTrue(Wait.until(() -> row.getAdapter() != null && row.getAdapter().getItemCount() > position));
        View card = itemAt(row, position);
        (cardId == 0 ? card : card.findViewById(cardId)).performClick();
        return shadowOf(main.requireActivity()).getNextStartedActivity();
    }

    static View itemAt(RecyclerView list, int position) {
        // measure(0, 0) passes unspecified specs; laying out 5000 pixels wide gives holders to
        // items further along the row.
        list.measure(0, 0);
        list.layout(0, 0, 5000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The featured movie at a position of the main screen, opened by its card, with its data loaded. */
    private MovieDetailsActivity openMovie(int position) {
        MainFragment main = mainScreen();
        return open(clickCard(main, main.binding.featuredLayout, position, R.id.item_card));
    }

    private static MovieDetailsActivity open(Intent intent) {
        MovieDetailsActivity screen = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        // A non-empty title and a set related adapter together are taken as the loaded state.
        assertTrue(Wait.until(() -> screen.binding.titleText.getText().length() > 0
                && screen.binding.relatedRecycler.getAdapter() != null));
        return screen;
    }

    private static JsonObject settings() {
        // Changes to this object change what the app reads the next time it loads its settings.
        return TestApp.server.store.data.getAsJsonObject("settings");
    }

    private static PlaybackRequest playerRequest(MovieDetailsActivity screen) {
        // Takes the next started intent, fails unless it targets the player, and returns the
        // PlaybackRequest carried in it.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.pritavan.ui.player.activities.EasyPlexMainPlayer", started.getComponent().getClassName());
        return started.getParcelableExtra("easyplex_media_key");
    }

    private static int imageRes(ImageView view) {
        // The drawable's resource id is how the tests tell the two favourite icons apart.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheServersMovieAndClosesForTheMissingLicence() {
        MovieDetailsActivity screen = openMovie(0);
        assertEquals("The Glass Orchard", screen.binding.titleText.getText().toString());
        assertEquals("A botanist finds a greenhouse that grows memories.", screen.binding.overviewText.getText().toString());
        assertEquals("2024", screen.binding.releaseYear.getText().toString());
        assertEquals("Drama", screen.binding.genreText.getText().toString());
        View member = itemAt(screen.binding.castRecycler, 0);
        assertEquals("Mara Velden", ((TextView) member.findViewById(R.id.cast_name)).getText().toString());
        assertTrue(screen.binding.relatedRecycler.getAdapter().getItemCount() > 0);
        // No licence value is stored: the screen closes once the movie is bound.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void playWatchesTheAdThenPlaysTheChosenServer() {
        // With watch_ads_to_unlock set, play opens the ad gate before the server list.
        settings().addProperty("watch_ads_to_unlock", 1);
        MovieDetailsActivity screen = openMovie(0);
        screen.binding.playFab.performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        gate.findViewById(R.id.view_watch_ads_to_play).performClick();
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        // Movie 100 has two servers; item 1 is the second, so the request's URL ends in
        // media/movie-100-2.mp4.
        assertEquals(2, servers.getListView().getCount());
        shadowOf(servers.getListView()).performItemClick(1);
        PlaybackRequest request = playerRequest(screen);
        assertEquals(TestApp.server.filesUrl() + "media/movie-100-2.mp4", request.getVideoUrl());
        assertEquals("The Glass Orchard", request.getTitle());
    }

    @Test
    public void anInterstitialOfTheSettingsNetworkComesBeforeTheMoviePlays() {
        // An Admob interstitial before play, and no quality chooser, so play starts the player
        // with the first server straight away.
        settings().addProperty("ads_before_play", 1);
        settings().addProperty("ad_network", "Admob");
        settings().addProperty("admob_interstitial_unit_id", "admob-interstitial");
        settings().addProperty("enable_quality_chooser", 0);
        MovieDetailsActivity screen = openMovie(0);
        screen.binding.playFab.performClick();
        org.robolectric.android.controller.ActivityController<EasyPlexMainPlayer> player =
                Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(screen).getNextStartedActivity()).create();
        assertNull(player.get().exoPlayer.getCurrentMediaItem());
        player.start().resume();
        assertTrue(Wait.until(() -> player.get().exoPlayer.getCurrentMediaItem() != null));
        // With the chooser off the first server is used, media/movie-100-1.mp4.
        assertEquals(TestApp.server.filesUrl() + "media/movie-100-1.mp4", player.get().exoPlayer.getCurrentMediaItem().uri.toString());
    }

    @Test
    public void aUnityRewardedAdUnlocksTheMovie() {
        settings().addProperty("watch_ads_to_unlock", 1);
        // UnityAds as rewarded network with its placement id; the gate's button then leads to the
        // player.
        settings().addProperty("default_rewarded_network_ads", "UnityAds");
        settings().addProperty("unity_reward_placement_id", "unity-rewarded");
        settings().addProperty("enable_quality_chooser", 0);
        MovieDetailsActivity screen = openMovie(0);
        screen.binding.playFab.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // The player intent is waited for because it follows the ad's reward, not the click
        // itself.
        assertTrue(Wait.until(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(TestApp.server.filesUrl() + "media/movie-100-1.mp4", playerRequest(screen).getVideoUrl());
    }

    @Test
    public void aMovieLeftAtAPositionOpensThereAgain() {
        // The chooser is off, so play starts the player with the first server directly.
        settings().addProperty("enable_quality_chooser", 0);
        MovieDetailsActivity screen = openMovie(0);
        screen.binding.playFab.performClick();
        org.robolectric.android.controller.ActivityController<EasyPlexMainPlayer> first =
                Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(screen).getNextStartedActivity()).setup();
        // Seeking to 42000 ms and pausing is what leaves a saved position, after which the details
        // screen shows its resume button.
        first.get().exoPlayer.seekTo(42000);
        first.pause();
        assertTrue(Wait.until(() -> screen.binding.resumeButton.getVisibility() == View.VISIBLE));
        screen.binding.resumeButton.performClick();
        EasyPlexMainPlayer again = Robolectric.buildActivity(EasyPlexMainPlayer.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The resumed player is checked at 42000 ms or later.
        assertTrue(Wait.until(() -> again.exoPlayer.getCurrentPosition() >= 42000));
    }

    @Test
    public void aPremiumMovieIsForPremiumUsersAndTheSettingOffersThePlayerSheet() {
        // player_chooser set makes play open a sheet of players.
        settings().addProperty("player_chooser", 1);
        settings().addProperty("enable_quality_chooser", 0);
        MainFragment main = mainScreen();
        // Iron Meridian, the premium movie, from the latest row
        assertTrue(Wait.until(() -> main.mediaListAdapter.getItemCount() > 3));
        int position = 0;
        // The loop finds Iron Meridian's position in the latest row; the title must be in the
        // adapter's items or get() throws.
        while (!"Iron Meridian".equals(main.mediaListAdapter.items.get(position).getTitle())) {
            position++;
        }
        // Cards of the latest row take the click on root_layout.
        MovieDetailsActivity screen = open(clickCard(main, main.binding.latestLayout, position, R.id.root_layout));
        screen.binding.playFab.performClick();
        assertEquals("This title is for premium members only.", ShadowToast.getTextOfLatestToast());
        // A refused play starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The account turns premium (test data): the movie plays, in the player picked on the sheet
        TestApp.server.store.userByEmail("viewer@example.com").addProperty("premium", 1);
        // Signing in after the screen is open works because the next play click reads the stored
        // account.
        signIn();
        screen.binding.playFab.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet offers a vlc entry; choosing the easyplexPlayer entry plays movie 103's first
        // server.
        assertNotNull(sheet.findViewById(R.id.vlc));
        sheet.findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(TestApp.server.filesUrl() + "media/movie-103-1.mp4", playerRequest(screen).getVideoUrl());
    }

    /** Signs the demo viewer in as the login screen does: the token, then the account. */
    static void signIn() {
        // Token first, then the account, as the login screen stores them.
        JsonObject user = TestApp.server.store.userByEmail("viewer@example.com");
        LoginResponse auth = new LoginResponse();
        auth.token = TestApp.server.store.signIn(user);
        // The AppSettings comes from the application's graph rather than a new instance, so the
        // objects the app already holds see the saved sign-in.
        AppSettings settings = (AppSettings) ((PritavanApp) RuntimeEnvironment.getApplication()).graph.bindings.get(AppSettings.class).get();
        settings.saveAuth(auth);
        // Only the public fields of the user, as Store.publicUser gives them, are saved as the
        // account.
        settings.saveUser(new Gson().fromJson(Store.publicUser(user), SettingsOption.class));
    }

    @Test
    public void favouriteIsKeptLocallyWhenSignedOut() {
        MovieDetailsActivity screen = openMovie(0);
        // Signed out, the toggle flips the icon at once and stores the favourite locally by id
        // 100; the toast ends with the title.
        assertEquals(R.drawable.add_from_queue, imageRes(screen.binding.favoriteButton));
        screen.binding.favoriteButton.performClick();
        assertEquals(R.drawable.ic_in_favorite, imageRes(screen.binding.favoriteButton));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("The Glass Orchard"));
        assertTrue(Wait.until(() -> screen.animeRepository.movieDao.isMovieFavorite(100)));
        screen.binding.favoriteButton.performClick();
        assertEquals(R.drawable.add_from_queue, imageRes(screen.binding.favoriteButton));
        assertTrue(Wait.until(() -> !screen.animeRepository.movieDao.isMovieFavorite(100)));
        // The server's favourites stay empty, as only the local DAO was used.
        assertTrue(TestApp.server.store.favourites.isEmpty());
    }

    @Test
    public void favouriteGoesToTheServerWhenSignedIn() {
        signIn();
        MovieDetailsActivity screen = openMovie(0);
        JsonObject viewer = TestApp.server.store.userByEmail("viewer@example.com");
        screen.binding.favoriteButton.performClick();
        assertEquals(R.drawable.ic_in_favorite, imageRes(screen.binding.favoriteButton));
        // Signed in, the favourite goes to the user's list on the server and not to the local DAO.
        assertTrue(Wait.until(() -> TestApp.server.store.favouritesOf(viewer).size() == 1));
        assertEquals(100, TestApp.server.store.favouritesOf(viewer).get(0).get("id").getAsInt());
        assertTrue(Wait.until(() -> screen.getString(R.string.added_mylist).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.animeRepository.movieDao.isMovieFavorite(100));

        // Opened again, the server's answer marks it; the toggle takes it off the server's list
        MovieDetailsActivity again = openMovie(0);
        // The reopened screen takes its favourite state from the server's answer; toggling it
        // removes the title from the server's list.
        assertTrue(Wait.until(() -> again.isFavorite));
        assertEquals(R.drawable.ic_in_favorite, imageRes(again.binding.favoriteButton));
        again.binding.favoriteButton.performClick();
        assertTrue(Wait.until(() -> TestApp.server.store.favouritesOf(viewer).isEmpty()));
        assertEquals(R.drawable.add_from_queue, imageRes(again.binding.favoriteButton));
    }

    @Test
    public void trailerRelatedTitleAndCastMemberOpen() {
        // A trailer URL with the {files} prefix is seeded on movie 100; the player request then
        // carries the files base URL in its place.
        TestApp.server.store.find("movies", 100).addProperty("trailer_url", "{files}media/trailer-100.mp4");
        MovieDetailsActivity screen = openMovie(0);
        screen.binding.relatedButton.performClick();
        PlaybackRequest trailer = playerRequest(screen);
        assertEquals(TestApp.server.filesUrl() + "media/trailer-100.mp4", trailer.getVideoUrl());
        assertEquals("The Glass Orchard", trailer.getTitle());

        // A related card opens another movie details screen, which loads a different title.
        itemAt(screen.binding.relatedRecycler, 0).performClick();
        Intent related = shadowOf(screen).getNextStartedActivity();
        assertEquals(MovieDetailsActivity.class.getName(), related.getComponent().getClassName());
        MovieDetailsActivity other = open(related);
        assertNotEquals("The Glass Orchard", other.binding.titleText.getText().toString());
        // A movie with no trailer says so
        other.binding.relatedButton.performClick();
        assertEquals("No trailer is available.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(other).getNextStartedActivity());

        // A cast card opens the cast details screen with the Caster under the "cast" extra.
        itemAt(screen.binding.castRecycler, 0).performClick();
        Intent cast = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.pritavan.ui.casts.CastDetailsActivity", cast.getComponent().getClassName());
        assertEquals("Mara Velden", ((app.casters.Caster) cast.getParcelableExtra("cast")).getName());
    }
}
