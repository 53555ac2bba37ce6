/*
 * Reacts to an ad being closed by continuing with the stored episode: with autoPlay set, the
 * holder plays it at its list position; otherwise the episode goes back to the presenter's
 * promptForAd.
 */
package ads.callbacks;

import com.appnext.core.callbacks.OnAdClosed;

import app.episodes.Episode;

public final class AdClosedListener implements OnAdClosed {
    public final SerieSourcePresenter.Holder holder;
    public final boolean autoPlay;
    public final Episode item;
    public final int position;

    public AdClosedListener(SerieSourcePresenter.Holder holder, boolean autoPlay, Episode item, int position) {
        this.holder = holder;
        this.autoPlay = autoPlay;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        if (autoPlay) {
            holder.playStream(item, position);
        } else {
            SerieSourcePresenter.promptForAd(holder.presenter, item);
        }
    }
}
