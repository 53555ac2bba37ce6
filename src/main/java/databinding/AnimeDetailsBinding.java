/*
 * Gathers the views of a title's detail screen once, in the constructor, into final fields that
 * callers read to fill and wire the page: header and toolbar, backdrop and facts, rating, the
 * action buttons, watch progress, season picker with episode lists, related titles and ad
 * containers. Three pairs of fields point at one object each, so the screen can reach the same
 * view by either name. BaseBinding binds no variables, so nothing here updates the views after
 * construction.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pritavan.R;
import com.pritavan.ui.seriedetails.SeasonSpinner;

/**
 * The views of layout anime_details. The favourite icon is one view, read as favoriteButton and
 * as favoriteImage, and so are the loader (loadingView) and the scrolling content (contentView);
 * root is the layout's root, which the login snackbar is shown on.
 */
public class AnimeDetailsBinding extends BaseBinding {
    /**
     * Same object that ViewDataBinding's getRoot() returns; as a typed public field it spares
     * callers that call.
     */
    public final View root;
    public final NestedScrollView scrollView;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final ImageView backButton;
    /**
     * loader and loadingView are one ProgressBar, so hiding it through either name hides it for
     * both.
     */
    public final ProgressBar loader;
    public final ProgressBar loadingView;
    /**
     * Not a second scroll view: the constructor sets it to scrollView, so changing the content's
     * visibility also changes the view reached through scrollView.
     */
    public final NestedScrollView contentView;
    public final ImageView backdropImage;
    public final TextView titleText;
    public final TextView releaseYearText;
    public final TextView genreText;
    public final TextView seasonsCountText;
    public final TextView viewsText;
    public final AppCompatRatingBar ratingBar;
    public final TextView ratingText;
    public final TextView voteAverageText;
    public final TextView overviewText;
    public final Button playButton;
    public final Button trailerButton;
    /**
     * favoriteButton and favoriteImage share one ImageView, so a click listener set through one
     * and an image set through the other act on the same view.
     */
    public final ImageView favoriteButton;
    public final ImageView favoriteImage;
    public final TextView shareButton;
    public final TextView reportButton;
    public final TextView commentsButton;
    public final TextView downloadButton;
    public final TextView reviewButton;
    public final LinearLayout reminderLayout;
    public final LinearLayout progressLayout;
    public final ProgressBar progressBar;
    public final TextView progressText;
    /**
     * The view at R.id.seasons_spinner must be a SeasonSpinner, or the typed assignment in the
     * constructor throws ClassCastException.
     */
    public final SeasonSpinner seasonsSpinner;
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView videosRecycler;
    public final RecyclerView carouselRecyclerView;
    public final RecyclerView relatedsRecycler;
    public final TextView noRelatedsText;
    /**
     * Four separate ad containers, each looked up by its own id; any whose id the layout lacks is
     * null.
     */
    public final FrameLayout bannerContainer;
    public final FrameLayout adViewContainer;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout maxAdContainer;

    /**
     * Every lookup runs once against root; findViewById returns null for an id the layout lacks,
     * so that field stays null.
     */
    public AnimeDetailsBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.root = root;
        scrollView = root.findViewById(R.id.scroll_view);
        appBar = root.findViewById(R.id.app_bar);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        backButton = root.findViewById(R.id.back_button);
        loader = root.findViewById(R.id.loader);
        // Must stay after the loader lookup: it copies that reference, and Java rejects reading a
        // final field before it is assigned.
        loadingView = loader;
        // Copies scrollView, so it must follow that lookup; no separate id is searched.
        contentView = scrollView;
        backdropImage = root.findViewById(R.id.backdrop_image);
        titleText = root.findViewById(R.id.title_text);
        releaseYearText = root.findViewById(R.id.release_year_text);
        genreText = root.findViewById(R.id.genre_text);
        seasonsCountText = root.findViewById(R.id.seasons_count_text);
        viewsText = root.findViewById(R.id.views_text);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
        voteAverageText = root.findViewById(R.id.vote_average_text);
        overviewText = root.findViewById(R.id.overview_text);
        playButton = root.findViewById(R.id.play_button);
        trailerButton = root.findViewById(R.id.trailer_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        // Same rule: it reads favoriteButton, so these two lines keep their order.
        favoriteImage = favoriteButton;
        shareButton = root.findViewById(R.id.share_button);
        reportButton = root.findViewById(R.id.report_button);
        commentsButton = root.findViewById(R.id.comments_button);
        downloadButton = root.findViewById(R.id.download_button);
        reviewButton = root.findViewById(R.id.review_button);
        reminderLayout = root.findViewById(R.id.reminder_layout);
        progressLayout = root.findViewById(R.id.progress_layout);
        progressBar = root.findViewById(R.id.progress_bar);
        progressText = root.findViewById(R.id.progress_text);
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        recyclerViewEpisodes = root.findViewById(R.id.recycler_view_episodes);
        videosRecycler = root.findViewById(R.id.videos_recycler);
        carouselRecyclerView = root.findViewById(R.id.carousel_recycler_view);
        relatedsRecycler = root.findViewById(R.id.relateds_recycler);
        noRelatedsText = root.findViewById(R.id.no_relateds_text);
        bannerContainer = root.findViewById(R.id.banner_container);
        adViewContainer = root.findViewById(R.id.ad_view_container);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        maxAdContainer = root.findViewById(R.id.max_ad_container);
    }
}
