package details;

import androidx.lifecycle.Observer;

import com.pritavan.R;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.streaming.StreamingetailsActivity;

import app.media.MediaItem;
import watchlist.WatchlistItem;

/**
 * Observes a details screen's LiveData; kind picks the screen and what it shows. Kind 19: the
 * serie as the rating source knows it, whose cast fills the series screen's cast list. Kind 20: the
 * server's answer whether the channel is on the user's list ("added") picks the channel screen's
 * favourite icon.
 */
public final class ActivityObserver implements Observer<Object> {
    public final Object activity;
    public final int kind;

    public ActivityObserver(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 19: {
                SerieDetailsActivity detailsActivity = (SerieDetailsActivity) activity;
                MediaItem serie = (MediaItem) value;
                if (serie != null && detailsActivity.castAdapter != null) {
                    detailsActivity.castAdapter.addCasts(serie.getCasts());
                    detailsActivity.castAdapter.attach(detailsActivity.binding.castRecyclerView);
                }
                break;
            }
            case 20: {
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity) activity;
                WatchlistItem status = (WatchlistItem) value;
                streamingActivity.isFavorite = status != null && "added".equals(status.getStatus());
                streamingActivity.binding.favoriteIcon.setImageResource(streamingActivity.isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
                break;
            }
            default:
                throw new IllegalArgumentException("No observer of kind " + kind);
        }
    }
}
