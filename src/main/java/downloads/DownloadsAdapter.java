/*
 * Shows one title's downloads as rows, each following its download's stored info live. setItems
 * replaces the rows and rebinds them all. onCreateViewHolder gives each holder an observer, built
 * from the holder and 24, on its info LiveData, and disposes the holder's subscription when the
 * owner is destroyed. onBindViewHolder swaps that subscription for one on the bound download's id,
 * so repository updates move to the main thread and land in the holder's info.
 */
package downloads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.android.platform.authsdk.captcha.ui.a_2;
import com.pritavan.R;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import databinding.ItemDownloadBinding;
import engine.DownloadManager;
import entities.DownloadInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The downloaded and downloading files of one title (media), one row each. A row follows its
 * download's info and shows the progress while that download is the one running (captcha a_2's
 * default kind).
 */
public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.ViewHolder> {
    public final MediaItem media;
    /** The download manager, which knows the download running now. */
    public final DownloadManager progressTracker;
    public final LifecycleOwner owner;
    /**
     * Refilled in place by setItems, which copies the caller's elements rather than keeping the
     * caller's list.
     */
    public final List<DownloadInfo> items = new ArrayList<>();

    public DownloadsAdapter(MediaItem media, DownloadManager progressTracker, LifecycleOwner owner) {
        this.media = media;
        this.progressTracker = progressTracker;
        this.owner = owner;
    }

    public void setItems(List<DownloadInfo> list) {
        // Clearing first and treating null as empty means setItems(null) leaves zero rows;
        // notifyDataSetChanged then rebinds everything, with no per-row animation.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false);
        ViewHolder holder = new ViewHolder(new ItemDownloadBinding(null, row));
        // Observed once per holder for the owner's lifetime; later binds only change which
        // download feeds info, not the observer.
        holder.info.observe(owner, new a_2(holder, 24));
        // Rebinding is the only other place a holder's subscription ends, so the last one is
        // disposed here when the owner is destroyed; one such lifecycle observer is added per
        // created holder.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && holder.updates != null) {
                holder.updates.dispose();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadInfo info = items.get(position);
        holder.binding.title.setText(info.getTitle() != null ? info.getTitle() : info.getFileName());
        // Reset on every bind so a recycled row starts without the previous download's progress
        // view.
        holder.binding.progressContainer.setVisibility(View.GONE);
        // A recycled row stops following the download it showed before.
        if (holder.updates != null) {
            holder.updates.dispose();
        }
        // observeOn moves emissions to the main thread, where setValue must be called. The empty
        // error handler drops a stream error, which ends the subscription and leaves the last info
        // in place.
        holder.updates = progressTracker.repo.observeInfoById(info.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(holder.info::setValue, error -> { });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final DownloadsAdapter adapter = DownloadsAdapter.this;
        public final ItemDownloadBinding binding;
        /** The info of the row's download, each time it changes. */
        public final MutableLiveData<DownloadInfo> info = new MutableLiveData<>();
        /**
         * This row's current subscription: null until the first bind, replaced on each rebind.
         */
        public Disposable updates;

        public ViewHolder(ItemDownloadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
