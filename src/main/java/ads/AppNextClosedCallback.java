package ads;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClosed;

import app.episodes.Episode;
import app.player.ads.EpisodesAdapter;

/**
 * Appnext's interstitial before an episode of the player's list: once it is closed the episode's
 * server choice (or the episode itself) follows.
 */
public final class AppNextClosedCallback implements OnAdClosed {
    public final int position;
    public final Context context;
    public final Episode episode;
    public final EpisodesAdapter.EpisodeViewHolder host;

    public AppNextClosedCallback(int position, Context context, Episode episode, EpisodesAdapter.EpisodeViewHolder host) {
        this.position = position;
        this.context = context;
        this.episode = episode;
        this.host = host;
    }

    @Override
    public void onAdClosed() {
        host.showQualityOrPlay(episode, position, context);
    }
}
