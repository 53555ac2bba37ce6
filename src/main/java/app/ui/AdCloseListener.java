/*
 * Resumes playback once an ad is closed: the EpisodeItem captured at construction is passed to
 * playStream on the owner, whose class is chosen by type.
 */
package app.ui;

import com.appnext.core.callbacks.OnAdClosed;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

import episodes.EpisodeItem;

public final class AdCloseListener implements OnAdClosed {
    public final int type;
    public final EpisodeItem data;
    /**
     * Cast in onAdClosed: type 0 needs an AnimeSourcePresenter.AdTracker and any other value an
     * EpisodeDetailsActivity, else a ClassCastException follows.
     */
    public final Object owner;

    @Override
    public final void onAdClosed() {
        switch(this.type) {
            case 0:
                AnimeSourcePresenter.AdTracker tracker = (AnimeSourcePresenter.AdTracker) this.owner;
                EpisodeItem link = this.data;
                tracker.playStream(link);
                return;
            default:
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.owner;
                EpisodeItem link2 = this.data;
                activity.playStream(link2);
        }
    }

    public AdCloseListener(Object owner, EpisodeItem data, int type) {
        super();
        this.type = type;
        this.owner = owner;
        this.data = data;
    }
}
