/*
 * Robolectric tests of the screens reached from the main screen, run against the in-process
 * backend. main runs the splash with optional settings pairs, builds BaseActivity into the base
 * field, and waits for upcoming titles. Tests then click drawer items, see-all titles or rows, and
 * read started intents and fragments from base. row, drawer, shown, laidOut and playing hold the
 * layout, lookup and player checks that the tests repeat.
 */
package com.pritavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.casts.CastDetailsActivity;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.settings.SettingsActivity;
import com.pritavan.ui.splash.SplashActivity;
import com.pritavan.ui.trailer.TrailerPreviewActivity;
import com.pritavan.ui.upcoming.UpcomingTitlesActivity;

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
import app.media.MediaItem;
import categoryui.FilterFragment;
import discover.GenresFragment;
import discover.PagedGridFragment;
import grid.GridFragment;
import playback.PlaybackRequest;
import items.ItemsFragment;
import search.SearchFragment;
import server.Store;
import settings.AppSettings;
import tabs.MediaTabsFragment;
import upcoming.UpcomingFragment;

/**
 * The screens the main screen leads to: settings (from the drawer and from "go pro"), search,
 * the upcoming titles and their trailer, a cast member's titles, the genres, the catalogue by kind
 * and genre, the categories and the networks.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Set by each call to main. The drawer helper and tests read started intents and fragments
     * from it, so it is only meaningful after main.
     */
    private BaseActivity base;

    private MainFragment main(Object... settings) {
        SplashActivity splash = Wait.splashWith(settings);
        base = Robolectric.buildActivity(BaseActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        MainFragment main = (MainFragment) base.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Upcoming rows are awaited as the sign that the main screen has loaded from the backend.
        assertTrue(Wait.until(() -> main.upcomingAdapter.getItemCount() > 0));
        return main;
    }

    /**
     * Unspecified measure specs, then a 1000 by 1000 layout. Only positions that fall inside that
     * box get a view holder.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static SettingsActivity open(Intent intent) {
        // Fails early when the intent started does not target SettingsActivity.
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    @Test
    public void settingsFromTheDrawerSetsThePlayersAspectRatio() {
        MainFragment main = main();
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        SettingsActivity settings = open(shadowOf(base).getNextStartedActivity());
        assertEquals("Aspect ratio: default", settings.binding.textAspectRatio.getText().toString());

        settings.binding.aspectRatioLayout.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 4 of the picker is 16:9, which is saved under player_aspect_ratio and shown in
        // the label.
        picker.getListView().performItemClick(null, 4, 4);
        assertEquals("16:9", settings.preferences.getString("player_aspect_ratio", null));
        assertEquals("Aspect ratio: 16:9", settings.binding.textAspectRatio.getText().toString());
    }

    @Test
    public void goProInTheUnlockSheetOpensSettings() {
        // The setting is written straight into the store before the splash, which is built here
        // rather than through Wait.splashWith.
        TestApp.server.store.data.getAsJsonObject("settings").addProperty("watch_ads_to_unlock", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // peekNextStartedActivity waits for the splash to finish without consuming its start.
        assertTrue(Wait.until(() -> shadowOf(splash).peekNextStartedActivity() != null));
        MediaItem movie = new Gson().fromJson(TestApp.server.store.find("movies", 100), MediaItem.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", movie);
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        assertTrue(Wait.until(() -> details.binding.scrollView.getVisibility() == View.VISIBLE));
        // The licence check closes the screen once the movie is shown; the play button is bound after it
        details.binding.playFab.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.text_view_go_pro).performClick();
        SettingsActivity settings = open(shadowOf(details).getNextStartedActivity());
        // No account is saved in this test, so settings shows the Free membership.
        assertEquals("Free", settings.binding.textMembership.getText().toString());
    }

    @Test
    public void searchSendsTheQueryAndListsTheTitlesFound() {
        MainFragment main = main();
        main.binding.toolbar.searchButton.performClick();
        // Idling commits the fragment transaction, so the tag lookup finds SearchFragment.
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment search = (SearchFragment) base.getSupportFragmentManager().findFragmentByTag("SearchFragment");
        search.binding.searchInput.setText("orchard");
        // Typing sends the query and the single match, The Glass Orchard, fills the adapter.
        assertTrue(Wait.until(() -> search.adapter.getItemCount() == 1));
        TextView title = row(search.binding.resultsList, 0).findViewById(R.id.result_title);
        assertEquals("The Glass Orchard", title.getText().toString());
    }

    /**
     * Checks that the intent targets the player and returns the video url of its request.
     */
    private static String playing(Intent player) {
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        return request.getVideoUrl();
    }

    @Test
    public void upcomingTitlesListAndPlayTheirTrailers() {
        MainFragment main = main();
        // Three upcoming titles, and the second card is Clockwork Bay, whose trailer is
        // trailer-501.
        assertEquals(3, main.upcomingAdapter.getItemCount());
        View card = row(main.binding.upcomingList, 1);
        assertEquals("Clockwork Bay", ((TextView) card.findViewById(R.id.upcoming_title)).getText().toString());
        // The card's trailer button plays the trailer
        card.findViewById(R.id.trailer_button).performClick();
        assertEquals(TestApp.server.filesUrl() + "media/trailer-501.mp4", playing(shadowOf(base).getNextStartedActivity()));
        // The card opens the title, which plays its trailer and closes
        card.performClick();
        Intent intent = shadowOf(base).getNextStartedActivity();
        UpcomingTitlesActivity upcoming = Robolectric.buildActivity(UpcomingTitlesActivity.class, intent).setup().get();
        assertEquals("Clockwork Bay", upcoming.binding.titleText.getText().toString());
        assertEquals(TestApp.server.filesUrl() + "media/trailer-501.mp4", playing(shadowOf(upcoming).getNextStartedActivity()));
        // The upcoming title's screen starts its trailer and then finishes itself.
        assertTrue(upcoming.isFinishing());
    }

    @Test
    public void castMemberListsTheirTitles() {
        MainFragment main = main();
        assertTrue(Wait.until(() -> main.popularCasterAdapter.getItemCount() > 0));
        row(main.binding.popularCastersLayout, 0).performClick();
        Intent intent = shadowOf(base).getNextStartedActivity();
        CastDetailsActivity cast = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();
        assertEquals("Mara Velden", cast.binding.nameText.getText().toString());
        // The cast member's credits list four titles, and the count label shows them in brackets.
        assertTrue(Wait.until(() -> cast.binding.creditsList.getAdapter().getItemCount() == 4));
        assertEquals("(4)", cast.binding.countText.getText().toString());
    }

    /** The fragment shown over the main screen after the drawer's entry of this id. */
    private <T extends Fragment> T drawer(int id, String tag, Object... settings) {
        // The cast to T is unchecked, so the tag passed must belong to a fragment of that type.
        main(settings).binding.navView.getMenu().performIdentifierAction(id, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) base.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The view pager makes its pages, and a spinner picks its first item, as they are laid out. */
    private static boolean laidOut(View view) {
        // Exact 1000 by 2000 specs. It returns true so it can run inside a Wait.until condition,
        // laying the view out again on each poll.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, 2000);
        return true;
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        // The last fragment of the type wins, and null is returned when none matches.
        T found = null;
        for (Fragment f : manager.getFragments()) {
            found = type.isInstance(f) ? type.cast(f) : found;
        }
        return found;
    }

    @Test
    public void genresListOpensTheGenresGridAndATitlesTrailerPreview() {
        JsonObject movie = TestApp.server.store.find("movies", 103);
        // Movie 103 is given a preview video, so its long-press preview has something to play.
        movie.addProperty("preview_path", TestApp.server.filesUrl() + "media/trailer-501.mp4");
        ItemsFragment items = drawer(R.id.nav_genres, "ItemsFragment");
        assertTrue(Wait.until(() -> items.adapter.getCount() == 4));
        // Of the four genres, position 3 is Science Fiction, whose grid holds two titles.
        items.binding.listView.performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        GridFragment grid = shown(base.getSupportFragmentManager(), GridFragment.class);
        assertEquals("Science Fiction", grid.binding.titleText.getText().toString());
        assertTrue(Wait.until(() -> grid.adapter.getItemCount() == 2));
        // A long press on a card opens its trailer preview, which plays the preview video
        View card = row(grid.binding.recyclerView, 1);
        assertEquals("Iron Meridian", ((TextView) card.findViewById(R.id.title)).getText().toString());
        // A long press, not a click, on the card's container opens the trailer preview.
        card.findViewById(R.id.container).performLongClick();
        TrailerPreviewActivity preview = Robolectric.buildActivity(TrailerPreviewActivity.class,
                shadowOf(base).getNextStartedActivity()).setup().get();
        assertEquals("Iron Meridian", preview.binding.titleText.getText().toString());
        assertEquals("Action, Science Fiction", preview.binding.genresText.getText().toString());
        assertEquals(TestApp.server.filesUrl() + "media/trailer-501.mp4", playing(shadowOf(preview).getNextStartedActivity()));
    }

    @Test
    public void browseListsAGenresMoviesAndTheAnime() {
        // The anime setting adds the third tab, Animes, next to the genre pages.
        MediaTabsFragment tabs = drawer(R.id.nav_browse, "MediaTabsFragment", "anime", 1);
        assertEquals("Animes", tabs.tabLayout.getTabAt(2).getText().toString());
        assertTrue(Wait.until(() -> laidOut(tabs.requireView()) && shown(tabs.getChildFragmentManager(), GenresFragment.class) != null));
        GenresFragment genres = shown(tabs.getChildFragmentManager(), GenresFragment.class);
        // The first genre, Action, is shown; then Comedy is chosen
        assertTrue(Wait.until(() -> genres.adapter.getItemCount() == 2));
        // Calling the listener directly selects position 2, Comedy, without waiting for the
        // spinner to report a change.
        genres.binding.genreSpinner.getOnItemSelectedListener().onItemSelected(genres.binding.genreSpinner, null, 2, 2);
        assertTrue(Wait.until(() -> genres.adapter.getItemCount() == 1));
        assertEquals("Paper Lanterns", ((TextView) row(genres.binding.recyclerView, 0).findViewById(R.id.title)).getText().toString());

        // Selecting the third tab makes the paged anime grid, which is then laid out until it
        // appears.
        tabs.tabLayout.getTabAt(2).select();
        assertTrue(Wait.until(() -> laidOut(tabs.requireView()) && shown(tabs.getChildFragmentManager(), PagedGridFragment.class) != null));
        PagedGridFragment anime = shown(tabs.getChildFragmentManager(), PagedGridFragment.class);
        assertTrue(Wait.until(() -> anime.binding.mediaAdapter.getItemCount() == 3));
    }

    @Test
    public void categoriesListACategorysTitlesAndSearchAmongThem() {
        FilterFragment filter = drawer(R.id.nav_categories, "FilterFragment");
        // The first category, Action, is shown; then Drama is chosen
        assertTrue(Wait.until(() -> laidOut(filter.requireView()) && filter.defaultAdapter.getItemCount() == 2));
        // Position 1 is Drama, whose second title must be Harbor of Echoes.
        filter.binding.spinner.getOnItemSelectedListener().onItemSelected(filter.binding.spinner, null, 1, 1);
        assertTrue(Wait.until(() -> "Harbor of Echoes".equals(filter.defaultAdapter.items.get(1).getTitle())));
        filter.binding.searchInput.setText("harbor");
        // Asserted straight after setText, without Wait.until, so the search among the loaded
        // titles fills at once.
        assertEquals(1, filter.searchAdapter.getItemCount());
        assertEquals("Harbor of Echoes", filter.searchAdapter.items.get(0).getTitle());
    }

    @Test
    public void movieGenresDialogListsAGenresMovies() {
        main().binding.navView.getMenu().performIdentifierAction(R.id.nav_movie_genres, 0);
        // The drawer opens a dialog listing four genres, and row 1 opens a second dialog for
        // Drama.
        RecyclerView genres = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        assertEquals(4, genres.getAdapter().getItemCount());
        row(genres, 1).performClick();
        Dialog drama = ShadowDialog.getLatestDialog();
        assertEquals("Drama", ((TextView) drama.findViewById(R.id.movietitle)).getText().toString());
        RecyclerView movies = drama.findViewById(R.id.rv_movies_genres);
        assertTrue(Wait.until(() -> movies.getAdapter().getItemCount() == 2));
    }

    @Test
    public void upcomingSeeAllListsEveryUpcomingTitle() {
        main().binding.upcomingTitle.performClick();
        Intent intent = shadowOf(base).getNextStartedActivity();
        UpcomingTitlesActivity upcoming = Robolectric.buildActivity(UpcomingTitlesActivity.class, intent).setup().get();
        // The see-all screen holds UpcomingFragment in list_container, with all three titles and
        // the empty layout hidden.
        UpcomingFragment list = (UpcomingFragment) upcoming.getSupportFragmentManager().findFragmentById(R.id.list_container);
        assertTrue(Wait.until(() -> list.adapter.getItemCount() == 3));
        assertEquals(View.GONE, list.binding.emptyLayout.getVisibility());
    }

    @Test
    public void networksSeeAllShowsEveryNetwork() {
        // Networks see-all idles so the PagedGridFragment transaction is committed before the tag
        // lookup.
        main().binding.networksTitle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PagedGridFragment grid = (PagedGridFragment) base.getSupportFragmentManager().findFragmentByTag("PagedGridFragment");
        assertEquals("Networks", grid.binding.titleText.getText().toString());
        assertTrue(Wait.until(() -> grid.binding.recyclerView.getAdapter().getItemCount() == 3));
        // The third network, position 2, is Lantern Studio.
        TextView name = row(grid.binding.recyclerView, 2).findViewById(R.id.caster_name);
        assertEquals("Lantern Studio", name.getText().toString());
    }

    @Test
    public void plansInSettingsNeedASignedInAccount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        // With no saved account, subscribe only shows a toast, and no dialog has been shown in
        // this test.
        SettingsActivity signedOut = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        signedOut.binding.subscribeButton.performClick();
        assertEquals("Please sign in first.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // A signed-in free account is offered the server's plans
        JsonObject user = TestApp.server.store.userByEmail("viewer@example.com");
        // The token comes from signing the store user in on the store itself, so the backend
        // accepts the calls that follow.
        JsonObject auth = new JsonObject();
        auth.addProperty("token", TestApp.server.store.signIn(user));
        // Saving the auth and the public user form makes the next SettingsActivity read a
        // signed-in free account.
        AppSettings stored = new AppSettings(RuntimeEnvironment.getApplication());
        stored.saveAuth(new Gson().fromJson(auth, LoginResponse.class));
        stored.saveUser(new Gson().fromJson(Store.publicUser(user), SettingsOption.class));
        // The same intent is reused for the second screen, which now finds the saved account.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertEquals("Free", settings.binding.textMembership.getText().toString());
        settings.binding.subscribeButton.performClick();
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != null));
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        // The plans dialog appears after the plans are fetched and lists three of them.
        assertEquals(3, plans.getAdapter().getItemCount());
    }

    @Test
    public void nothingFoundAndNoTrailerAreSaid() {
        // The first upcoming title loses both trailer fields, so neither its card nor its screen
        // has a trailer to play.
        TestApp.server.store.list("upcoming").get(0).remove("trailer_id");
        TestApp.server.store.list("upcoming").get(0).remove("trailer_url");
        MainFragment main = main();
        View card = row(main.binding.upcomingList, 0);
        card.findViewById(R.id.trailer_button).performClick();
        assertEquals("Not available yet.", ShadowToast.getTextOfLatestToast());
        // The toast is the only outcome: no player was started.
        assertNull(shadowOf(base).getNextStartedActivity());
        card.performClick();
        UpcomingTitlesActivity upcoming = Robolectric.buildActivity(UpcomingTitlesActivity.class,
                shadowOf(base).getNextStartedActivity()).setup().get();
        // The title's screen says no trailer is available and starts nothing.
        assertEquals("No trailer is available.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(upcoming).getNextStartedActivity());

        main.binding.toolbar.searchButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment search = (SearchFragment) base.getSupportFragmentManager().findFragmentByTag("SearchFragment");
        // A query with no match leaves the adapter empty and shows emptyView.
        search.binding.searchInput.setText("zzz");
        assertTrue(Wait.until(() -> search.binding.emptyView.getVisibility() == View.VISIBLE));
        assertEquals(0, search.adapter.getItemCount());
    }
}
