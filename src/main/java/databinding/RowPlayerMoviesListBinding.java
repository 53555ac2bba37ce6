/*
 * Binds one movie poster cell in the player. The constructor gives BaseBinding the root, then
 * finds the frame layout and poster image by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.pritavan.R;

/**
 * The views of layout row_player_movies_list.
 */
public class RowPlayerMoviesListBinding extends BaseBinding {
    public final FrameLayout itemLayout;
    public final ImageView imagePoster;

    public RowPlayerMoviesListBinding(DataBindingComponent component, View root) {
        super(component, root);
        itemLayout = root.findViewById(R.id.item_layout);
        imagePoster = root.findViewById(R.id.image_poster);
    }

    /**
     * Inflates row_player_movies_list through DataBindingUtil, which returns the mapper's binding
     * typed as this class. attachToParent decides whether the cell joins parent at once.
     */
    public static RowPlayerMoviesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_player_movies_list, parent, attachToParent);
    }
}
