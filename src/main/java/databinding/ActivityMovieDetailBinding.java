/*
 * Binds the views of the movie detail screen by id under the given root: the header and toolbar,
 * text and rating views, the action buttons, three recycler views for videos, cast and related
 * titles, and three ad containers. The constructor resolves the ids in order after BaseBinding.
 * Two fields are aliases and not separate lookups: actionButton is the same object as playFab, and
 * favoriteIcon is the same object as favoriteButton. Changes made through one name, such as a
 * click listener or an image, therefore show on the other.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritavan.R;

/**
 * The views of layout activity_movie_detail. The play button is also read as actionButton, and
 * the favourite button as favoriteIcon.
 */
public class ActivityMovieDetailBinding extends BaseBinding {
    public final FrameLayout rootLayout;
    public final NestedScrollView scrollView;
    public final ImageView backdropImage;
    public final TextView premiumBadge;
    public final FloatingActionButton playFab;
    /**
     * Holds the same floating button as playFab; the layout has no separate id for it.
     */
    public final FloatingActionButton actionButton;
    public final TextView titleText;
    public final TextView releaseYear;
    public final TextView genreText;
    public final TextView viewsText;
    /**
     * The AppCompat rating bar; ratingText beside it is a separate view, so the two must be
     * updated together.
     */
    public final AppCompatRatingBar ratingBar;
    public final TextView ratingText;
    public final Button relatedButton;
    public final Button resumeButton;
    public final Button offlinePlayButton;
    public final Button iptvButton;
    public final ImageView favoriteButton;
    /**
     * Holds the same ImageView as favoriteButton, so setting an image on favoriteIcon changes the
     * button's image.
     */
    public final ImageView favoriteIcon;
    /**
     * A LinearLayout serves as the download control, with its icon looked up separately in
     * downloadIcon.
     */
    public final LinearLayout downloadButton;
    public final ImageView downloadIcon;
    public final TextView shareButton;
    public final TextView reportButton;
    public final TextView commentsButton;
    public final TextView reviewButton;
    public final TextView overviewText;
    public final RecyclerView videosRecycler;
    public final RecyclerView castRecycler;
    public final RecyclerView relatedRecycler;
    public final TextView noRelatedText;
    /**
     * Three distinct ad containers, each found by its own id; one missing from the layout leaves
     * only that field null.
     */
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;
    public final FrameLayout nativeAdContainer;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final ImageView backButton;
    public final TextView toolbarTitle;
    public final ProgressBar loader;

    public ActivityMovieDetailBinding(DataBindingComponent component, View root) {
        // BaseBinding must be built before any lookup, since Java requires the super call to come
        // first in a constructor.
        super(component, root);
        rootLayout = root.findViewById(R.id.root_layout);
        scrollView = root.findViewById(R.id.scroll_view);
        backdropImage = root.findViewById(R.id.backdrop_image);
        premiumBadge = root.findViewById(R.id.premium_badge);
        playFab = root.findViewById(R.id.play_fab);
        // Must stay after the playFab lookup: reading the blank final playFab before its
        // assignment would not compile.
        actionButton = playFab;
        titleText = root.findViewById(R.id.title_text);
        releaseYear = root.findViewById(R.id.release_year);
        genreText = root.findViewById(R.id.genre_text);
        viewsText = root.findViewById(R.id.views_text);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
        relatedButton = root.findViewById(R.id.related_button);
        resumeButton = root.findViewById(R.id.resume_button);
        offlinePlayButton = root.findViewById(R.id.offline_play_button);
        iptvButton = root.findViewById(R.id.iptv_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        // As with actionButton, this copy must follow the favoriteButton lookup, and both names
        // then share one view.
        favoriteIcon = favoriteButton;
        downloadButton = root.findViewById(R.id.download_button);
        downloadIcon = root.findViewById(R.id.download_icon);
        shareButton = root.findViewById(R.id.share_button);
        reportButton = root.findViewById(R.id.report_button);
        commentsButton = root.findViewById(R.id.comments_button);
        reviewButton = root.findViewById(R.id.review_button);
        overviewText = root.findViewById(R.id.overview_text);
        videosRecycler = root.findViewById(R.id.videos_recycler);
        castRecycler = root.findViewById(R.id.cast_recycler);
        relatedRecycler = root.findViewById(R.id.related_recycler);
        noRelatedText = root.findViewById(R.id.no_related_text);
        adContainer = root.findViewById(R.id.ad_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        appBar = root.findViewById(R.id.app_bar);
        toolbar = root.findViewById(R.id.toolbar);
        backButton = root.findViewById(R.id.back_button);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        loader = root.findViewById(R.id.loader);
    }
}
