package detailcallbacks;

import android.view.ViewTreeObserver;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.pritavan.R;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;

import app.media.MediaItem;

/**
 * The movie screen's scroll: once the backdrop has scrolled under the toolbar, the toolbar takes
 * its colour and shows the movie's title; back at the top it is clear again.
 */
public final class MovieScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MovieDetailsActivity activity;
    public final MediaItem movie;

    public MovieScrollChangedListener(MovieDetailsActivity activity, MediaItem movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onScrollChanged() {
        int under = activity.binding.backdropImage.getHeight() - activity.binding.toolbar.getHeight();
        boolean past = activity.binding.scrollView.getScrollY() > Math.max(0, under);
        activity.binding.toolbar.setBackgroundColor(past
                ? ContextCompat.getColor(activity, R.color.movie_toolbar) : android.graphics.Color.TRANSPARENT);
        activity.binding.toolbarTitle.setText(movie.getTitle());
        activity.binding.toolbarTitle.setVisibility(past ? View.VISIBLE : View.GONE);
    }
}
