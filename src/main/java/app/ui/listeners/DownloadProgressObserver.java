/*
 * Keeps a list row's download progress views in step with download updates. Each instance is bound
 * to one holder, one episode and four views; onChanged receives a DownloadProgress and, when it is
 * for this episode and this device, shows the bar, the size text and both layouts with the
 * computed percentage, and otherwise resets the bar to 0 and hides all four. kind only decides
 * which holder type supplies the context used to read the device id.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.episodes.Episode;
import ads.callbacks.SerieSourcePresenter;
import downloads.DownloadProgress;
import utils.MediaUtils;

/**
 * Shows or hides a row's download progress views. kind 0 casts the holder to
 * DialogHost.EpisodeViewHolder; any other kind casts it to SerieSourcePresenter.Holder.
 */
public final class DownloadProgressObserver implements Observer {
    /**
     * Fixed at construction, so an instance always reads its context from the same holder type.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    /**
     * Matched by comparing String.valueOf of its id with the update's media id, so an id of 42
     * matches only the text 42.
     */
    public final Episode stream;
    /**
     * These four views are switched together: all VISIBLE on a match, all GONE otherwise.
     */
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView progressText;
    public final LinearLayout infoLayout;

    public DownloadProgressObserver(RecyclerView.ViewHolder holder, Episode stream, ProgressBar progressBar,
                              LinearLayout progressLayout, TextView progressText, LinearLayout infoLayout, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.stream = stream;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.infoLayout = infoLayout;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                // Throws ClassCastException if kind is 0 but holder is of another type.
                DialogHost.EpisodeViewHolder episodeViewHolder = (DialogHost.EpisodeViewHolder) this.holder;
                DownloadProgress downloadProgress = (DownloadProgress) obj;
                if (downloadProgress != null) {
                    // Only show progress for this episode's download on this device
                    if (downloadProgress.getMediaId() != null && downloadProgress.getDownloaded() != null && downloadProgress.getMediaId().equals(String.valueOf(this.stream.getId())) && MediaUtils.getDeviceId(episodeViewHolder.adapter.context).equals(downloadProgress.getDeviceId())) {
                        // Percentage from two ints: 30 downloaded of 120 total gives 3000.0 / 120
                        // = 25.0, and the cast below makes the bar 25; 1 of 3 gives 33.33, cut to
                        // 33.
                        double d = (((double) downloadProgress.getDownloaded().intValue()) * 100.0d) / ((double) downloadProgress.getTotal().intValue());
                        this.progressBar.setVisibility(View.VISIBLE);
                        this.progressLayout.setVisibility(View.VISIBLE);
                        this.progressBar.setProgress((int) d);
                        TextView textView = this.progressText;
                        textView.setText(MediaUtils.formatSize(com.amazon.device.ads.x_2.a(downloadProgress, downloadProgress.getTotal().intValue()), true));
                        this.progressText.setVisibility(View.VISIBLE);
                        this.infoLayout.setVisibility(View.VISIBLE);
                        // Returning here keeps the hide steps below from undoing the visible
                        // state.
                        return;
                    }
                    // An update for another episode or another device gets the same reset as a
                    // null update.
                    this.progressBar.setProgress(0);
                    this.progressBar.setVisibility(View.GONE);
                    this.progressText.setVisibility(View.GONE);
                    this.progressLayout.setVisibility(View.GONE);
                    this.infoLayout.setVisibility(View.GONE);
                    return;
                }
                // Null update: bar back to 0 and all four views GONE.
                this.progressBar.setProgress(0);
                this.progressBar.setVisibility(View.GONE);
                this.progressLayout.setVisibility(View.GONE);
                this.progressText.setVisibility(View.GONE);
                this.infoLayout.setVisibility(View.GONE);
                return;
            }
            default: {
                // Same steps as case 0, but the device id is read with the context of the holder's
                // presenter.
                SerieSourcePresenter.Holder holder = (SerieSourcePresenter.Holder) this.holder;
                DownloadProgress downloadProgress2 = (DownloadProgress) obj;
                if (downloadProgress2 != null) {
                    if (downloadProgress2.getMediaId() != null && downloadProgress2.getDownloaded() != null && downloadProgress2.getMediaId().equals(String.valueOf(this.stream.getId())) && MediaUtils.getDeviceId(holder.presenter.context).equals(downloadProgress2.getDeviceId())) {
                        double d2 = (((double) downloadProgress2.getDownloaded().intValue()) * 100.0d) / ((double) downloadProgress2.getTotal().intValue());
                        this.progressBar.setVisibility(View.VISIBLE);
                        this.progressLayout.setVisibility(View.VISIBLE);
                        this.progressBar.setProgress((int) d2);
                        TextView textView2 = this.progressText;
                        textView2.setText(MediaUtils.formatSize(com.amazon.device.ads.x_2.a(downloadProgress2, downloadProgress2.getTotal().intValue()), true));
                        this.progressText.setVisibility(View.VISIBLE);
                        this.infoLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    this.progressBar.setProgress(0);
                    this.progressBar.setVisibility(View.GONE);
                    this.progressText.setVisibility(View.GONE);
                    this.progressLayout.setVisibility(View.GONE);
                    this.infoLayout.setVisibility(View.GONE);
                    return;
                }
                this.progressBar.setProgress(0);
                this.progressBar.setVisibility(View.GONE);
                this.progressLayout.setVisibility(View.GONE);
                this.progressText.setVisibility(View.GONE);
                this.infoLayout.setVisibility(View.GONE);
                return;
            }
        }
    }
}
