/*
 * Binds a list of file-browser entries to rows that show the entry's name and a folder or file
 * colour. The tapped entry goes to the listener given to the constructor. ListAdapter compares
 * each submitted list with DIFF and hands the current item to the holder on each bind.
 */
package com.pritavan.ui.downloadmanager.ui.filemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import filebrowser.FileEntry;

/**
 * The file manager's rows: a folder or a file, by name; a tap goes to the click listener.
 */
public class FileManagerAdapter extends ListAdapter<FileEntry, FileManagerAdapter.EntryViewHolder> {

    /**
     * Both checks use equals: a row is kept only for an equal entry, and such a pair is then
     * treated as unchanged.
     */
    private static final DiffUtil.ItemCallback<FileEntry> DIFF = new DiffUtil.ItemCallback<FileEntry>() {
        @Override
        public boolean areItemsTheSame(@NonNull FileEntry a, @NonNull FileEntry b) {
            return a.equals(b);
        }

        @Override
        public boolean areContentsTheSame(@NonNull FileEntry a, @NonNull FileEntry b) {
            return a.equals(b);
        }
    };

    public final EntryViewHolder.ClickListener listener;

    public FileManagerAdapter(EntryViewHolder.ClickListener listener) {
        super(DIFF);
        this.listener = listener;
    }

    @NonNull
    @Override
    public EntryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_manager, parent, false);
        return new EntryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EntryViewHolder holder, int position) {
        holder.bind(getItem(position), listener);
    }

    public static class EntryViewHolder extends RecyclerView.ViewHolder {

        /** Told which row was tapped. */
        public interface ClickListener {
            void onItemClicked(FileEntry item);
        }

        public final View icon;
        public final TextView name;

        public EntryViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.file_icon);
            name = itemView.findViewById(R.id.file_name);
        }

        public void bind(FileEntry item, ClickListener listener) {
            name.setText(item.name);
            icon.setBackgroundResource(item.type == FileEntry.TYPE_DIR ? R.color.downloads_folder : R.color.downloads_file);
            // Set on every bind because holders are reused for other entries; the lambda keeps
            // this bind's item, and with a null listener a tap does nothing.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClicked(item);
                }
            });
        }
    }
}
