/*
 * Shows download progress for one episode in its view holder from a stream of DownloadProgress
 * events. An event that names this episode's id and this device shows the bar and size label and
 * sets the bar to the whole percent. Any other event resets the bar to 0 and hides both views,
 * including events for other episodes.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import downloads.DownloadProgress;
import io.reactivex.Observer;

public final class DownloadProgressObserver2 implements Observer<DownloadProgress> {
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull DownloadProgress downloadProgress) {

        // The null checks run before the equals calls, so a missing media id or byte count goes to
        // the reset branch instead of throwing. The id is matched against the string form of
        // episode.getId().
        if (downloadProgress.getMediaId() != null && downloadProgress.getDownloadedBytes() != null && downloadProgress.getMediaId().equals(String.valueOf(episode.getId())) && utils.MediaUtils.getDeviceId(owner.adapter.context).equals(downloadProgress.getDeviceId())) {
            double percent = downloadProgress.getDownloadedBytes() * 100.0 / downloadProgress.getTotalBytes();
            // The cast truncates: 512 of 2048 bytes gives 25, and 1023 of 2048 gives 49.95, shown
            // as 49. A zero total gives NaN or infinity, which the cast turns into 0 or
            // Integer.MAX_VALUE.
            int progress = (int) percent;
            owner.binding.downloadProgress.setVisibility(View.VISIBLE);
            owner.binding.downloadSize.setVisibility(View.VISIBLE);
            owner.binding.downloadProgress.setProgress(progress);
            owner.binding.downloadSize.setText(utils.MediaUtils.formatFileSize(com.amazon.device.ads.x_2.a(downloadProgress, downloadProgress.getTotalBytes()), true));
        } else {
            owner.binding.downloadProgress.setProgress(0);
            owner.binding.downloadProgress.setVisibility(View.GONE);
            owner.binding.downloadSize.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
    public final DialogHost.EpisodeViewHolder owner;
    public final app.episodes.Episode episode;

    public DownloadProgressObserver2(DialogHost.EpisodeViewHolder owner, app.episodes.Episode episode) {
        this.owner = owner;
        this.episode = episode;
    }
}
