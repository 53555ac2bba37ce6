/*
 * Base adapter for rows of media cards that can be removed. setItems replaces the backing list,
 * and onBindViewHolder fills each card, wiring a tap to the details screen and a long press to
 * ClickActionListener with the subclass's removalKind. items and disposables are public, so
 * TitleRemovalObserver can take a row out of items after a server removal and add its subscription
 * here.
 */
package lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.ui.feature.home.adapters.ClickActionListener;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import app.ui.HomeCardAdapter;
import app.ui.OpenDetailsClickListener;
import data.repository;
import databinding.ItemMediaBinding;
import io.reactivex.disposables.CompositeDisposable;
import utils.MediaUtils;

/**
 * A row of title cards a title can be taken off: a tap opens its details, a long press runs the
 * subclass's ClickActionListener kind, which asks whether to remove it.
 */
public abstract class RemovableTitlesAdapter<VH extends HomeCardAdapter.CardHolder> extends RecyclerView.Adapter<VH> {
    public final Context context;
    public final repository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The list given to setItems is kept as is and later shrunk in place by TitleRemovalObserver,
     * so it must support remove.
     */
    public List<MediaItem> items = new ArrayList<>();

    protected RemovableTitlesAdapter(Context context, repository repository) {
        this.context = context;
        this.repository = repository;
    }

    /** The holder of a new row. */
    protected abstract VH newHolder(ItemMediaBinding binding);

    /** The ClickActionListener kind a long press runs. */
    protected abstract int removalKind();

    public final void setItems(List<MediaItem> titles) {
        // Null becomes an empty list, so getItemCount and onBindViewHolder never dereference null.
        items = titles != null ? titles : new ArrayList<>();
        // A whole-list refresh; single removals use notifyItemRemoved instead.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return newHolder(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(VH holder, int position) {
        MediaItem item = items.get(position);
        // The card shows the title, falling back to getName() when the title is null.
        holder.binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        // Only a premium value of exactly 1 shows the badge; 0 or any other value hides it.
        holder.binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        MediaUtils.loadImage(context, holder.binding.poster, item.getPosterPath());
        holder.binding.container.setOnClickListener(new OpenDetailsClickListener(context, item));
        // Both listeners are set again on every bind, so a recycled holder never acts on the item
        // it showed before; returning true consumes the long press, so no tap follows it.
        holder.binding.container.setOnLongClickListener(v -> {
            // The holder goes along so the removal can find the row's current position once the
            // server answers.
            new ClickActionListener(removalKind(), holder, item).onClick(v);
            return true;
        });
    }
}
