/*
 * Shows search results as a grid of item_search rows, each with a display name, a type and a
 * poster. setResults is the only way in: it takes the screen's context and settings along with the
 * list, replaces the whole list and redraws every row. The bind step then reads those stored
 * fields to load the poster and to open the tapped title.
 */
package search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import data.AnimeRepository;
import databinding.ItemSearchBinding;
import managers.AdHelper;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The titles a search found: poster and name; a tap opens the title's details screen.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ResultViewHolder> {
    /**
     * Filled only by setResults, which sets context and appSettings first, so no row is bound
     * before those two are set.
     */
    public final List<MediaItem> items = new ArrayList<>();
    public Context context;
    public AppSettings userManager;
    public AnimeRepository animeRepository;
    public AdHelper adHelper;
    public AppSettings appSettings;
    public AppSettings playerState;

    public void setResults(Context context, AppSettings userManager, AnimeRepository animeRepository, AdHelper adHelper,
                           AppSettings appSettings, AppSettings playerState, List<MediaItem> results) {
        this.context = context;
        this.userManager = userManager;
        this.animeRepository = animeRepository;
        this.adHelper = adHelper;
        this.appSettings = appSettings;
        this.playerState = playerState;
        // Clearing before adding makes each call replace the results rather than append to them;
        // an empty list leaves the grid empty.
        items.clear();
        items.addAll(results);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search, parent, false);
        return new ResultViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        MediaItem item = items.get(position);
        // A result with no title falls back to its name, so an item with a null title and the name
        // "X" shows "X".
        String name = item.getTitle() != null ? item.getTitle() : item.getName();
        holder.binding.resultTitle.setText(name);
        holder.binding.resultType.setText(item.getType());
        MediaUtils.loadImage(context, holder.binding.resultPoster, item.getPosterPath());
        // The lambda captures this position's item, so a recycled holder gets a fresh listener on
        // each bind and opens the title now shown, not an older one.
        holder.itemView.setOnClickListener(v -> MediaUtils.openDetails(context, item, appSettings, item.getType()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final ItemSearchBinding binding;

        public ResultViewHolder(ItemSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
