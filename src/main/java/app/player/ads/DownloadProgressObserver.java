/*
 * Shows one episode row's download progress from a stream of DownloadProgress updates. Each update
 * is checked against the row's episode id and this device's id. A match fills and reveals the
 * progress bar and size text; anything else resets the bar to zero and hides both views. Errors,
 * completion and subscription are ignored.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import databinding.RowPlayerEpisodesBinding;
import io.reactivex.disposables.Disposable;
import app.episodes.Episode;
import io.reactivex.Observer;
import downloads.DownloadProgress;
import utils.MediaUtils;

public final class DownloadProgressObserver implements Observer<DownloadProgress> {
   public final EpisodesAdapter.EpisodeViewHolder holder;
   public final Episode episode;

   public DownloadProgressObserver(EpisodesAdapter.EpisodeViewHolder holder, Episode episode) {
      this.holder = holder;
      this.episode = episode;
   }

   @Override
   @SuppressLint("TimberArgCount")
   public final void onNext(@NotNull DownloadProgress progress) {
      String mediaId = progress.getMediaId();
      EpisodesAdapter.EpisodeViewHolder holder = this.holder;
      // An update counts only when it has a media id and a byte count, names this row's episode
      // and comes from this device. An update for another episode or device hides the row's
      // progress.
      if (mediaId != null && progress.getBytesDownloaded() != null && progress.getMediaId().equals(String.valueOf(this.episode.getId())) && MediaUtils.getDeviceId(holder.adapter.context).equals(progress.getDeviceId())) {
         // Worked example: 25 of 200 bytes gives 12.5, which the cast below turns into 12 for the
         // bar.
         double progressInPercentage = progress.getBytesDownloaded().intValue() * 100.0 / progress.getTotalBytes().intValue();
         RowPlayerEpisodesBinding binding = holder.binding;
         binding.progressBar.setVisibility(View.VISIBLE);
         binding.progressText.setVisibility(View.VISIBLE);
         binding.progressBar.setProgress((int) progressInPercentage);
         binding.progressText.setText(MediaUtils.formatSize(com.amazon.device.ads.x_2.a(progress, progress.getTotalBytes().intValue()), true));
      } else {
         holder.binding.progressBar.setProgress(0);
         RowPlayerEpisodesBinding binding = holder.binding;
         binding.progressBar.setVisibility(View.GONE);
         binding.progressText.setVisibility(View.GONE);
      }
   }

   @Override
   @SuppressLint("ClickableViewAccessibility")
   public final void onError(@NotNull Throwable err) {
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onSubscribe(@NotNull Disposable disposable) {
   }
}
