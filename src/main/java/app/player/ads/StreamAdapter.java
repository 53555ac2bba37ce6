package app.player.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ClickDispatcher2;
import episodes.EpisodeItem;
import playback.PlaybackRequest;
import settings.AppSettings;

/**
 * The player's streams panel: one server per row. A tap plays that server's link in the running
 * player, through the link resolver when the host needs it (ClickDispatcher2 kind 13).
 */
public class StreamAdapter extends RecyclerView.Adapter<StreamAdapter.StreamViewHolder> {
    public final Context context;
    /** The player screen; the panel is hidden through it once a stream is picked. */
    public final Context playerContext;
    public final AppSettings settingsManager;
    /** The request last started from this panel. */
    public PlaybackRequest playbackRequest;
    public final List<EpisodeItem> items = new ArrayList<>();

    public StreamAdapter(Context context, AppSettings settingsManager) {
        this.context = context;
        this.playerContext = context;
        this.settingsManager = settingsManager;
    }

    public void setItems(List<EpisodeItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public StreamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new StreamViewHolder(row);
    }

    @Override
    public void onBindViewHolder(StreamViewHolder holder, int position) {
        EpisodeItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getServer());
        holder.itemView.setOnClickListener(new ClickDispatcher2(13, holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class StreamViewHolder extends RecyclerView.ViewHolder {
        public final StreamAdapter outer = StreamAdapter.this;

        public StreamViewHolder(View itemView) {
            super(itemView);
        }

        /** What a resolved stream of this row goes back to. */
        public final class StreamLoaderCallbacks {
            public final StreamViewHolder outer = StreamViewHolder.this;
        }
    }
}
