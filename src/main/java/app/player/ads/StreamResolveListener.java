package app.player.ads;

import android.content.Context;

import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import episodes.EpisodeItem;
import playback.PlaybackRequest;
import playerstate.EasyPlexPlayerState;
import quality.QualityOption;
import resolver.QualityChoiceCallback;

/**
 * The resolver's answer for a server picked in the player's streams panel: the link found (the
 * user picks among several qualities) replaces the running request's link, and the player starts
 * it and hides the panel.
 */
public final class StreamResolveListener extends QualityChoiceCallback {
    public final StreamAdapter.StreamViewHolder holder;
    public final EpisodeItem item;

    public StreamResolveListener(StreamAdapter.StreamViewHolder holder, EpisodeItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    protected Context context() {
        return holder.outer.context;
    }

    @Override
    protected void play(QualityOption option) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) holder.outer.context;
        EasyPlexPlayerState state = player.getPlayerController();
        PlaybackRequest request = state.getRequest().withLink(option.quality, option.url, state.getSubtitleLink());
        holder.outer.playbackRequest = request;
        player.startPlayback(request);
        ((EasyPlexMainPlayer) holder.outer.playerContext).hideStreamsPanel();
    }
}
