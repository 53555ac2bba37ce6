/*
 * Builds a title card's binding, either from an already inflated view or by inflating the card
 * layout itself, and finds its many views once, including several image, badge and text fields.
 * setController then ties the card to an ItemController: the corner label's visibility is set from
 * the controller's displayOption at once, and again on each later change of that option. The
 * binding must be constructed, by inflate or directly, before setController, since the callback
 * reads the label found there.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import com.pritavan.R;
import utils.ItemController;

/**
 * The views of layout item_media, a title's card; its controller decides whether the corner
 * label shows.
 */
public class ItemMediaBinding extends BaseBinding {
    /**
     * The root itself, cast to LinearLayout, so the card layout's top-level view must be a
     * LinearLayout or construction throws ClassCastException.
     */
    public final LinearLayout root;
    public final FrameLayout rootLayout;
    public final FrameLayout container;
    public final FrameLayout card;
    public final FrameLayout itemLayout;
    public final ImageView poster;
    public final ImageView image;
    public final TextView label;
    public final TextView premiumBadge;
    public final TextView premiumTag;
    public final TextView newBadge;
    public final TextView newEpisodesTag;
    public final TextView badge;
    public final TextView featured;
    public final TextView title;
    public final TextView name;
    public final TextView subLabel;
    public final TextView subtitle;
    public final TextView description;
    public final TextView ratingText;
    public final TextView ratingValue;
    public final View indicator;
    public final RatingBar ratingBar;
    /**
     * Not final, and null until setController is called.
     */
    public ItemController controller;

    public ItemMediaBinding(DataBindingComponent component, View root) {
        super(component, root);
        this.root = (LinearLayout) root;
        rootLayout = root.findViewById(R.id.root_layout);
        container = root.findViewById(R.id.container);
        card = root.findViewById(R.id.card);
        itemLayout = root.findViewById(R.id.item_layout);
        poster = root.findViewById(R.id.poster);
        image = root.findViewById(R.id.image);
        label = root.findViewById(R.id.label);
        premiumBadge = root.findViewById(R.id.premium_badge);
        premiumTag = root.findViewById(R.id.premium_tag);
        newBadge = root.findViewById(R.id.new_badge);
        newEpisodesTag = root.findViewById(R.id.new_episodes_tag);
        badge = root.findViewById(R.id.badge);
        featured = root.findViewById(R.id.featured);
        title = root.findViewById(R.id.title);
        name = root.findViewById(R.id.name);
        subLabel = root.findViewById(R.id.sub_label);
        subtitle = root.findViewById(R.id.subtitle);
        description = root.findViewById(R.id.description);
        ratingText = root.findViewById(R.id.rating_text);
        ratingValue = root.findViewById(R.id.rating_value);
        indicator = root.findViewById(R.id.indicator);
        ratingBar = root.findViewById(R.id.rating_bar);
    }

    /**
     * Inflates with attachToRoot false, so the view takes layout params from parent but is not
     * added to it; the caller, such as a RecyclerView, adds it. No DataBindingComponent is passed.
     */
    public static ItemMediaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_media, parent, false);
        return new ItemMediaBinding(null, root);
    }

    /** The corner label follows the controller's display option: shown while it is true. */
    public void setController(ItemController controller) {
        // controller must not be null: the next line reads its displayOption.
        this.controller = controller;
        // Sets the state now, before any change arrives; for example a true option gives VISIBLE,
        // and false gives GONE, which also frees the label's space.
        label.setVisibility(controller.displayOption.get() ? View.VISIBLE : View.GONE);
        Observable.OnPropertyChangedCallback follow = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Re-reads the option on every change notice, whatever propertyId is, and applies
                // the same mapping.
                label.setVisibility(controller.displayOption.get() ? View.VISIBLE : View.GONE);
            }
        };
        // Registered after the first update, so the label is already right; later changes of the
        // option reach it through this callback.
        controller.displayOption.addOnPropertyChangedCallback(follow);
    }
}
