/*
 * Shows downloads in a RecyclerView through ListAdapter, which diffs each submitted list off the
 * main thread. Rows count as the same when their download ids match, and as unchanged when the
 * items are equal. Every row uses one holder type whose bind fills the title, progress, status and
 * sizes from the item's DownloadInfo. bind also wires the pause button, popup menu and row tap to
 * the single ClickListener given at construction. Once a download has succeeded, its pause button
 * and menu entry are hidden.
 */
package downloads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import databinding.ItemDownloadRowBinding;
import downloaditems.DownloadItem;
import engine.EngineUtils;
import entities.DownloadInfo;

/**
 * The rows of a downloads list: each download's name, progress, state and sizes, a pause/resume
 * button and a menu (pause/resume, delete). Taps go to the click listener.
 */
public class DownloadListAdapter extends ListAdapter<DownloadItem, DownloadListAdapter.DownloadViewHolder> {

    /** Told what was tapped on a row. */
    public interface ClickListener {
        void onItemClicked(DownloadItem item);

        void onItemPauseClicked(DownloadItem item);

        /**
         * menuId is the id of the entry picked from the download_item_popup menu.
         */
        void onItemMenuClicked(int menuId, DownloadItem item);
    }

    /**
     * Because items match by id alone, a download whose progress changed keeps its row, and equals
     * then decides whether that row is rebound.
     */
    private static final DiffUtil.ItemCallback<DownloadItem> DIFF = new DiffUtil.ItemCallback<DownloadItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull DownloadItem a, @NonNull DownloadItem b) {
            return a.sameAs(b);
        }

        @Override
        public boolean areContentsTheSame(@NonNull DownloadItem a, @NonNull DownloadItem b) {
            return a.equals(b);
        }
    };

    public final ClickListener listener;

    public DownloadListAdapter(ClickListener listener) {
        super(DIFF);
        this.listener = listener;
    }

    /**
     * All rows share view type 0, so any recycled holder fits any position.
     */
    @Override
    public int getItemViewType(int position) {
        return DownloadViewHolder.VIEW_TYPE;
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_row, parent, false);
        // Every holder made here is a DownloadItemHolder, whatever viewType is passed.
        return new DownloadItemHolder(new ItemDownloadRowBinding(null, view));
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadViewHolder holder, int position) {
        // getItem reads from the list last submitted to the adapter.
        holder.bind(getItem(position), listener);
    }

    public abstract static class DownloadViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public DownloadViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(DownloadItem item, ClickListener listener);
    }

    /** A download's row. */
    public static class DownloadItemHolder extends DownloadViewHolder {
        public final ItemDownloadRowBinding binding;
        /** The row's download and listener as last bound, for menus opened from outside. */
        public DownloadItem item;
        public ClickListener listener;

        public DownloadItemHolder(ItemDownloadRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void bind(DownloadItem item, ClickListener listener) {
            this.item = item;
            this.listener = listener;
            Context context = itemView.getContext();
            DownloadInfo info = item.info;
            // The file name stands in when no title was stored.
            binding.downloadTitle.setText(info.title != null ? info.title : info.fileName);
            binding.downloadProgressBar.setProgress(info.progress());
            binding.downloadStatus.setText(statusText(context, info));
            binding.downloadSizeText.setText(context.getString(R.string.downloads_progress,
                    EngineUtils.formatBytes(info.downloadedBytes), EngineUtils.formatBytes(info.totalBytes)));
            boolean done = info.statusCode == DownloadInfo.STATUS_SUCCESS;
            binding.pauseButton.setVisibility(done ? View.GONE : View.VISIBLE);
            // Resume is offered for paused and for failed downloads, and Pause for any other
            // unfinished state.
            binding.pauseButton.setText(info.isPaused() || info.isError() ? R.string.downloads_resume : R.string.downloads_pause);
            // Listeners are set again on each bind and capture that bind's item, so a recycled row
            // reports the download it shows now, not the one it showed before.
            binding.pauseButton.setOnClickListener(v -> listener.onItemPauseClicked(item));
            binding.menuButton.setOnClickListener(v -> {
                // The popup is built on each tap; its pause/resume entry is hidden and titled from
                // the info captured at the last bind.
                PopupMenu popup = new PopupMenu(context, v);
                popup.getMenuInflater().inflate(R.menu.download_item_popup, popup.getMenu());
                popup.getMenu().findItem(R.id.download_pause_resume_menu).setVisible(!done)
                        .setTitle(info.isPaused() || info.isError() ? R.string.downloads_resume : R.string.downloads_pause);
                popup.setOnMenuItemClickListener(menuItem -> {
                    listener.onItemMenuClicked(menuItem.getItemId(), item);
                    return true;
                });
                popup.show();
            });
            itemView.setOnClickListener(v -> listener.onItemClicked(item));
        }

        /**
         * An unlisted status code shows the error text when isError holds, using statusMsg or else
         * the numeric code (a code of 500 with no message shows 500), and shows pending otherwise.
         */
        static String statusText(Context context, DownloadInfo info) {
            switch (info.statusCode) {
                case DownloadInfo.STATUS_PENDING:
                    return context.getString(R.string.downloads_status_pending);
                case DownloadInfo.STATUS_RUNNING:
                    return context.getString(R.string.downloads_status_running);
                case DownloadInfo.STATUS_PAUSED:
                    return context.getString(R.string.downloads_status_paused);
                case DownloadInfo.STATUS_SUCCESS:
                    return context.getString(R.string.downloads_status_done);
                // Waiting to retry and waiting for the network share the same retry text.
                case DownloadInfo.STATUS_WAITING_TO_RETRY:
                case DownloadInfo.STATUS_WAITING_FOR_NETWORK:
                    return context.getString(R.string.downloads_status_retry);
                default:
                    return info.isError() ? context.getString(R.string.downloads_status_error,
                            info.statusMsg == null ? String.valueOf(info.statusCode) : info.statusMsg)
                            : context.getString(R.string.downloads_status_pending);
            }
        }
    }
}
