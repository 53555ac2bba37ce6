package ads.callbacks;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Appnext's error report for the episode details screen's rewarded video (kind 1): the user is
 * told, and the episode stays locked.
 */
public final class AdErrorListener implements OnAdError {
    public final EpisodeDetailsActivity activity;
    public final int kind;

    public AdErrorListener(EpisodeDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void adError(String error) {
        Toast.makeText(activity, String.valueOf(error), Toast.LENGTH_SHORT).show();
    }
}
