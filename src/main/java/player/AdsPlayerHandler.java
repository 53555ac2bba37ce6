package player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ClickDispatcher;
import episodes.EpisodeItem;
import playback.PlaybackRequest;
import settings.AppSettings;

/**
 * The player's list of the title's other sources, one server per row. A tap opens an embed in
 * EmbedActivity, resolves and casts a cast link, or plays the source in the running player keeping
 * the title's metadata (ClickDispatcher kind 11).
 */
public class AdsPlayerHandler extends RecyclerView.Adapter<AdsPlayerHandler.ClickHandler> {
    public final Context context;
    /** The player screen that is reloaded with the picked source. */
    public final Context playerActivity;
    public final AppSettings settings;
    public final AppSettings settingsManager;
    /** The request last started from this list. */
    public PlaybackRequest request;
    /** The request a resolved or direct source was last handed to the player with. */
    public PlaybackRequest playbackRequest;
    public final List<EpisodeItem> items = new ArrayList<>();

    public AdsPlayerHandler(Context context, AppSettings settings) {
        this.context = context;
        this.playerActivity = context;
        this.settings = settings;
        this.settingsManager = settings;
    }

    public void setItems(List<EpisodeItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ClickHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ClickHandler(row);
    }

    @Override
    public void onBindViewHolder(ClickHandler holder, int position) {
        EpisodeItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getServer());
        holder.itemView.setOnClickListener(new ClickDispatcher(11, holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ClickHandler extends RecyclerView.ViewHolder {
        public static final int defaultType = 0;
        public final AdsPlayerHandler outer = AdsPlayerHandler.this;
        public final AdsPlayerHandler launcher = AdsPlayerHandler.this;

        public ClickHandler(View itemView) {
            super(itemView);
        }
    }
}
