package com.pritavan.ui.player.activities;

import com.pritavan.ui.moviedetails.MovieDetailsActivity;

/**
 * The player side of the movie screen: the screen it plays from, and the observer that lays out
 * the related titles' paged list on that screen (DispatchingObserver 27).
 */
public final class EasyPlexPlayerHelper {
    public final MovieDetailsActivity activity;

    public EasyPlexPlayerHelper(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    /** The target of DispatchingObserver 27; outer reaches the screen. */
    public final class PlayerInnerObserver {
        public final EasyPlexPlayerHelper outer = EasyPlexPlayerHelper.this;
    }
}
