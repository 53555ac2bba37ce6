/*
 * Binds the views of the series detail screen by id under the given root: backdrop and text views,
 * a rating bar, play, trailer and resume buttons, a season spinner and recycler views for
 * episodes, cast and related series. It also binds four ad containers and the toolbar views.
 * Unlike the movie detail screen, favoriteIcon here is its own lookup and not an alias of
 * favoriteButton, so the layout must hold both ids. The constructor calls BaseBinding first and
 * sets every field once.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * The views of layout activity_serie_detail.
 */
public class ActivitySerieDetailBinding extends BaseBinding {
    public final NestedScrollView scrollView;
    public final ImageView backdropImage;
    public final TextView serieTitle;
    public final TextView releaseDate;
    public final TextView genreText;
    public final TextView seasonsCount;
    public final AppCompatRatingBar ratingBar;
    /**
     * ratingValue and ratingLabel are two text views beside ratingBar, each found by its own id.
     */
    public final TextView ratingValue;
    public final TextView ratingLabel;
    public final TextView viewsText;
    public final TextView mediaStatusView;
    public final Button playButton;
    public final Button trailerButton;
    public final Button resumePlay;
    public final ImageView favoriteButton;
    /**
     * Looked up by favorite_icon, a separate view from favoriteButton; a layout without that id
     * leaves this field null.
     */
    public final ImageView favoriteIcon;
    public final TextView shareButton;
    public final TextView reportButton;
    public final TextView commentsButton;
    public final TextView serieOverview;
    /**
     * A SeasonSpinner from the app's series details code, so the seasons_spinner id must belong to
     * that class.
     */
    public final SeasonSpinner seasonsSpinner;
    /**
     * Looked up by the generic recycler id, separate from the cast and related recycler views
     * below.
     */
    public final RecyclerView recycler;
    public final RecyclerView castRecyclerView;
    public final RecyclerView relatedRecyclerView;
    public final TextView noRelatedFound;
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;
    public final FrameLayout nativeAdContainer;
    /**
     * A fourth ad container with its own id, next to the ad, banner and native ad containers.
     */
    public final FrameLayout mrecContainer;
    /**
     * Found by the id appbar, not app_bar as on the movie detail screen.
     */
    public final AppBarLayout appbar;
    public final Toolbar toolbar;
    public final ImageView backButton;
    public final TextView toolbarTitle;
    public final ProgressBar loader;

    public ActivitySerieDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
        scrollView = root.findViewById(R.id.scroll_view);
        backdropImage = root.findViewById(R.id.backdrop_image);
        serieTitle = root.findViewById(R.id.serie_title);
        releaseDate = root.findViewById(R.id.release_date);
        genreText = root.findViewById(R.id.genre_text);
        seasonsCount = root.findViewById(R.id.seasons_count);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingValue = root.findViewById(R.id.rating_value);
        ratingLabel = root.findViewById(R.id.rating_label);
        viewsText = root.findViewById(R.id.views_text);
        mediaStatusView = root.findViewById(R.id.media_status_view);
        playButton = root.findViewById(R.id.play_button);
        trailerButton = root.findViewById(R.id.trailer_button);
        resumePlay = root.findViewById(R.id.resume_play);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        shareButton = root.findViewById(R.id.share_button);
        reportButton = root.findViewById(R.id.report_button);
        commentsButton = root.findViewById(R.id.comments_button);
        serieOverview = root.findViewById(R.id.serie_overview);
        seasonsSpinner = root.findViewById(R.id.seasons_spinner);
        recycler = root.findViewById(R.id.recycler);
        castRecyclerView = root.findViewById(R.id.cast_recycler_view);
        relatedRecyclerView = root.findViewById(R.id.related_recycler_view);
        noRelatedFound = root.findViewById(R.id.no_related_found);
        adContainer = root.findViewById(R.id.ad_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
        mrecContainer = root.findViewById(R.id.mrec_container);
        appbar = root.findViewById(R.id.appbar);
        toolbar = root.findViewById(R.id.toolbar);
        backButton = root.findViewById(R.id.back_button);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        loader = root.findViewById(R.id.loader);
    }
}
