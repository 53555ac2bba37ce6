/*
 * Robolectric tests open the live channel details screen from the first card of the main screen's
 * recents row, reusing MovieDetailsTest's helpers to build the main screen, click a card and lay
 * out list items. openChannel is the shared start: it builds the details activity from the intent
 * the card click started, then waits until the related list has an adapter, which every test needs
 * before reading bound views. The play test switches the shadowed network between cellular and
 * Wi-Fi under the Wi-Fi-only preference. The rating and report tests check what the fake server's
 * Store recorded. Toasts and started intents are read through Robolectric shadows.
 */
package com.pritavan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.EditText;
import android.widget.TextView;

import com.pritavan.ui.streaming.StreamingetailsActivity;
import com.xw.repo.BubbleSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import app.main.ui.MainFragment;
import playback.PlaybackRequest;

/**
 * The live TV details screen, opened from a channel card of the main screen: the channel and its
 * related channels, play (refused on mobile data when set to Wi-Fi only), rating and reporting.
 * The licence check closes the screen; the jobs run behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {

    /** The first live channel of the main screen, opened by its card, with its related channels loaded. */
    private static StreamingetailsActivity openChannel() {
        // mainScreen does not wait for the home payload; clickCard below waits until the row holds
        // the requested position.
        MainFragment main = MovieDetailsTest.mainScreen();
        // A card id of 0 makes clickCard click the whole item view of position 0 rather than a
        // child view.
        Intent intent = MovieDetailsTest.clickCard(main, main.binding.recentsList, 0, 0);
        StreamingetailsActivity screen = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        // Every test reads bound views right after this, so this wait is what keeps them from
        // reading an unloaded screen.
        assertTrue(Wait.until(() -> screen.binding.relatedRecycler.getAdapter() != null));
        return screen;
    }

    @Test
    public void showsTheChannelAndItsRelatedChannels() {
        StreamingetailsActivity screen = openChannel();
        assertEquals("Northwind News", screen.binding.textTitle.getText().toString());
        assertEquals("Round-the-clock headlines.", screen.binding.textOverview.getText().toString());
        assertEquals("Action", screen.binding.textGenre.getText().toString());
        // The seeded channel has two related channels; the first one, at position 0, is the one
        // clicked below.
        assertEquals(2, screen.binding.relatedRecycler.getAdapter().getItemCount());
        android.view.View related = MovieDetailsTest.itemAt(screen.binding.relatedRecycler, 0);
        assertEquals("Harbor Sports", ((TextView) related.findViewById(R.id.title)).getText().toString());
        // The click goes to the item's container view, which carries the click listener, not to
        // the item root.
        related.findViewById(R.id.container).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(StreamingetailsActivity.class.getName(), next.getComponent().getClassName());
        // Building the started intent as a second screen checks that the related card passes
        // enough for that screen to load its own channel, which shows once its title becomes the
        // related one.
        StreamingetailsActivity other = Robolectric.buildActivity(StreamingetailsActivity.class, next).setup().get();
        assertTrue(Wait.until(() -> "Harbor Sports".equals(other.binding.textTitle.getText().toString())));
        // No licence value is stored: the screen closes once the channel is bound.
        assertTrue(screen.isFinishing());
    }

    /**
     * Gives the active network capabilities with a single transport, cellular or Wi-Fi, so later
     * reads of that network's capabilities see the chosen kind.
     */
    private static void onMobileData(boolean mobile) {
        ConnectivityManager manager = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(mobile ? NetworkCapabilities.TRANSPORT_CELLULAR : NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @Test
    public void playIsRefusedOnMobileDataWhenWifiOnlyElseTheLinkPlays() {
        StreamingetailsActivity screen = openChannel();
        // The Wi-Fi-only flag is written into the open screen's own preferences before play is
        // pressed, so the next click sees it.
        screen.sharedPreferences.edit().putBoolean("wifi_check", true).apply();
        onMobileData(true);
        screen.binding.playButton.performClick();
        assertEquals("You are on mobile data; playback is set to Wi-Fi only.", ShadowToast.getTextOfLatestToast());
        // No started activity proves the refusal stopped playback, not just that a toast was
        // shown.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The preference stays set; only the transport changes, so this shows the Wi-Fi case is
        // let through.
        onMobileData(false);
        screen.binding.playButton.performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.pritavan.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        // The player gets a PlaybackRequest under the easyplex_media_key extra; its URL is the
        // fake server's files base plus the channel's media path, here media/channel-400-1.mp4 for
        // channel 400, and isStreaming marks the request as live.
        PlaybackRequest request = player.getParcelableExtra("easyplex_media_key");
        assertEquals(TestApp.server.filesUrl() + "media/channel-400-1.mp4", request.getVideoUrl());
        assertTrue(request.isStreaming());
    }

    @Test
    public void ratingAndReportingTheChannel() {
        StreamingetailsActivity screen = openChannel();
        // Signed out, rating is refused
        screen.binding.reviewButton.performClick();
        assertEquals(screen.getString(R.string.review_require_login), ShadowToast.getTextOfLatestToast());

        // Signing in after the screen is open is enough: the second click reads the stored sign-in
        // at click time and opens the review dialog.
        MovieDetailsTest.signIn();
        screen.binding.reviewButton.performClick();
        Dialog review = ShadowDialog.getLatestDialog();
        assertEquals("Northwind News", ((TextView) review.findViewById(R.id.movietitle)).getText().toString());
        // All four bars are set to 80; the store then records 8.0 for the channel.
        for (int bar : new int[]{R.id.storySeekbar, R.id.caractersSeekbar, R.id.mottionsdesginSeekbar, R.id.musicSeekbar}) {
            ((BubbleSeekBar) review.findViewById(bar)).setProgress(80f);
        }
        review.findViewById(R.id.view_report).performClick();
        // The rating is stored under the key "streaming:400", the kind and the channel id, and
        // get(0) reads the first value of that entry's list.
        assertTrue(Wait.until(() -> TestApp.server.store.ratings.containsKey("streaming:400")));
        assertEquals(8.0, TestApp.server.store.ratings.get("streaming:400").get(0), 0.001);
        // The review dialog is waited on because it closes only after the rating has been sent.
        assertTrue(Wait.until(() -> !review.isShowing()));

        // The report dialog uses the same et_post and view_report ids as the review's send button
        // and the suggestion form.
        screen.binding.reportButton.performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("The picture freezes");
        report.findViewById(R.id.view_report).performClick();
        assertTrue(Wait.until(() -> TestApp.server.store.reports.size() == 1));
        // The store keeps each report as a JSON object with title and message fields; exactly one
        // is expected.
        assertEquals("Northwind News", TestApp.server.store.reports.get(0).get("title").getAsString());
        assertEquals("The picture freezes", TestApp.server.store.reports.get(0).get("message").getAsString());
        // The sent toast comes after the server's answer, so it is waited for; the report dialog
        // is already closed by then.
        assertTrue(Wait.until(() -> screen.getString(R.string.report_sent).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(report.isShowing());
    }
}
