package adapters;

import com.appnext.core.callbacks.OnAdClosed;

import app.media.MediaItem;
import app.ui.EpisodeAdapter;

/**
 * Appnext's rewarded video for a latest episode: once it is closed the episode plays (a serie's)
 * or its link is fetched.
 */
public final class AppnextCloseListener extends EpisodeRewardUnlock implements OnAdClosed {
    public AppnextCloseListener(int position, MediaItem media, EpisodeAdapter.EpisodeViewHolder holder, String type) {
        super(position, media, holder, type);
    }

    @Override
    public void onAdClosed() {
        unlock();
    }
}
