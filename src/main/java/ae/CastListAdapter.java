/*
 * Shows a cast member's titles as rows, each with a poster and a label, and opens a title's
 * details screen on tap. The adapter keeps its own list: setItems replaces its contents and
 * redraws every row, and onBindViewHolder reads that list by position. Image loading and the click
 * go through the hosting activity, which also supplies the settings manager.
 */
package ae;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;
import com.pritavan.ui.casts.CastDetailsActivity;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import databinding.ItemCastCreditBinding;
import utils.MediaUtils;

/**
 * The titles a cast member plays in, on the member's screen: poster and name; a tap opens the
 * title's details screen.
 */
public class CastListAdapter extends RecyclerView.Adapter<CastListAdapter.CreditViewHolder> {
    public final CastDetailsActivity activity;
    public final List<MediaItem> items = new ArrayList<>();

    public CastListAdapter(CastDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * A null argument leaves the adapter empty instead of failing, and every row is redrawn.
     */
    public void setItems(List<MediaItem> titles) {
        items.clear();
        if (titles != null) {
            items.addAll(titles);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CreditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCastCreditBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cast_credit, parent, false);
        return new CreditViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CreditViewHolder holder, int position) {
        MediaItem item = items.get(position);
        // The label falls back to getName when getTitle is null.
        holder.binding.creditTitle.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        MediaUtils.loadImage(activity, holder.binding.creditPoster, item.getPosterPath());
        // The listener captures this row's item, so a recycled holder gets a new listener each
        // time it is bound.
        holder.itemView.setOnClickListener(v -> MediaUtils.openDetails(activity, item, activity.settingsManager, item.getType()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the inflated binding so binding reaches the poster and title views directly.
     */
    public static final class CreditViewHolder extends RecyclerView.ViewHolder {
        public final ItemCastCreditBinding binding;

        public CreditViewHolder(ItemCastCreditBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
