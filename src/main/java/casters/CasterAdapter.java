/*
 * Shows a paged list of cast members as cells with a picture and a name, and diffs pages by id and
 * name. onBindViewHolder wires each cell: a tap starts the cast details activity by class name,
 * with the Caster under "cast", and a long press goes to MultiSourceLongClickListener kind 2.
 * Slots whose item is still null are left without binding.
 */
package casters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import app.casters.Caster;
import app.ui.MultiSourceLongClickListener;
import databinding.ItemPopularCastersBinding;
import utils.MediaUtils;

/**
 * All the cast members, page by page (the casters list of the main screen): picture and name; a
 * tap opens the member's screen with the caster under "cast", a long press toasts the name.
 */
public final class CasterAdapter extends PagedListAdapter<Caster, CasterAdapter.ViewHolder> {
    public final Context context;

    public static final DiffUtil.ItemCallback<Caster> DIFF = new DiffUtil.ItemCallback<Caster>() {
        @Override
        public boolean areItemsTheSame(@NonNull Caster oldItem, @NonNull Caster newItem) {
            // Two entries count as the same member when their ids match. areContentsTheSame then
            // decides whether that cell is drawn again.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Caster oldItem, @NonNull Caster newItem) {
            // Only the name is compared, so a changed picture path on its own does not rebind the
            // cell.
            return Objects.equals(oldItem.getName(), newItem.getName());
        }
    };

    public CasterAdapter(Context context) {
        super(DIFF);
        this.context = context;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final CasterAdapter outer = CasterAdapter.this;
        public final ItemPopularCastersBinding binding;

        public ViewHolder(ItemPopularCastersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public final ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPopularCastersBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Caster caster = getItem(position);
        // The paged list can return null for a slot whose page has not arrived yet. A recycled
        // cell then keeps whatever it showed last.
        if (caster == null) {
            return;
        }
        holder.binding.casterName.setText(caster.getName());
        MediaUtils.loadImage(context, holder.binding.casterImage, caster.getProfilePath());
        holder.binding.casterItem.setOnClickListener(v -> {
            // The activity is named by a string, so renaming or moving it breaks this tap without
            // any compile error. The Caster put under "cast" has to be Parcelable or Serializable
            // for putExtra to accept it.
            Intent intent = new Intent().setClassName(context, "com.pritavan.ui.casts.CastDetailsActivity");
            intent.putExtra("cast", caster);
            context.startActivity(intent);
        });
        holder.binding.casterItem.setOnLongClickListener(new MultiSourceLongClickListener(holder, caster, 2));
    }
}
