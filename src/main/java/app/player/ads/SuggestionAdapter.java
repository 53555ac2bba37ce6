/*
 * Builds the holders and tap listeners that the row adapter asks for. Each row's holder keeps its
 * adapter in outer, so whatever handles the tap can reach the adapter's context and repository.
 */
package app.player.ads;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;
import app.ui.TitleRowAdapter;
import app.ui.listeners.ClickDispatcher2;
import data.MediaRepository;

/**
 * Suggested movies, one title per row; a tap loads the movie's details and opens them
 * (ClickDispatcher2 kind 14, then SuggestionDetailsObserver).
 */
public class SuggestionAdapter extends TitleRowAdapter<SuggestionAdapter.SuggestionViewHolder> {
    /**
     * The tap's handler reaches this source through a holder's outer field; this class only stores
     * it.
     */
    public final MediaRepository repository;

    public SuggestionAdapter(Context context, MediaRepository repository) {
        super(context);
        this.repository = repository;
    }

    @Override
    protected SuggestionViewHolder newHolder(View row) {
        return new SuggestionViewHolder(row);
    }

    @Override
    protected View.OnClickListener tapListener(SuggestionViewHolder holder, MediaItem item) {
        return new ClickDispatcher2(14, holder, item);
    }

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public final SuggestionAdapter outer = SuggestionAdapter.this;

        public SuggestionViewHolder(View itemView) {
            super(itemView);
        }
    }
}
