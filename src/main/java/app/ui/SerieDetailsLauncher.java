/*
 * Rx observer that opens the series details screen for each MediaItem it receives, using the
 * context of the reward handler's outer presenter. Subscription, errors and completion are
 * ignored, so a failed request opens nothing.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.media.MediaItem;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class SerieDetailsLauncher implements Observer {
    public final RewardPresenter.RewardAdHandler owner;

    @Override
    public final void onNext(@NotNull Object result) {
        // The upstream must emit MediaItem values; any other type fails this cast.
        MediaItem mediaItem = (MediaItem) result;
        RewardPresenter.RewardAdHandler rewardAdHandler = this.owner;

        Context context = rewardAdHandler.outer.context;
        Intent intent = new Intent(context, SerieDetailsActivity.class);
        intent.putExtra("movie", mediaItem);
        rewardAdHandler.outer.context.startActivity(intent);
    }

    public SerieDetailsLauncher(RewardPresenter.RewardAdHandler rewardAdHandler) {
        this.owner = rewardAdHandler;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }

    @Override
    public final void onComplete() {
    }
}
