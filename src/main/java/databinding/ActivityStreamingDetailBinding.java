/*
 * Binds the views of the streaming detail screen by id under the given root: a loader and a
 * scrolling content area with backdrop and text views, play, favourite and action buttons, and
 * related items with an empty text. It also binds three ad containers. Here actionButton and
 * favoriteIcon are separate lookups with their own ids, unlike the aliased fields of the movie
 * detail binding, so the layout must provide both.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

/**
 * The views of layout activity_streaming_detail.
 */
public class ActivityStreamingDetailBinding extends BaseBinding {
    public final ProgressBar loader;
    /**
     * A framework ScrollView, unlike the NestedScrollView of the other detail screens.
     */
    public final ScrollView content;
    public final ImageView imageBackdrop;
    public final Button backButton;
    public final TextView textTitle;
    public final TextView premiumBadge;
    public final TextView textGenre;
    public final TextView textViews;
    public final TextView textOverview;
    public final Button playButton;
    /**
     * A LinearLayout acts as the favourite control, and its icon is looked up separately as
     * favoriteIcon.
     */
    public final LinearLayout favoriteButton;
    public final ImageView favoriteIcon;
    public final Button shareButton;
    public final Button commentsButton;
    /**
     * Found by its own action_button id, not shared with playButton.
     */
    public final Button actionButton;
    public final Button reviewButton;
    public final Button reportButton;
    public final TextView emptyText;
    public final RecyclerView relatedRecycler;
    public final FrameLayout adContainer;
    public final FrameLayout bannerContainer;
    public final FrameLayout nativeAdContainer;

    /**
     * The back button here is a Button, so back_button must be a Button in this layout.
     */
    public ActivityStreamingDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
        loader = root.findViewById(R.id.loader);
        content = root.findViewById(R.id.content);
        imageBackdrop = root.findViewById(R.id.image_backdrop);
        backButton = root.findViewById(R.id.back_button);
        textTitle = root.findViewById(R.id.text_title);
        premiumBadge = root.findViewById(R.id.premium_badge);
        textGenre = root.findViewById(R.id.text_genre);
        textViews = root.findViewById(R.id.text_views);
        textOverview = root.findViewById(R.id.text_overview);
        playButton = root.findViewById(R.id.play_button);
        favoriteButton = root.findViewById(R.id.favorite_button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        shareButton = root.findViewById(R.id.share_button);
        commentsButton = root.findViewById(R.id.comments_button);
        actionButton = root.findViewById(R.id.action_button);
        reviewButton = root.findViewById(R.id.review_button);
        reportButton = root.findViewById(R.id.report_button);
        emptyText = root.findViewById(R.id.empty_text);
        relatedRecycler = root.findViewById(R.id.related_recycler);
        adContainer = root.findViewById(R.id.ad_container);
        bannerContainer = root.findViewById(R.id.banner_container);
        nativeAdContainer = root.findViewById(R.id.native_ad_container);
    }
}
