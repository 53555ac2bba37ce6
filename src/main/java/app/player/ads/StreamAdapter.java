package app.player.ads;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickDispatcher2;
import episodes.EpisodeItem;
import playback.PlaybackRequest;
import player.ServerRowAdapter;
import settings.AppSettings;

/**
 * The player's streams panel: one server per row. A tap plays that server's link in the running
 * player, through the link resolver when the host needs it (ClickDispatcher2 kind 13).
 */
public class StreamAdapter extends ServerRowAdapter<StreamAdapter.StreamViewHolder> {
    /** The player screen; the panel is hidden through it once a stream is picked. */
    public final Context playerContext;
    public final AppSettings settingsManager;
    /** The request last started from this panel. */
    public PlaybackRequest playbackRequest;

    public StreamAdapter(Context context, AppSettings settingsManager) {
        super(context);
        this.playerContext = context;
        this.settingsManager = settingsManager;
    }

    @Override
    protected StreamViewHolder newHolder(View row) {
        return new StreamViewHolder(row);
    }

    @Override
    protected View.OnClickListener tapListener(StreamViewHolder holder, EpisodeItem item) {
        return new ClickDispatcher2(13, holder, item);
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
