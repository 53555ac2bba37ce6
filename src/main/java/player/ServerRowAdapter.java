package player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import episodes.EpisodeItem;

/**
 * A plain list of a title's sources, one server per row; a subclass makes its own holder and says
 * what a tap does.
 */
public abstract class ServerRowAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Context context;
    public final List<EpisodeItem> items = new ArrayList<>();

    protected ServerRowAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<EpisodeItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The holder of a new row. */
    protected abstract VH newHolder(View row);

    /** What a tap on the row of item does. */
    protected abstract View.OnClickListener tapListener(VH holder, EpisodeItem item);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return newHolder(row);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        EpisodeItem item = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getServer());
        holder.itemView.setOnClickListener(tapListener(holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
