/*
 * Builds one row per entry inside a given LinearLayout and reports taps to two callbacks: a tap on
 * the row passes its entry to listener, and a tap on its remove button passes it to
 * removeListener. setEntries rebuilds the container from scratch on every call. A removal changes
 * nothing here by itself, so the owner must call setEntries again with the new list to drop the
 * row.
 */
package selection;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.pritavan.R;

import java.util.ArrayList;
import java.util.List;

import databinding.ItemDeviceBinding;

/**
 * A list of entries shown in a container, one row each (label, detail, remove button): a tap on a
 * row chooses its entry, the row's button removes it.
 */
public class SelectionList {

    public interface Listener {
        void onEntryChosen(Entry entry);
    }

    public interface RemoveListener {
        void onEntryRemoved(Entry entry);
    }

    /**
     * Only label and detail are shown on a row; key and item just travel with the entry back to
     * the callbacks.
     */
    public static final class Entry {
        public final String key;
        public final String label;
        public final String detail;
        /** What the entry stands for. */
        public final Object item;

        public Entry(String key, String label, String detail, Object item) {
            this.key = key;
            this.label = label;
            this.detail = detail;
            this.item = item;
        }

        public String getLabel() {
            return label;
        }
    }

    public final LinearLayout container;
    public final Listener listener;
    public final RemoveListener removeListener;
    public final List<Entry> entries = new ArrayList<>();

    public SelectionList(LinearLayout container, Listener listener, RemoveListener removeListener) {
        this.container = container;
        this.listener = listener;
        this.removeListener = removeListener;
    }

    /**
     * After each call, entries and the rows match the list passed in, in the same order; an empty
     * list leaves the container empty.
     */
    public void setEntries(List<Entry> list) {
        entries.clear();
        entries.addAll(list);
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (Entry entry : list) {
            // The row is inflated with the container as parent but not attached, so it gets the
            // container's layout params before addView adds it.
            ItemDeviceBinding row = DataBindingUtil.inflate(inflater, R.layout.item_device, container, false);
            row.entryLabel.setText(entry.label);
            row.entryDetail.setText(entry.detail);
            // Each lambda captures its own entry, so a tap reports the entry that row was built
            // for.
            row.getRoot().setOnClickListener(v -> listener.onEntryChosen(entry));
            row.removeButton.setOnClickListener(v -> removeListener.onEntryRemoved(entry));
            container.addView(row.getRoot());
        }
    }
}
