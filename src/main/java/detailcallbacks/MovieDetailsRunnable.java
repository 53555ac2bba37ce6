package detailcallbacks;

import android.view.View;

import com.pritavan.ui.moviedetails.MovieDetailsActivity;

/**
 * The movie screen's delayed steps; kind picks the step. Kind 1, once the screen is laid out: the
 * cast introduction shows when a cast device is around (the play button is on screen).
 */
public final class MovieDetailsRunnable implements Runnable {
    public final MovieDetailsActivity activity;
    public final int kind;

    public MovieDetailsRunnable(MovieDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                if (activity.isFinishing() || activity.binding.playFab.getVisibility() != View.VISIBLE) {
                    return;
                }
                if (activity.castSession != null) {
                    activity.showIntroductoryOverlay();
                }
                return;
            default:
                throw new IllegalArgumentException("No step of kind " + kind);
        }
    }
}
