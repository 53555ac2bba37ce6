package userlists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.ClickDispatcher;
import data.repository;
import io.reactivex.disposables.CompositeDisposable;
import media.MediaEntry;

/**
 * The series on the user's list: each row shows the serie's title; a tap loads the serie and opens
 * its details (ClickActionListener kind 12), a long press offers to take it off the list
 * (ClickDispatcher kind 10).
 */
public class SeriesRequestHandler extends BaseAdapter {
    public final Context context;
    public final repository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public List items = new ArrayList<>();
    public FragmentActivity activity;

    public SeriesRequestHandler(Context context, repository repository) {
        this.context = context;
        this.repository = repository;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        MediaEntry entry = (MediaEntry) items.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(entry.getTitle());
        SeriesRequestDispatcher dispatcher = new SeriesRequestDispatcher(this);
        row.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.ClickActionListener(12, dispatcher, entry));
        row.setOnLongClickListener(v -> {
            new ClickDispatcher(10, dispatcher, entry).onClick(v);
            return true;
        });
        return row;
    }

    /** What a row's listeners reach the list through. */
    public static final class SeriesRequestDispatcher {

        public final SeriesRequestHandler outer;
        // The same list, under the names the listeners read it by.
        public final SeriesRequestHandler handler;
        public final SeriesRequestHandler this$0;

        public SeriesRequestDispatcher(SeriesRequestHandler outer) {
            this.outer = outer;
            this.handler = outer;
            this.this$0 = outer;
        }
    }
}
