package player;

import ads.base.VunglePlayAdapter;
import app.media.MediaItem;
import app.player.ads.LiveTvListAdapter;
import app.player.stream.CommentsPresenter;
import media.AnimeItem;

/**
 * Vungle's play inside the player: for a live channel (kind 0) the channel starts when the ad
 * ends; for an episode unlocked with a rewarded video (kind 1) the episode plays when the video
 * was watched to the end.
 */
public final class VunglePlayListener extends VunglePlayAdapter {
    public final int kind;
    public final LiveTvListAdapter.LiveTvViewHolder holder;
    public final MediaItem media;
    public final CommentsPresenter.CommentsDialogListener listener;
    public final AnimeItem anime;

    public VunglePlayListener(LiveTvListAdapter.LiveTvViewHolder holder, MediaItem media) {
        this.kind = 0;
        this.holder = holder;
        this.media = media;
        this.listener = null;
        this.anime = null;
    }

    public VunglePlayListener(CommentsPresenter.CommentsDialogListener listener, AnimeItem anime) {
        this.kind = 1;
        this.holder = null;
        this.media = null;
        this.listener = listener;
        this.anime = anime;
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        if (kind == 0) {
            LiveTvListAdapter.startPlayback(holder.outer, media);
        } else if (completed) {
            listener.onRewardEarned(anime);
        }
    }
}
