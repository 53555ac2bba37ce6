package upcoming;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;
import com.pritavan.ui.upcoming.UpcomingTitlesActivity;

import java.util.List;

import app.main.ui.PaymentClickListener;
import app.upcoming.UpcomingItem;
import databinding.ItemUpcomingBinding;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The upcoming titles, on the main screen's row and in the full list: poster, title, date and
 * genre. The trailer button plays the title's trailer (PaymentClickListener kind 4); a tap on the
 * card opens the title's own screen.
 */
public class UpcomingAdapter extends RecyclerView.Adapter<UpcomingAdapter.UpcomingViewHolder> {
    /** The titles as the server sent them; null shows none. */
    public List<UpcomingItem> items;
    public AppSettings appSettings;

    @NonNull
    @Override
    public UpcomingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUpcomingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_upcoming, parent, false);
        return new UpcomingViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingViewHolder holder, int position) {
        UpcomingItem item = items.get(position);
        Context context = holder.itemView.getContext();
        holder.binding.upcomingTitle.setText(item.getTitle());
        holder.binding.upcomingDate.setText(item.getReleaseDate());
        holder.binding.upcomingGenre.setText(item.getGenre());
        MediaUtils.loadImage(context, holder.binding.upcomingPoster, item.getPosterPath());
        holder.binding.trailerButton.setOnClickListener(new PaymentClickListener(4, holder, item, context));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, UpcomingTitlesActivity.class);
            intent.putExtra("upcoming", item);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** A title's card; adapter is the list, whose settings the trailer plays with. */
    public static final class UpcomingViewHolder extends RecyclerView.ViewHolder {

        public final UpcomingAdapter adapter;
        public final ItemUpcomingBinding binding;

        public UpcomingViewHolder(UpcomingAdapter adapter, ItemUpcomingBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
}
