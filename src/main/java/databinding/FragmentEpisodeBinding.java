/*
 * Exposes the single RecyclerView of the episode fragment, found once when the binding is built,
 * for the fragment to give an adapter and layout manager.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

/**
 * The views of layout fragment_episode.
 */
public class FragmentEpisodeBinding extends BaseBinding {
    public final RecyclerView featuredList;

    public FragmentEpisodeBinding(DataBindingComponent component, View root) {
        super(component, root);
        featuredList = root.findViewById(R.id.featured_list);
    }
}
