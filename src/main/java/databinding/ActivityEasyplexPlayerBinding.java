/*
 * Holds the player screen's views: the player surface, its overlays, the next-episode panel, and
 * the lists of streams, servers, episodes, movies and live channels. Each is found once by id
 * under root in the constructor. The binding itself sets no listeners, adapters or visibility.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pritavan.R;

/**
 * The views of layout activity_easyplex_player.
 */
public class ActivityEasyplexPlayerBinding extends BaseBinding {
    /**
     * PlayerView comes from ExoPlayer's UI library; the screen must attach a player to it, because
     * the binding does not.
     */
    public final PlayerView playerView;
    public final FrameLayout controlsOverlay;
    public final FrameLayout playerControls;
    public final LinearLayout loadingLayout;
    public final Button skipIntroButton;
    /**
     * castAnchor and nextEpisodeCover are typed as plain View, so any view type under those ids
     * fits without a cast failure.
     */
    public final View castAnchor;
    public final TextView castStateText;
    public final View nextEpisodeCover;
    public final LinearLayout nextEpisodeLayout;
    public final ImageView imageEpisodeBackdrop;
    public final ImageView imageEpisodePoster;
    public final TextView textUpNextIn;
    public final TextView textEpisodeTitle;
    public final TextView textEpisodeName;
    public final TextView textSeasons;
    public final RatingBar ratingBar;
    public final TextView textRating;
    public final Button buttonPlayNext;
    public final Button buttonCancelNext;
    public final LinearLayout layoutMedia;
    public final TextView textPanelTitle;
    public final Button closeMediaButton;
    public final RecyclerView streamsRecycler;
    public final RecyclerView serversRecycler;
    public final LinearLayout episodesPanel;
    public final RecyclerView episodesRecycler;
    public final RecyclerView moviesRecycler;
    public final RecyclerView livetvRecycler;

    public ActivityEasyplexPlayerBinding(DataBindingComponent component, View root) {
        super(component, root);
        playerView = root.findViewById(R.id.player_view);
        controlsOverlay = root.findViewById(R.id.controls_overlay);
        playerControls = root.findViewById(R.id.player_controls);
        loadingLayout = root.findViewById(R.id.loading_layout);
        skipIntroButton = root.findViewById(R.id.skip_intro_button);
        castAnchor = root.findViewById(R.id.cast_anchor);
        castStateText = root.findViewById(R.id.cast_state_text);
        // The fields from here down to buttonCancelNext are the views found under the layout's
        // next-episode ids.
        nextEpisodeCover = root.findViewById(R.id.next_episode_cover);
        nextEpisodeLayout = root.findViewById(R.id.next_episode_layout);
        imageEpisodeBackdrop = root.findViewById(R.id.image_episode_backdrop);
        imageEpisodePoster = root.findViewById(R.id.image_episode_poster);
        textUpNextIn = root.findViewById(R.id.text_up_next_in);
        textEpisodeTitle = root.findViewById(R.id.text_episode_title);
        textEpisodeName = root.findViewById(R.id.text_episode_name);
        textSeasons = root.findViewById(R.id.text_seasons);
        // ratingBar is an android.widget.RatingBar; its value and star count come from the layout
        // until the screen sets them.
        ratingBar = root.findViewById(R.id.rating_bar);
        textRating = root.findViewById(R.id.text_rating);
        buttonPlayNext = root.findViewById(R.id.button_play_next);
        buttonCancelNext = root.findViewById(R.id.button_cancel_next);
        // layoutMedia, textPanelTitle and closeMediaButton go with the streams and servers lists
        // found just below.
        layoutMedia = root.findViewById(R.id.layout_media);
        textPanelTitle = root.findViewById(R.id.text_panel_title);
        closeMediaButton = root.findViewById(R.id.close_media_button);
        // None of the RecyclerViews found here gets an adapter or layout manager from the binding.
        // Any screen path that fills one must supply both.
        streamsRecycler = root.findViewById(R.id.streams_recycler);
        serversRecycler = root.findViewById(R.id.servers_recycler);
        episodesPanel = root.findViewById(R.id.episodes_panel);
        episodesRecycler = root.findViewById(R.id.episodes_recycler);
        moviesRecycler = root.findViewById(R.id.movies_recycler);
        livetvRecycler = root.findViewById(R.id.livetv_recycler);
    }
}
