/*
 * Robolectric tests start the app from the splash screen and check the main screen against a fake
 * server whose Store each test may change before starting. main() is the shared start: it builds
 * the splash, waits until the settings it fetched are stored, builds the base activity from the
 * splash's intent and waits for the home payload. Helpers lay lists out at a fixed size so view
 * holders exist, open "see all" dialogs, read the next started screen and sign the seeded user in
 * through AppSettings. Store edits and sign-in must come before start(), which is why some tests
 * start a second time after changing them.
 */
package com.pritavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;

import account.LoginResponse;
import app.main.ui.MainFragment;
import media.AnimeItem;
import server.Store;
import settings.AppSettings;

/**
 * The main screen as the app starts it: the home sections, "see all", the cards, the featured
 * slider, the drawer and menu, the forms that change the server's state, and the gates.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Tests change this store's data before calling start() so that the app loads the changed
     * values.
     */
    private final Store store = TestApp.server.store;
    /**
     * Set by start(); startedScreen reads the intents this activity started.
     */
    private BaseActivity activity;

    /**
     * Splash, then the main screen it starts once the settings the splash asked for are stored
     * (the screen reads the stored ones), with the home payload shown.
     */
    static MainFragment main() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The base activity reads the stored settings, so it is built only after the splash has
        // written them; building it earlier would let it read settings not yet stored.
        assertTrue(Wait.until(() -> splash.settingsManager.preferences.contains("settings")));
        BaseActivity base = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        MainFragment f = (MainFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Tests read adapter counts straight after this, so they depend on the fragment's loaded
        // flag being set first.
        assertTrue(Wait.until(() -> f.commentsLoaded));
        return f;
    }

    /**
     * Each call builds a new splash and main screen, so a test can call it again after changing
     * the store or signing in and see the new state.
     */
    private MainFragment start() {
        MainFragment f = main();
        activity = (BaseActivity) f.requireActivity();
        return f;
    }

    /** The screen a drawer entry started. */
    static Intent fromDrawer(MainFragment f, int item) {
        // Runs the menu item's action directly, without opening the drawer, and returns null when
        // nothing was started.
        f.binding.navView.getMenu().performIdentifierAction(item, 0);
        return shadowOf(f.requireActivity()).getNextStartedActivity();
    }

    /** Signs the seeded user in on the server and keeps its token as the app does. */
    private JsonObject signIn() {
        // User 1 is the seeded account; store.signIn issues the token the server will accept.
        JsonObject user = store.userById(1);
        String token = store.signIn(user);
        // The same token fills both the token and the access_token fields of the LoginResponse
        // parsed from JSON.
        LoginResponse auth = new Gson().fromJson("{\"token\":\"" + token + "\",\"access_token\":\"" + token + "\"}", LoginResponse.class);
        new AppSettings(RuntimeEnvironment.getApplication()).saveAuth(auth);
        return user;
    }

    static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Measuring and laying out at exactly 3000 by 1000 makes the list bind holders for the
        // visible positions; findViewHolderForAdapterPosition gives null for a position not bound,
        // and card() then fails on itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 3000, 1000);
        return list.findViewHolderForAdapterPosition(position);
    }

    static View card(RecyclerView list, int position) {
        return holder(list, position).itemView;
    }

    /** The list of the "see all" dialog the click opened, once it holds its items. */
    static RecyclerView seeAll(View header, String title, int count) {
        // The header click opens a dialog, and the latest dialog is taken to be that one.
        header.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        // The wait needs the exact count, so a wrong count fails once the wait runs out rather
        // than passing early.
        assertTrue(Wait.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count));
        return list;
    }

    private static String startedScreen(BaseActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        // An intent with no component is an implicit one such as a link; its data string, the URL,
        // is returned so link openings can be checked the same way.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void homeSectionsFillTheirListsAnEmptyOneIsHiddenAndContinueWatchingShowsTheHistory() throws Exception {
        // Replacing casters with an empty array before start leaves that section empty, which
        // hides both its title and its layout.
        store.data.add("casters", new JsonArray());
        MainFragment f = start();
        // The counts follow the seeded home payload: three featured titles, four latest, three for
        // this week and three recents.
        assertEquals(3, f.commentClickHandler.getItemCount());
        assertEquals("The Glass Orchard", ((TextView) card(f.binding.commentsLayout, 0).findViewById(R.id.featured_title)).getText().toString());
        assertEquals(4, f.mediaListAdapter.getItemCount());
        assertEquals(3, f.thisWeekAdapter.getItemCount());
        assertEquals(3, f.recentsAdapter.getItemCount());
        assertEquals(View.VISIBLE, f.binding.latestLayout.getVisibility());
        assertEquals(View.GONE, f.binding.popularCastersTitle.getVisibility());
        assertEquals(View.GONE, f.binding.popularCastersLayout.getVisibility());
        // Continue watching starts hidden because the local history is empty.
        assertEquals(View.GONE, f.binding.continueWatchingLayout.getVisibility());
        assertEquals("The Glass Orchard", ((TextView) card(f.binding.popularLayout, 0).findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, f.binding.animeEpisodesTitle.getVisibility());

        AnimeItem watched = new AnimeItem("101", "101", null, "Harbor of Echoes", null, null);
        watched.type = "movie";
        // The insert runs on its own executor thread and get() blocks until it is done, so the
        // wait below only covers the screen reacting to the new row.
        Executors.newSingleThreadExecutor().submit(() -> f.historyDao.insert(watched)).get();
        // One history row fills this adapter and makes the continue watching section visible.
        assertTrue(Wait.until(() -> f.commentsPresenter.getItemCount() == 1));
        assertEquals(View.VISIBLE, f.binding.continueWatchingLayout.getVisibility());
    }

    @Test
    public void seeAllOpensTheFullListOfTheKey() {
        MainFragment f = start();
        // Each header opens a dialog titled for its section with its full count: 7 top-10 titles,
        // 4 popular, 9 episodes, 3 animes and 3 casters.
        seeAll(f.binding.top10Title, "Top 10 movies & series", 7);
        seeAll(f.binding.popularTitle, "Most popular", 4);
        RecyclerView episodes = seeAll(f.binding.rewardTitle, "Latest Episodes", 9);
        // An episode card's title joins series name, season-episode code and episode name with " :
        // ".
        assertEquals("Salt and Signal : S02E1 : Episode 1", ((TextView) card(episodes, 0).findViewById(R.id.title)).getText().toString());
        seeAll(f.binding.animeTitle, "Latest Animes", 3);
        seeAll(f.binding.popularCastersTitle, "Casters", 3);
    }

    @Test
    public void aCardOpensTheDetailsOfItsKindAndALongPressToastsItsTitle() {
        MainFragment f = start();
        // The first card of this list is movie 100; its long press toasts the title, its click
        // opens the movie details screen.
        View movie = ((app.ui.MediaAdapter.MediaViewHolder) holder(f.binding.featuredLayout, 0)).binding.itemCard;
        movie.performLongClick();
        assertEquals("The Glass Orchard", ShadowToast.getTextOfLatestToast());
        movie.performClick();
        assertEquals("com.pritavan.ui.moviedetails.MovieDetailsActivity", startedScreen(activity));
        ((app.ui.MediaAdapter.MediaViewHolder) holder(f.binding.emptyState, 0)).binding.itemCard.performClick();
        assertEquals("com.pritavan.ui.seriedetails.SerieDetailsActivity", startedScreen(activity));
        ((app.ui.listeners.AnimeAdapter.AnimeViewHolder) holder(f.binding.animeList, 0)).binding.itemCard.performClick();
        assertEquals("com.pritavan.ui.animes.AnimeDetailsActivity", startedScreen(activity));
        // The first recents card is a live channel and opens the streaming details screen.
        card(f.binding.recentsList, 0).performClick();
        assertEquals("com.pritavan.ui.streaming.StreamingetailsActivity", startedScreen(activity));
    }

    @Test
    public void featuredPlayKeepsPremiumTitlesForPremiumUsersAndInfoShowsTheAdGate() {
        // Movie 100, the first featured title, is marked premium, and rewarded ads are turned on
        // with UnityAds and a placement id.
        store.find("movies", 100).addProperty("premium", 1);
        store.data.getAsJsonObject("settings").addProperty("enable_rewarded_ads", 1);
        store.data.getAsJsonObject("settings").addProperty("rewarded_ad_network", "UnityAds");
        store.data.getAsJsonObject("settings").addProperty("unity_ads_placement_id", "rewarded");
        MainFragment f = start();
        View first = card(f.binding.commentsLayout, 0);
        first.findViewById(R.id.featured_play).performClick();
        // Signed out, playing the premium title is refused with a toast, which arrives later and
        // so is waited for.
        assertTrue(Wait.until(() -> "A premium subscription is required.".equals(ShadowToast.getTextOfLatestToast())));
        card(f.binding.commentsLayout, 1).findViewById(R.id.featured_play).performClick();
        // The second featured title is not premium, so its play opens an AlertDialog instead.
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
        // Info on the premium card shows the ad gate; its watch button then leads to the movie
        // details screen.
        first.findViewById(R.id.featured_info).performClick();
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        // peekNextStartedActivity leaves the intent queued so that startedScreen can take it next.
        assertTrue(Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null));
        assertEquals("com.pritavan.ui.moviedetails.MovieDetailsActivity", startedScreen(activity));
    }

    @Test
    public void featuredMyListIsKeptOnTheAccountWhenSignedInElseOnTheDevice() {
        MainFragment f = start();
        // Signed out, the my-list toggle writes to the local favourites by id, here 100; the
        // second click removes it again.
        View add = card(f.binding.commentsLayout, 0).findViewById(R.id.featured_my_list);
        add.performClick();
        assertTrue(Wait.until(() -> f.favoriteDao.isFavorite(100)));
        add.performClick();
        assertTrue(Wait.until(() -> !f.favoriteDao.isFavorite(100)));

        // After signing in, a fresh start picks up the token, and the second card's title, id 101,
        // goes to the user's favourites on the server.
        JsonObject user = signIn();
        MainFragment signedIn = start();
        card(signedIn.binding.commentsLayout, 1).findViewById(R.id.featured_my_list).performClick();
        assertTrue(Wait.until(() -> store.favouritesOf(user).stream().anyMatch(t -> t.get("id").getAsInt() == 101)));
    }

    @Test
    public void drawerAndMenuOpenSettingsProfileLoginLinksAndExit() {
        // With a website link in the settings, the website entry starts an implicit intent whose
        // data is that URL.
        store.data.getAsJsonObject("settings").addProperty("website_url", "https://example.org/site");
        MainFragment f = start();
        f.binding.toolbar.settingsButton.performClick();
        assertEquals("com.pritavan.ui.settings.SettingsActivity", startedScreen(activity));
        f.binding.toolbar.userProfile.performClick();
        assertEquals("com.pritavan.ui.profile.EditProfileActivity", startedScreen(activity));
        f.header.signInLayout.performClick();
        assertEquals("com.pritavan.ui.login.LoginActivity", startedScreen(activity));
        f.header.navWebsite.performClick();
        assertEquals("https://example.org/site", startedScreen(activity));
        f.header.navSupport.performClick();
        // The support entry opens the link held in the yobex string resource.
        assertEquals(activity.getString(R.string.yobex), startedScreen(activity));
        // the about dialog's button, with no default link in the settings
        f.binding.navView.getMenu().performIdentifierAction(R.id.nav_aboutus, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        assertEquals(activity.getString(R.string.yobex), startedScreen(activity));
        f.header.menuExit.performClick();
        // The exit entry finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void suggestionClearingMyListAndRemovingHistoryChangeTheServer() {
        // One server-side favourite and one history entry are seeded before start, so the my-list
        // and history sections each show one item.
        JsonObject user = signIn();
        store.favouritesOf(user).add(store.find("movies", 100));
        store.historyOf(user).add(store.find("movies", 101));
        MainFragment f = start();
        f.binding.navView.getMenu().performIdentifierAction(R.id.nav_suggestions, 0);
        // The suggestion form uses the et_post field and the view_report button; one suggestion
        // reaches the store.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.et_post)).setText("More documentaries");
        form.findViewById(R.id.view_report).performClick();
        assertTrue(Wait.until(() -> store.suggestions.size() == 1));
        assertEquals("More documentaries", store.suggestions.get(0).get("message").getAsString());

        // The clear is pressed only once the my-list adapter holds its item; bt_getcode is the
        // confirm button of the dialog that follows.
        assertTrue(Wait.until(() -> f.listRemovalDialogs.getItemCount() == 1));
        f.binding.myListClear.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        assertTrue(Wait.until(() -> store.favouritesOf(user).isEmpty()));

        assertTrue(Wait.until(() -> f.watchingHistoryDialogs.getItemCount() == 1));
        // A long press on the history card's container opens a dialog whose delete button removes
        // it from the server's history.
        card(f.binding.watchedLayout, 0).findViewById(R.id.container).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_delete_from_history).performClick();
        assertTrue(Wait.until(() -> store.historyOf(user).isEmpty()));
    }

    @Test
    public void regionAndAccountStatusGateWhatTheScreenShows() {
        // Region "2" in the settings and a user of type 1 are set before the first start.
        JsonObject settings = store.data.getAsJsonObject("settings");
        settings.addProperty("region", "2");
        JsonObject user = signIn();
        user.addProperty("type", 1);
        MainFragment f = start();
        // With these values and no geo_country_id, the stored region preference becomes "0".
        assertTrue(Wait.until(() -> "0".equals(f.settings.preferences.getString("region", null))));
        // These ad values come back from the settings object although this test did not set them.
        assertEquals("UnityAds", f.settings.getSettings().getDefaultNetworkAds());
        assertEquals("YOUR_UNITY_REWARD_PLACEMENT_ID", f.settings.getSettings().getUnityRewardPlacementId());
        // With user type 1 the status content stays hidden.
        assertEquals(View.GONE, f.statusBinding.content.getVisibility());

        // The store is changed after the first start; the second start loads the new values.
        settings.addProperty("geo_country_id", 2);
        user.addProperty("type", 0);
        MainFragment inRegion = start();
        // With geo_country_id 2 the stored region becomes "1" and the "brx" preference holds "US";
        // user type 0 then shows the status content.
        assertTrue(Wait.until(() -> "1".equals(inRegion.settings.preferences.getString("region", null))));
        assertEquals("US", inRegion.settings.preferences.getString("brx", null));
        assertTrue(Wait.until(() -> inRegion.statusBinding.content.getVisibility() == View.VISIBLE));
    }

    @Test
    public void signedOutSuggestionsAndSubscribingAskForAnAccount() {
        // With suggest_auth set and no sign-in, the suggestion entry shows a warning without the
        // et_post field, and its button only closes it, so no suggestion reaches the store.
        store.data.getAsJsonObject("settings").addProperty("suggest_auth", 1);
        MainFragment f = start();
        f.binding.navView.getMenu().performIdentifierAction(R.id.nav_suggestions, 0);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals(null, warning.findViewById(R.id.et_post));
        warning.findViewById(R.id.bt_getcode).performClick();
        assertFalse(warning.isShowing());
        assertTrue(store.suggestions.isEmpty());
        f.header.upgradeButton.performClick();
        // The upgrade button asks a signed-out user to sign in with a toast.
        assertEquals("Sign in to subscribe", ShadowToast.getTextOfLatestToast());
    }
}
