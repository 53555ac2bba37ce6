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
import app.ui.OpenDetailsClickListener;
import data.repository;
import databinding.ItemMediaBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import utils.MediaUtils;

/**
 * The signed-in user's watch history as the server keeps it (the home "watched" section). A tap
 * opens a title's details; a long press asks whether to take it off the history.
 */
public final class WatchingHistoryDialogs extends RecyclerView.Adapter<WatchingHistoryDialogs.WatchingHistoryDialogHandler> {
    public final Context context;
    public final repository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public List<MediaItem> items = new ArrayList<>();

    public WatchingHistoryDialogs(Context context, repository repository) {
        this.context = context;
        this.repository = repository;
    }

    public final void setItems(List<MediaItem> titles) {
        items = titles != null ? titles : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** Reads the history again from the server; signed out, it is empty. */
    public final void reload() {
        disposables.add(repository.service.getHistory()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(home -> setItems(home.getData()), e -> setItems(null)));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final WatchingHistoryDialogHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WatchingHistoryDialogHandler(ItemMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(WatchingHistoryDialogHandler holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        holder.binding.premiumBadge.setVisibility(item.getPremium() == 1 ? View.VISIBLE : View.GONE);
        MediaUtils.loadImage(context, holder.binding.poster, item.getPosterPath());
        holder.binding.container.setOnClickListener(new OpenDetailsClickListener(context, item));
        holder.binding.container.setOnLongClickListener(v -> {
            new ClickActionListener(10, holder, item).onClick(v);
            return true;
        });
    }

    /** A row of the history; its dialog takes the title off the history. */
    public final class WatchingHistoryDialogHandler extends RecyclerView.ViewHolder {
        public static final int ID = 0;
        public static final int INIT_MARKER = 0;
        public final WatchingHistoryDialogs dialogs = WatchingHistoryDialogs.this;
        public final ItemMediaBinding binding;

        public WatchingHistoryDialogHandler(ItemMediaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
