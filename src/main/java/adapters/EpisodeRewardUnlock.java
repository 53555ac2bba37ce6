package adapters;

import app.media.MediaItem;
import app.ui.EpisodeAdapter;

/**
 * A latest episode unlocked with an ad: once the subclass's network says so, the episode plays
 * (a serie's) or its link is fetched.
 */
public abstract class EpisodeRewardUnlock {
    public final int position;
    public final MediaItem media;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final String type;

    protected EpisodeRewardUnlock(int position, MediaItem media, EpisodeAdapter.EpisodeViewHolder holder, String type) {
        this.position = position;
        this.media = media;
        this.holder = holder;
        this.type = type;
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
