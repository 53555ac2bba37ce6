/*
 * Finds the three views of a titled grid screen, a back button, a title and a RecyclerView, once
 * when the binding is built; unlike FragmentPagedGridBinding, it holds no adapter.
 */
package databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.pritavan.R;

/**
 * The views of layout fragment_grid.
 */
public class FragmentGridBinding extends BaseBinding {
    public final ImageButton backButton;
    public final TextView titleText;
    public final RecyclerView recyclerView;

    public FragmentGridBinding(DataBindingComponent component, View root) {
        super(component, root);
        backButton = root.findViewById(R.id.back_button);
        titleText = root.findViewById(R.id.title_text);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
