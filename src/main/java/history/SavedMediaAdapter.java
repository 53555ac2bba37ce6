/*
 * An adapter over MediaEntry rows that shows each entry's title in a one-line platform layout.
 * setItems replaces the list wholesale. Each row's listener is a ClickDispatcher2 built with the
 * holder and the entry. DeleteMediaObserver later removes entries from this same items list
 * through the holder's outer field.
 */
package history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ClickDispatcher2;
import data.repository;
import media.MediaEntry;

/**
 * The titles saved on this device, one per row; a tap deletes the title (ClickDispatcher2 kind 10)
 * and DeleteMediaObserver takes the row away when that is done.
 */
public class SavedMediaAdapter extends RecyclerView.Adapter<SavedMediaAdapter.SavedMediaViewHolder> {
    public final Context context;
    public final repository repository;
    public final List<MediaEntry> items = new ArrayList<>();

    public SavedMediaAdapter(Context context, repository repository) {
        this.context = context;
        this.repository = repository;
    }

    /**
     * A null list clears the rows rather than failing.
     */
    public void setItems(List<MediaEntry> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public SavedMediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new SavedMediaViewHolder(row);
    }

    @Override
    public void onBindViewHolder(SavedMediaViewHolder holder, int position) {
        MediaEntry item = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
        // A new listener is made on each bind, so a recycled row acts on the entry it now shows,
        // not the one it showed before.
        holder.itemView.setOnClickListener(new ClickDispatcher2(10, holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner class, so every holder reaches its adapter through outer. DeleteMediaObserver
     * relies on that to edit items and send the removal notice.
     */
    public final class SavedMediaViewHolder extends RecyclerView.ViewHolder {
        public final SavedMediaAdapter outer = SavedMediaAdapter.this;

        public SavedMediaViewHolder(View itemView) {
            super(itemView);
        }
    }
}
