/*
 * Robolectric tests that drive the movie, series and anime details screens against the test
 * server, whose store they seed and read directly through TestApp.server.store. Before each test
 * the splash step stores the backend's settings. Each test starts a screen from a MediaItem built
 * from JSON, often first signed out to check the login prompt, then again after signIn has written
 * tokens and the account into AppSettings. Shared helpers seed another user's comment, lay out
 * lists so their rows exist, find the ListView in the latest popup, and run the whole list, post
 * and delete flow on a comments sheet. Screens answer asynchronously, so assertions poll with
 * Wait.until.
 */
package com.pritavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pritavan.ui.login.LoginActivity;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import account.LoginResponse;
import account.SettingsOption;
import app.media.MediaItem;
import server.Store;
import settings.AppSettings;

/**
 * Comments, reviews and reports of the details screens against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /**
     * Shared by the helpers to turn JSON into LoginResponse, SettingsOption and MediaItem objects.
     */
    private static final Gson GSON = new Gson();

    /** Signs the demo viewer in as the sign-in screen leaves the store: its tokens and account. */
    static JsonObject signIn() {
        // The account is taken from the server's own store, so the token and the id checked later
        // on posted comments both match what the server holds.
        JsonObject user = TestApp.server.store.userByEmail("viewer@example.com");
        String token = TestApp.server.store.signIn(user);
        // The same token goes under both "token" and "access_token", so LoginResponse receives it
        // whichever of the two names it maps.
        JsonObject auth = new JsonObject();
        auth.addProperty("token", token);
        auth.addProperty("access_token", token);
        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        settings.saveAuth(GSON.fromJson(auth, LoginResponse.class));
        // The account is saved in the shape Store.publicUser gives it; the raw store object is
        // returned so tests can compare its id with a comment's user_id.
        settings.saveUser(GSON.fromJson(Store.publicUser(user), SettingsOption.class));
        return user;
    }

    /** The splash stores the backend's settings, as at every start of the app. */
    @Before
    public void splash() {
        Wait.splashWith();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T start(Class<T> screen, String type, int id) {
        // The id is written as a JSON string, so start(MovieDetailsActivity.class, "movie", 100)
        // builds {"id":"100","type":"movie"}.
        MediaItem item = GSON.fromJson("{\"id\":\"" + id + "\",\"type\":\"" + type + "\"}", MediaItem.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // All three details screens are handed their title under the "movie" extra.
        intent.putExtra("movie", item);
        // setup() runs the activity through create, start and resume. The raw Class cast lets a
        // free type T pass to buildActivity, which is bounded to Activity.
        return (T) Robolectric.buildActivity((Class) screen, intent).setup().get();
    }

    /**
     * A RecyclerView only creates view holders once it is measured and laid out; a 500 by 2000 box
     * gives room for the first rows, so findViewHolderForAdapterPosition(0) and (1) are not null.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 500, 2000);
        return list;
    }

    /** The entries of the comment's menu, as the popup last shown lists them. */
    static ListView menuEntries() {
        // Idling the main looper first lets the click that opens the popup finish, so the latest
        // popup is the one just opened.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return findList(popup.getContentView());
    }

    /**
     * Depth-first search over the view tree, the view itself included; the first ListView met is
     * returned, or null when the tree has none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signed out, no sheet opens: the login snackbar does, and its button goes to the sign-in screen. */
    static void assertLoginPrompt(android.app.Activity screen) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // No dialog at all means the comments sheet did not open.
        assertEquals(null, ShadowDialog.getLatestDialog());
        // tv_undo is the snackbar's action button; its click must start LoginActivity.
        screen.findViewById(R.id.tv_undo).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Another user's comment on the title, already held by the server. */
    static void seedComment(String type, int id) {
        // The author here is not the demo viewer, so the sheet must not offer delete on this
        // comment.
        JsonObject other = new JsonObject();
        other.addProperty("id", 1);
        other.addProperty("user_name", "Someone Else");
        other.addProperty("comment", "Lovely score.");
        other.addProperty("author_identifier", "user-77");
        // Added straight to the server's list before any screen starts, so it is held at index 0
        // when the sheet loads.
        TestApp.server.store.commentsOf(type, id).add(other);
    }

    /**
     * The comments sheet lists the server's comment, posts the typed one as the signed-in user,
     * offers delete on one's own comment only, and deletes it on the server.
     */
    static void listPostDelete(Dialog sheet, String type, int id, JsonObject user) {
        TextView total = sheet.findViewById(R.id.comment_total);
        // The total text begins with the count; checking "1 " with its space keeps a count such as
        // 10 from matching.
        assertTrue(Wait.until(() -> total.getText().toString().startsWith("1 ")));

        EditText message = sheet.findViewById(R.id.comment_message);
        message.setText("A fine one.");
        sheet.findViewById(R.id.add_comment_btn).performClick();
        // The count reaches 2 only once the server has taken the post and the sheet has reloaded.
        assertTrue(Wait.until(() -> total.getText().toString().startsWith("2 ")));
        List<JsonObject> held = TestApp.server.store.commentsOf(type, id);
        // The new comment is appended after the seeded one, so it sits at index 1 and carries the
        // signed-in user's id.
        assertEquals("A fine one.", held.get(1).get("comment").getAsString());
        assertEquals(user.get("id").getAsInt(), held.get(1).get("user_id").getAsInt());

        RecyclerView list = laidOut(sheet.findViewById(R.id.rv_comments));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.comment_more).performClick();
        // The seeded comment at position 0 belongs to someone else, so its menu lists no entries.
        assertEquals(0, menuEntries().getCount());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.comment_more).performClick();
        ListView entries = menuEntries();
        assertEquals("Delete", entries.getAdapter().getItem(0).toString());
        // Entry 0 of the own comment's menu is Delete, checked on the line above.
        entries.performItemClick(entries, 0, 0);
        // Both the store and the list must drop back to one item, and the comment that remains
        // must be the seeded one.
        assertTrue(Wait.until(() -> held.size() == 1 && list.getAdapter().getItemCount() == 1));
        assertEquals("Lovely score.", held.get(0).get("comment").getAsString());
    }

    @Test
    public void movieCommentsListPostAndDeleteOwn() {
        seedComment("movie", 100);
        MovieDetailsActivity signedOut = start(MovieDetailsActivity.class, "movie", 100);
        // The comments button only gets its listener once the screen has loaded the title, so the
        // test waits before clicking.
        assertTrue(Wait.until(() -> signedOut.binding.commentsButton.hasOnClickListeners()));
        signedOut.binding.commentsButton.performClick();
        assertLoginPrompt(signedOut);

        // A new screen is started after signIn so it runs with the saved account.
        JsonObject user = signIn();
        MovieDetailsActivity movie = start(MovieDetailsActivity.class, "movie", 100);
        assertTrue(Wait.until(() -> movie.binding.commentsButton.hasOnClickListeners()));
        movie.binding.commentsButton.performClick();
        listPostDelete(ShadowDialog.getLatestDialog(), "movie", 100, user);
    }

    /** The episode row's menu, its entry of this position picked. */
    static void pickEpisodeMenu(SerieDetailsActivity serie, int entry) {
        // The episode list is filled asynchronously; the row at position 0 must exist before its
        // menu can be clicked.
        assertTrue(Wait.until(() -> serie.binding.recycler.getAdapter() != null && serie.binding.recycler.getAdapter().getItemCount() > 0));
        RecyclerView episodes = laidOut(serie.binding.recycler);
        episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.episode_menu).performClick();
        ListView entries = menuEntries();
        // Position and id are both set to the entry index.
        entries.performItemClick(entries, entry, entry);
    }

    @Test
    public void episodeCommentsListPostAndDeleteOwn() {
        // Episode comments are keyed by the episode id 20001, not by the series id 200 whose
        // screen is opened.
        seedComment("episode", 20001);
        SerieDetailsActivity signedOut = start(SerieDetailsActivity.class, "serie", 200);
        pickEpisodeMenu(signedOut, 0);
        // On the episode path, signed out, a toast is shown instead of the login snackbar, and no
        // sheet opens.
        assertEquals("You need to login to able to add a comment !", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());

        JsonObject user = signIn();
        SerieDetailsActivity serie = start(SerieDetailsActivity.class, "serie", 200);
        pickEpisodeMenu(serie, 0);
        listPostDelete(ShadowDialog.getLatestDialog(), "episode", 20001, user);
    }

    @Test
    public void animeCommentsListPostAndDeleteOwn() {
        seedComment("anime", 300);
        AnimeDetailsActivity signedOut = start(AnimeDetailsActivity.class, "anime", 300);
        assertTrue(Wait.until(() -> signedOut.layout.commentsButton.hasOnClickListeners()));
        signedOut.layout.commentsButton.performClick();
        assertLoginPrompt(signedOut);

        JsonObject user = signIn();
        AnimeDetailsActivity anime = start(AnimeDetailsActivity.class, "anime", 300);
        assertTrue(Wait.until(() -> anime.layout.commentsButton.hasOnClickListeners()));
        anime.layout.commentsButton.performClick();
        listPostDelete(ShadowDialog.getLatestDialog(), "anime", 300, user);
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        signIn();
        MovieDetailsActivity movie = start(MovieDetailsActivity.class, "movie", 100);
        assertTrue(Wait.until(() -> movie.binding.commentsButton.hasOnClickListeners()));
        movie.binding.commentsButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The add button gets its listener asynchronously; clicking earlier would do nothing.
        assertTrue(Wait.until(() -> sheet.findViewById(R.id.add_comment_btn).hasOnClickListeners()));
        sheet.findViewById(R.id.add_comment_btn).performClick();
        // Nothing was typed; the movie sheet and the episode sheet each show their own message.
        assertEquals("Type a comment first", ShadowToast.getTextOfLatestToast());

        SerieDetailsActivity serie = start(SerieDetailsActivity.class, "serie", 200);
        pickEpisodeMenu(serie, 0);
        Dialog episodeSheet = ShadowDialog.getLatestDialog();
        assertTrue(Wait.until(() -> episodeSheet.findViewById(R.id.add_comment_btn).hasOnClickListeners()));
        ((EditText) episodeSheet.findViewById(R.id.comment_message)).setText("   ");
        episodeSheet.findViewById(R.id.add_comment_btn).performClick();
        assertEquals("Write something first", ShadowToast.getTextOfLatestToast());
        // Idling lets any request the clicks started reach the server before the store is checked;
        // with nothing seeded, every comment list must still be empty.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(TestApp.server.store.comments.values().stream().allMatch(List::isEmpty));
    }

    @Test
    public void movieReviewShowsTheAverageAndSendsIt() {
        MovieDetailsActivity signedOut = start(MovieDetailsActivity.class, "movie", 100);
        assertTrue(Wait.until(() -> signedOut.binding.reviewButton.hasOnClickListeners()));
        signedOut.binding.reviewButton.performClick();
        assertEquals("You need to sign in to review", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());

        signIn();
        MovieDetailsActivity movie = start(MovieDetailsActivity.class, "movie", 100);
        assertTrue(Wait.until(() -> movie.binding.reviewButton.hasOnClickListeners()));
        movie.binding.reviewButton.performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        TextView average = review.findViewById(R.id.userRating);
        ((BubbleSeekBar) review.findViewById(R.id.storySeekbar)).setProgress(80f);
        ((BubbleSeekBar) review.findViewById(R.id.caractersSeekbar)).setProgress(60f);
        // The average is the mean of the sliders that have been set: (80 + 60) / 2 = 70.
        assertEquals("70", average.getText().toString());
        ((BubbleSeekBar) review.findViewById(R.id.musicSeekbar)).setProgress(85f);
        // With music added: (80 + 60 + 85) / 3 = 75.
        assertEquals("75", average.getText().toString());
        review.findViewById(R.id.view_report).performClick();
        assertTrue(Wait.until(() -> !review.isShowing()));
        // The rating is sent on a scale of ten, 75 becoming 7.5, and is stored under the key
        // "movie:100".
        assertEquals(List.of(7.5), TestApp.server.store.ratings.get("movie:100"));
    }

    @Test
    public void movieReportSendsTitleAndMessage() {
        MovieDetailsActivity movie = start(MovieDetailsActivity.class, "movie", 100);
        assertTrue(Wait.until(() -> movie.binding.reportButton.hasOnClickListeners()));
        movie.binding.reportButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // The report dialog shows the title the server holds for movie 100.
        assertEquals("The Glass Orchard", ((TextView) report.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) report.findViewById(R.id.et_post)).setText("Server 2 does not play.");
        report.findViewById(R.id.view_report).performClick();
        assertTrue(Wait.until(() -> !report.isShowing()));
        // Only the first report is checked, as this test sends only one.
        JsonObject held = TestApp.server.store.reports.get(0);
        assertEquals("The Glass Orchard", held.get("title").getAsString());
        assertEquals("Server 2 does not play.", held.get("message").getAsString());
    }
}
