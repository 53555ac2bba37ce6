package animeui;

import com.pritavan.ui.animes.AnimeDetailsActivity;

/**
 * The episode list of the anime screen, by season: the chosen season's pages go to the screen's
 * episodes adapter (webview b_2 kind 16).
 */
public final class EpisodeListHolder {

    /** The observer of the chosen season's episode pages; this$0 is the anime screen. */
    public static final class SeasonSelectedListener {
        public final AnimeDetailsActivity this$0;

        public SeasonSelectedListener(AnimeDetailsActivity activity) {
            this.this$0 = activity;
        }
    }
}
