/*
 * Updates a video item's download row from RxJava DownloadProgress events. Each event is checked
 * against the presenter's current user id and this device's id before the progress bar and size
 * text in the owner's binding are changed. An error hides the size text. The owner listener
 * supplies the presenter (user data and context) and the binding, so it is set in the constructor
 * before any event can arrive.
 */
package app.player.stream;

import android.annotation.SuppressLint;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import databinding.VideoItemBinding;
import downloads.DownloadProgress;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import utils.MediaUtils;

public final class DownloadProgressObserver implements Observer {
    /**
     * Supplies the presenter used for the user and device checks, and the binding whose views are
     * updated.
     */
    public final CommentsPresenter.CommentsDialogListener owner;

    /**
     * The Disposable is not kept, so this observer never cancels its own subscription.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable subscription) {
    }

    @Override
    @SuppressLint(value = {"TimberArgCount"})
    public final void onNext(@NotNull Object object) {
        // The raw Observer delivers Object, and any item that is not a DownloadProgress fails this
        // cast with ClassCastException.
        DownloadProgress downloadProgress = (DownloadProgress) object;
        // Events with no downloaded count are ignored, which also keeps intValue() below from
        // being called on null.
        if (downloadProgress.getDownloaded() != null) {
            CommentsPresenter.CommentsDialogListener listener = this.owner;
            if (listener.presenter.viewModel.getUserData().getId() != null) {
                CommentsPresenter presenter = listener.presenter;
                // Progress is only shown for the matching user and device
                if (presenter.viewModel.getUserData().getId().intValue() == downloadProgress.getUserId() && downloadProgress.getDeviceId().equals(MediaUtils.getDeviceId(presenter.context))) {
                    // Dividing as double keeps the fraction until the cast. For example, 25 of 200
                    // gives 12.5, which the bar shows as 12.
                    double percent = downloadProgress.getDownloaded().intValue() * 100.0 / downloadProgress.getTotal().intValue();
                    VideoItemBinding binding = listener.binding;
                    binding.downloadLayout.setVisibility(View.VISIBLE);
                    binding.downloadProgressBar.setProgress((int) percent);
                    binding.downloadSizeText.setText(MediaUtils.formatSize(com.amazon.device.ads.x_2.a(downloadProgress, downloadProgress.getTotal().intValue()), true));
                }
            }
        }
    }

    @Override
    public final void onComplete() {
    }

    @SuppressLint(value = {"ClickableViewAccessibility"})
    @Override
    public final void onError(@NotNull Throwable throwable) {
        // Only the size text is hidden; the layout and progress bar keep their last state.
        this.owner.binding.downloadSizeText.setVisibility(View.GONE);
    }

    public DownloadProgressObserver(CommentsPresenter.CommentsDialogListener commentsDialogListener) {
        this.owner = commentsDialogListener;
    }
}
