package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;

/**
 * A plain list of titles, one text row each; a subclass makes its own holder and says what a tap
 * does (and may label a row by something other than its title).
 */
public abstract class TitleRowAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Context context;
    public final List<MediaItem> items = new ArrayList<>();

    protected TitleRowAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<MediaItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The holder of a new row. */
    protected abstract VH newHolder(View row);

    /** What a tap on the row of item does. */
    protected abstract View.OnClickListener tapListener(VH holder, MediaItem item);

    /** The row's text: the title. */
    protected String label(MediaItem item) {
        return item.getTitle();
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return newHolder(row);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        MediaItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(label(item));
        holder.itemView.setOnClickListener(tapListener(holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
