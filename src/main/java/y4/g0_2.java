package y4;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The app's list adapter base (RecyclerView's ListAdapter) as the player's panels extend it: c is
 * the item at a position, d hands over a new list, which the item callback compares with the old.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class g0_2 extends ListAdapter<Object, RecyclerView.ViewHolder> {

    protected g0_2(DiffUtil.ItemCallback callback) {
        super(callback);
    }

    public Object c(int position) {
        return getItem(position);
    }

    public void d(List list) {
        submitList(list);
    }
}
