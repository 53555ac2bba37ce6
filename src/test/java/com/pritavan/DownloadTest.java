package com.pritavan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import com.pritavan.ui.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import di.AppModule;
import downloads.DownloadDialog;
import downloads.DownloadParams;
import downloads.DownloadViewModel;
import engine.DownloadManager;
import entities.DownloadInfo;
import repository.DownloadsRepository;

/**
 * A download: the dialog checks the link, the file is fetched from the server into the app's
 * storage and recorded in the database, and deleting it removes the file.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Test
    public void fetchesTheFileAndDeletesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        DownloadParams params = new DownloadParams();
        params.url = TestApp.server.filesUrl() + "media/movie-100-1.mp4";
        params.type = "movie";
        params.mediaName = "The Glass Orchard";
        File dir = new File(app.getFilesDir(), "downloads");
        params.dirPath = Uri.fromFile(dir);
        DownloadDialog.newInstance(params).show(activity.getSupportFragmentManager(), "add_download_dialog");
        activity.getSupportFragmentManager().executePendingTransactions();
        DownloadDialog dialog = (DownloadDialog) activity.getSupportFragmentManager().findFragmentByTag("add_download_dialog");
        assertTrue(Wait.until(() -> dialog.viewModel != null
                && dialog.viewModel.state.getValue().status == DownloadViewModel.Status.FETCHED));
        dialog.binding.addButton.performClick();

        DownloadsRepository repository = AppModule.provideDownloadsRepository(app);
        assertTrue(Wait.until(() -> {
            List<DownloadInfo> all = repository.getAllInfo();
            return !all.isEmpty() && all.get(0).statusCode == 200;
        }));
        DownloadInfo info = repository.getAllInfo().get(0);
        File file = new File(dir, info.fileName);
        assertEquals("media movie-100-1.mp4", new String(java.nio.file.Files.readAllBytes(file.toPath())));

        DownloadManager.getInstance(app).deleteDownloads(new String[]{info.id.toString()}, true);
        assertTrue(Wait.until(() -> repository.getAllInfo().isEmpty()));
        assertFalse(file.exists());
        assertNotNull(info.fileName);
    }
}
