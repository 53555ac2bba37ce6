/*
 * Robolectric tests of the download features and of the data the app keeps on the device. They add
 * an anime episode download through the server and quality pickers, choose a download folder in
 * FileManagerDialog, and use the downloads screen to sort, filter, resume, play and delete. They
 * also toggle a download notification setting and keep favourites and history in local DAOs. Tests
 * change the test server's store and call Wait.splashWith with a setting before starting a screen,
 * then read results back from DownloadsRepository, the DAOs and the files on disk.
 * addDownloadDialog serves the first two tests and returns only once the dialog's view model
 * reports FETCHED.
 */
package com.pritavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;
import com.pritavan.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.download3.DownloadFragment;
import app.media.MediaItem;
import app.ui.listeners.DialogHost;
import di.AppModule;
import downloads.DownloadDialog;
import downloads.DownloadListAdapter;
import downloads.DownloadsFragment;
import engine.EngineUtils;
import entities.DownloadInfo;
import repository.DownloadsRepository;

/**
 * Downloads: a title's episode downloaded from its details screen, into the folder the file
 * manager picks; the downloads screen's tabs; the favourites and history the details screen keeps
 * on the device.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsScreenTest {

    /**
     * Builds the details screen from a MediaItem holding only an id, passed under the "movie"
     * extra and run through create, start and resume.
     */
    private static <T extends android.app.Activity> T details(Class<T> type, String id) {
        JsonObject m = new JsonObject();
        m.addProperty("id", id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra("movie", new Gson().fromJson(m, MediaItem.class));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** An anime episode's download button, its server and quality, to the add-download dialog with the link checked. */
    private static DownloadDialog addDownloadDialog() {
        // The first episode of the first season of anime 300, changed in the store before the
        // screen fetches it.
        JsonObject episode = TestApp.server.store.find("animes", 300).getAsJsonArray("seasons").get(0).getAsJsonObject()
                .getAsJsonArray("episodes").get(0).getAsJsonObject();
        episode.addProperty("downloadable", 1);
        // The second video is the one picked from the server list below, so its link and
        // supported_hosts flag are the ones the download path uses.
        JsonObject hosted = episode.getAsJsonArray("videos").get(1).getAsJsonObject();
        hosted.addProperty("link", "{files}hosts/anime-30001");
        hosted.addProperty("supported_hosts", 1);
        // Downloads are switched on in the splash settings before the screen starts.
        Wait.splashWith("enable_download", 1);

        AnimeDetailsActivity a = details(AnimeDetailsActivity.class, "300");
        // Episodes load asynchronously; the list is laid out after they arrive so the row at
        // position 0 has a holder.
        assertTrue(Wait.until(() -> a.episodesAdapter != null && a.episodesAdapter.getItemCount() > 0));
        RecyclerView rows = a.binding.recyclerViewEpisodes;
        rows.measure(0, 0);
        rows.layout(0, 0, 500, 2000);
        DialogHost.EpisodeViewHolder row = (DialogHost.EpisodeViewHolder) rows.findViewHolderForAdapterPosition(0);
        row.binding.downloadButton.performClick();

        // the server, then the quality the host's extractor offers
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picking the second server opens the quality list only once its link has been resolved,
        // so the test waits for a new dialog to replace this one.
        shadowOf(servers.getListView()).performItemClick(1);
        assertTrue(Wait.until(() -> ShadowDialog.getLatestDialog() != servers));
        AlertDialog qualities = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(qualities.getListView()).performItemClick(1);
        Dialog options = ShadowDialog.getLatestDialog();
        // withApp asks to download with the app itself, which opens the add-download dialog
        // fragment.
        options.findViewById(R.id.withApp).performClick();

        // One-element array so the polling lambda can hand the fragment it found back to the test.
        DownloadDialog[] shown = new DownloadDialog[1];
        assertTrue(Wait.until(() -> (shown[0] = (DownloadDialog) a.getSupportFragmentManager().findFragmentByTag("add_download_dialog")) != null));
        DownloadDialog dialog = shown[0];
        // FETCHED is the state in which the link has been checked and the dialog can add the
        // download.
        assertTrue(Wait.until(() -> dialog.viewModel != null
                && dialog.viewModel.state.getValue().status == downloads.DownloadViewModel.Status.FETCHED));
        return dialog;
    }

    @Test
    public void anEpisodeDownloadsFromItsDetailsScreen() throws Exception {
        DownloadDialog dialog = addDownloadDialog();
        AnimeDetailsActivity a = (AnimeDetailsActivity) dialog.activity;
        dialog.binding.addButton.performClick();

        // saved, fetched from the server into the app's storage, and kept as the episode's download
        DownloadsRepository repository = AppModule.provideDownloadsRepository(a.getApplication());
        // One record must exist and must reach STATUS_SUCCESS, meaning the file was fetched
        // completely.
        assertTrue(Wait.until(() -> repository.getAllInfo().size() == 1
                && repository.getAllInfo().get(0).statusCode == DownloadInfo.STATUS_SUCCESS));
        DownloadInfo info = repository.getAllInfo().get(0);
        // The default folder lies under the parent of the app's external files folder.
        assertTrue(info.dirPath.getPath().startsWith(a.getExternalFilesDir(null).getParent()));
        // The bytes on disk must be exactly what the test server served for the hosted link.
        assertEquals("media anime-30001-1080p.mp4",
                new String(Files.readAllBytes(new File(new File(info.dirPath.getPath()), info.fileName).toPath())));
        // The episode, id 30001, is recorded as downloaded on the anime repository's side as well.
        assertTrue(Wait.until(() -> a.animeRepository.downloadDao.hasDownload(30001)));
    }

    @Test
    public void theFileManagerPicksTheDownloadFolder() {
        DownloadDialog dialog = addDownloadDialog();
        // The folder the dialog starts with, which must be handed to the file manager as
        // "start_dir".
        File start = EngineUtils.dirOf(dialog.viewModel.params.dirPath);
        dialog.binding.chooseFolder.performClick();
        Intent asked = shadowOf(dialog.activity).getNextStartedActivity();
        assertEquals(start.getAbsolutePath(), asked.getStringExtra("start_dir"));

        // a new folder, made and opened in the file manager, then picked
        FileManagerDialog files = Robolectric.buildActivity(FileManagerDialog.class, asked).setup().get();
        assertEquals(start.getAbsolutePath(), files.binding.currentPath.getText().toString());
        files.binding.newFolderButton.performClick();
        assertTrue(Wait.until(() -> files.inputNameDialog.getDialog() != null && files.inputNameDialog.getDialog().isShowing()));
        AlertDialog name = (AlertDialog) files.inputNameDialog.getDialog();
        ((EditText) name.findViewById(R.id.text_input_dialog)).setText("Films");
        // Confirming the name creates the folder and opens it, which the current path must then
        // show.
        name.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File films = new File(start, "Films");
        assertTrue(Wait.until(() -> films.getAbsolutePath().equals(files.binding.currentPath.getText().toString())));
        files.binding.selectButton.performClick();
        // Selecting finishes the file manager with its result.
        assertTrue(files.isFinishing());

        // The result is handed back to the dialog's activity by hand; the test then expects the
        // dialog to show the new folder and the record to be saved there.
        shadowOf(dialog.activity).receiveResult(asked, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        assertEquals(films.getAbsolutePath(), dialog.binding.folderPath.getText().toString());
        dialog.binding.addButton.performClick();
        DownloadsRepository repository = AppModule.provideDownloadsRepository(dialog.activity.getApplication());
        assertTrue(Wait.until(() -> repository.getAllInfo().size() == 1));
        assertEquals(films, EngineUtils.dirOf(repository.getAllInfo().get(0).dirPath));
    }

    /**
     * Saves a record straight into the repository: its folder is files/downloads, its URL is the
     * test server's media path for the name, and its title, file name and status come from the
     * arguments.
     */
    private static DownloadInfo stored(DownloadsRepository repository, String name, int status) {
        Application app = RuntimeEnvironment.getApplication();
        DownloadInfo info = new DownloadInfo(Uri.fromFile(new File(app.getFilesDir(), "downloads")),
                TestApp.server.filesUrl() + "media/" + name + ".mp4", name + ".mp4");
        info.title = name;
        info.statusCode = status;
        repository.addInfo(info);
        return info;
    }

    /**
     * Lays the tab's list out so the row at the given position has a holder to inspect.
     */
    private static DownloadListAdapter.DownloadItemHolder row(DownloadsFragment tab, int position) {
        tab.list.measure(0, 0);
        tab.list.layout(0, 0, 500, 2000);
        return (DownloadListAdapter.DownloadItemHolder) tab.list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void theDownloadsScreenListsSortsFiltersResumesAndDeletes() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadsRepository repository = AppModule.provideDownloadsRepository(app);
        // The folder both records point at has to exist for the resumed download to write there.
        new File(app.getFilesDir(), "downloads").mkdirs();
        stored(repository, "movie-100-1", DownloadInfo.STATUS_PAUSED);
        stored(repository, "anime-30001-1", DownloadInfo.STATUS_PAUSED);

        app.main.ui.MainFragment main = MainScreenTest.main();
        BaseActivity base = (BaseActivity) main.requireActivity();
        // Opens the downloads screen from the navigation menu, which adds it under the tag
        // "downloads".
        main.binding.navView.getMenu().performIdentifierAction(R.id.nav_downloads, 0);
        DownloadFragment[] shown = new DownloadFragment[1];
        assertTrue(Wait.until(() -> (shown[0] = (DownloadFragment) base.getSupportFragmentManager().findFragmentByTag("downloads")) != null));
        DownloadFragment screen = shown[0];
        assertEquals(3, screen.tabLayout.getTabCount());
        screen.viewPager.measure(0, 0);
        screen.viewPager.layout(0, 0, 500, 2000);
        DownloadsFragment[] tab = new DownloadsFragment[1];
        // ViewPager2's FragmentStateAdapter tags page fragments "f" plus the item id, so "f0" is
        // the first tab; its adapter is set asynchronously.
        assertTrue(Wait.until(() -> (tab[0] = (DownloadsFragment) base.getSupportFragmentManager().findFragmentByTag("f0")) != null
                && tab[0].adapter != null));
        DownloadsFragment all = tab[0];
        assertTrue(Wait.until(() -> all.adapter.getItemCount() == 2));

        // sorted by name, then filtered by text
        assertEquals("movie-100-1", row(all, 0).binding.downloadTitle.getText().toString());
        // Sorting by name, ascending; touching a stored record afterwards makes the list reload
        // with the new options.
        screen.viewModel.sortOptions.set(new sorting.SortOptions(sorting.SortOptions.SortField.name, sorting.SortOrder.Direction.ASC));
        repository.updateInfo(repository.getAllInfo().get(0), false, true);
        assertTrue(Wait.until(() -> "anime-30001-1".equals(row(all, 0).binding.downloadTitle.getText().toString())));
        assertEquals("movie-100-1", row(all, 1).binding.downloadTitle.getText().toString());
        // A text filter of "movie" leaves only the movie record; the same reload follows.
        screen.viewModel.currentFilter = "movie";
        repository.updateInfo(repository.getAllInfo().get(0), false, true);
        assertTrue(Wait.until(() -> all.adapter.getItemCount() == 1));
        assertEquals("movie-100-1", row(all, 0).binding.downloadTitle.getText().toString());

        // resume: the file is fetched and the row shows it done
        row(all, 0).binding.pauseButton.performClick();
        assertTrue(Wait.until(() -> all.adapter.getItemCount() == 1 && row(all, 0).item.info.statusCode == DownloadInfo.STATUS_SUCCESS));
        assertEquals(100, row(all, 0).binding.downloadProgressBar.getProgress());
        // A finished row shows full progress and hides its pause button.
        assertEquals(View.GONE, row(all, 0).binding.pauseButton.getVisibility());
        File file = new File(new File(app.getFilesDir(), "downloads"), "movie-100-1.mp4");
        assertTrue(file.exists());
        // a tap hands the file to a player through the app's file provider
        row(all, 0).itemView.performClick();
        Intent played = shadowOf(base).getNextStartedActivity();
        assertEquals("content", played.getData().getScheme());
        assertTrue(played.getData().getPath().endsWith(file.getAbsolutePath()));
        // The player receives a content URI, not a file path, with read permission granted, so it
        // can open a file in app storage.
        assertTrue((played.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // delete from the row's menu, the file too
        DownloadListAdapter.DownloadItemHolder done = row(all, 0);
        // The menu handler is called directly with the delete item, which opens the delete dialog.
        done.listener.onItemMenuClicked(R.id.download_delete_menu, done.item);
        assertTrue(Wait.until(() -> all.deleteDialog.getDialog() != null && all.deleteDialog.getDialog().isShowing()));
        AlertDialog ask = (AlertDialog) all.deleteDialog.getDialog();
        ((android.widget.CheckBox) ask.findViewById(R.id.delete_with_file)).setChecked(true);
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Wait.until(() -> all.adapter.getItemCount() == 0
                && repository.getAllInfo().size() == 1 /* the anime one, filtered out */));
        assertFalse(file.exists());
    }

    @Test
    public void theSettingsScreenSetsTheDownloadNotifications() {
        app.main.ui.MainFragment main = MainScreenTest.main();
        main.binding.toolbar.settingsButton.performClick();
        Intent opened = shadowOf(main.requireActivity()).getNextStartedActivity();
        com.pritavan.ui.settings.SettingsActivity settings = Robolectric.buildActivity(com.pritavan.ui.settings.SettingsActivity.class, opened).setup().get();
        settings.binding.downloadSettingsLayout.performClick();
        // Item 0 of the settings list opens the download section checked below.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        androidx.preference.PreferenceFragmentCompat section = (androidx.preference.PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(R.id.download_settings);
        String key = settings.getString(R.string.pref_key_finish_notify);
        // One click on the finish-notification preference must store it as false.
        section.findPreference(key).performClick();
        assertFalse(settings.getSharedPreferences("Preferences", 0).getBoolean(key, true));
    }

    @Test
    public void favouritesAndHistoryStayOnTheDevice() {
        // favorite_online set to 0, so favourites go to the local movie DAO, not the server.
        Wait.splashWith("favorite_online", 0);
        MovieDetailsActivity a = details(MovieDetailsActivity.class, "100");
        // The details have loaded once the scroll view is visible; only then does the favourite
        // button act.
        assertTrue(Wait.until(() -> a.binding.scrollView.getVisibility() == View.VISIBLE));
        a.binding.favoriteButton.performClick();
        assertTrue(Wait.until(() -> a.animeRepository.movieDao.isMovieFavorite(100)));
        // A second click removes the favourite.
        a.binding.favoriteButton.performClick();
        assertTrue(Wait.until(() -> !a.animeRepository.movieDao.isMovieFavorite(100)));

        // Playing through server 0 must add a history entry for movie 100; the LiveData is
        // observed forever so its value arrives without a lifecycle owner.
        a.binding.playFab.performClick();
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(servers.getListView()).performItemClick(0);
        Boolean[] watched = {false};
        a.mediaRepository.historyDao.hasHistory(100, "movie").observeForever(v -> watched[0] = v);
        assertTrue(Wait.until(() -> watched[0]));
    }
}
