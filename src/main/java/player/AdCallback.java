package player;

import android.content.Context;

import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import episodes.EpisodeItem;
import playback.PlaybackRequest;
import playerstate.EasyPlexPlayerState;
import quality.QualityOption;
import resolver.QualityChoiceCallback;

/**
 * The resolver's answer for a cast source picked in the player's source list: the link found (the
 * user picks among several qualities) replaces the running request's link and the player reloads.
 */
public final class AdCallback extends QualityChoiceCallback {
    public final AdsPlayerHandler.ClickHandler handler;
    public final EpisodeItem episode;

    public AdCallback(AdsPlayerHandler.ClickHandler handler, EpisodeItem episode) {
        this.handler = handler;
        this.episode = episode;
    }

    @Override
    protected Context context() {
        return handler.outer.context;
    }

    @Override
    protected void play(QualityOption option) {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) handler.outer.context;
        EasyPlexPlayerState state = (EasyPlexPlayerState) player.getPlayerState();
        PlaybackRequest request = state.getRequest().withLink(option.quality, option.url, state.getSubtitleLink());
        handler.outer.request = request;
        player.setPlaybackRequest(request);
        ((EasyPlexMainPlayer) handler.outer.playerActivity).reloadPlayer();
    }
}
