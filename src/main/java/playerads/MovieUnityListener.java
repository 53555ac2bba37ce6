package playerads;

import android.content.Context;
import com.unity3d.ads.UnityAds;

import ads.base.UnityShowOnLoadAdapter;
import app.media.MediaItem;
import app.player.ads.MovieListAdapter;

/**
 * Unity's video before a movie of the player's list: shown once loaded, and the movie starts
 * when the video is over. A failed load or show starts nothing.
 */
public final class MovieUnityListener extends UnityShowOnLoadAdapter {
    public final MovieListAdapter.MovieViewHolder holder;
    public final MediaItem movie;

    public MovieUnityListener(MovieListAdapter.MovieViewHolder holder, MediaItem movie) {
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    protected Context showContext() {
        return holder.outer.context;
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        MovieListAdapter.startPlayback(holder.outer, movie);
    }
}
