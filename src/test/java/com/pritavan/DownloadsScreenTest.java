package com.pritavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.download3.DownloadFragment;
import app.media.MediaItem;
import di.AppModule;
import downloads.DownloadListAdapter;
import downloads.DownloadsFragment;
import entities.DownloadInfo;
import repository.DownloadsRepository;

/**
 * Downloads: the downloads screen's tabs, and the favourites and history the details screen keeps on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsScreenTest {

    private static void settings(String key, int value) {
        TestApp.server.store.data.getAsJsonObject("settings").addProperty(key, value);
    }

    /** The splash screen loads the backend's settings, as the app does. */
    private static void loadSettings(String key, int value) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(Wait.until(() -> new Gson().toJsonTree(splash.settingsManager.getSettings()).getAsJsonObject().has(key)
                && new Gson().toJsonTree(splash.settingsManager.getSettings()).getAsJsonObject().get(key).getAsInt() == value));
    }

    private static <T extends android.app.Activity> T details(Class<T> type, String id) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("movie", new Gson().fromJson(m, MediaItem.class));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static DownloadInfo stored(DownloadsRepository repository, String name, int status) {
        Application app = RuntimeEnvironment.getApplication();
        DownloadInfo info = new DownloadInfo(Uri.fromFile(new File(app.getFilesDir(), "downloads")),
                TestApp.server.filesUrl() + "media/" + name + ".mp4", name + ".mp4");
        info.title = name;
        info.statusCode = status;
        repository.addInfo(info);
        return info;
    }

    private static DownloadListAdapter.DownloadItemHolder row(DownloadsFragment tab, int position) {
        tab.list.measure(0, 0);
        tab.list.layout(0, 0, 500, 2000);
        return (DownloadListAdapter.DownloadItemHolder) tab.list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theDownloadsScreenListsSortsFiltersAndResumes() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadsRepository repository = AppModule.provideDownloadsRepository(app);
        new File(app.getFilesDir(), "downloads").mkdirs();
        stored(repository, "movie-100-1", DownloadInfo.STATUS_PAUSED);
        stored(repository, "anime-30001-1", DownloadInfo.STATUS_PAUSED);

        BaseActivity base = Robolectric.buildActivity(BaseActivity.class).setup().get();
        DownloadFragment screen = new DownloadFragment();
        base.showFragment(screen);
        assertEquals(3, screen.tabLayout.getTabCount());
        screen.viewPager.measure(0, 0);
        screen.viewPager.layout(0, 0, 500, 2000);
        DownloadsFragment[] tab = new DownloadsFragment[1];
        assertTrue(Wait.until(() -> (tab[0] = (DownloadsFragment) base.getSupportFragmentManager().findFragmentByTag("f0")) != null
                && tab[0].adapter != null));
        DownloadsFragment all = tab[0];
        assertTrue(Wait.until(() -> all.adapter.getItemCount() == 2));

        // sorted by name, then filtered by text
        assertEquals("movie-100-1", row(all, 0).binding.downloadTitle.getText().toString());
        screen.viewModel.sortOptions.set(new sorting.SortOptions(sorting.SortOptions.SortField.name, sorting.SortOrder.Direction.ASC));
        repository.updateInfo(repository.getAllInfo().get(0), false, true);
        assertTrue(Wait.until(() -> "anime-30001-1".equals(row(all, 0).binding.downloadTitle.getText().toString())));
        assertEquals("movie-100-1", row(all, 1).binding.downloadTitle.getText().toString());
        screen.viewModel.currentFilter = "movie";
        repository.updateInfo(repository.getAllInfo().get(0), false, true);
        assertTrue(Wait.until(() -> all.adapter.getItemCount() == 1));
        assertEquals("movie-100-1", row(all, 0).binding.downloadTitle.getText().toString());

        // resume: the file is fetched and the row shows it done
        row(all, 0).binding.pauseButton.performClick();
        assertTrue(Wait.until(() -> all.adapter.getItemCount() == 1 && row(all, 0).item.info.statusCode == DownloadInfo.STATUS_SUCCESS));
        assertEquals(100, row(all, 0).binding.downloadProgressBar.getProgress());
        assertEquals(View.GONE, row(all, 0).binding.pauseButton.getVisibility());
        File file = new File(new File(app.getFilesDir(), "downloads"), "movie-100-1.mp4");
        assertTrue(file.exists());
    }

    @Test
    public void favouritesAndHistoryStayOnTheDevice() {
        settings("favorite_online", 0);
        loadSettings("favorite_online", 0);
        MovieDetailsActivity a = details(MovieDetailsActivity.class, "100");
        assertTrue(Wait.until(() -> a.binding.scrollView.getVisibility() == View.VISIBLE));
        a.binding.favoriteButton.performClick();
        assertTrue(Wait.until(() -> a.animeRepository.movieDao.isMovieFavorite(100)));
        a.binding.favoriteButton.performClick();
        assertTrue(Wait.until(() -> !a.animeRepository.movieDao.isMovieFavorite(100)));

        a.binding.playFab.performClick();
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(servers.getListView()).performItemClick(0);
        Boolean[] watched = {false};
        a.mediaRepository.historyDao.hasHistory(100, "movie").observeForever(v -> watched[0] = v);
        assertTrue(Wait.until(() -> watched[0]));
    }
}
