package adapters;

import com.appnext.core.callbacks.OnAdClosed;

import app.media.MediaItem;
import app.ui.EpisodeAdapter;

/**
 * Appnext's rewarded video for a latest episode: once it is closed the episode plays (a serie's)
 * or its link is fetched.
 */
public final class AppnextCloseListener implements OnAdClosed {
    public final int position;
    public final MediaItem media;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final String type;

    public AppnextCloseListener(int position, MediaItem media, EpisodeAdapter.EpisodeViewHolder holder, String type) {
        this.position = position;
        this.media = media;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onAdClosed() {
        unlock();
    }

    /** The row's episode is unlocked. */
    void unlock() {
        // A serie's episode plays at once; anything else fetches its link first.
        if ("serie".equals(type)) {
            holder.onEpisodeClick(media, position);
        } else {
            holder.fetchStreamLink(media);
        }
    }
}
