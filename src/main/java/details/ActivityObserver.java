package details;

import androidx.lifecycle.Observer;

import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import app.media.MediaItem;

/**
 * Observes a details screen's LiveData; kind picks the screen and what it shows. Kind 19: the
 * serie as the rating source knows it, whose cast fills the series screen's cast list.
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
            default:
                throw new IllegalArgumentException("No observer of kind " + kind);
        }
    }
}
