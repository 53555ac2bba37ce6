package player;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickDispatcher;
import episodes.EpisodeItem;
import playback.PlaybackRequest;
import settings.AppSettings;

/**
 * The player's list of the title's other sources, one server per row. A tap opens an embed in
 * EmbedActivity, resolves and casts a cast link, or plays the source in the running player keeping
 * the title's metadata (ClickDispatcher kind 11).
 */
public class AdsPlayerHandler extends ServerRowAdapter<AdsPlayerHandler.ClickHandler> {
    /** The player screen that is reloaded with the picked source. */
    public final Context playerActivity;
    public final AppSettings settings;
    public final AppSettings settingsManager;
    /** The request last started from this list. */
    public PlaybackRequest request;
    /** The request a resolved or direct source was last handed to the player with. */
    public PlaybackRequest playbackRequest;

    public AdsPlayerHandler(Context context, AppSettings settings) {
        super(context);
        this.playerActivity = context;
        this.settings = settings;
        this.settingsManager = settings;
    }

    @Override
    protected ClickHandler newHolder(View row) {
        return new ClickHandler(row);
    }

    @Override
    protected View.OnClickListener tapListener(ClickHandler holder, EpisodeItem item) {
        return new ClickDispatcher(11, holder, item);
    }

    public final class ClickHandler extends RecyclerView.ViewHolder {
        public final AdsPlayerHandler outer = AdsPlayerHandler.this;
        public final AdsPlayerHandler launcher = AdsPlayerHandler.this;

        public ClickHandler(View itemView) {
            super(itemView);
        }
    }
}
