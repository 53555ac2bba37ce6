/*
 * Backs the genres ListView with the platform's one-line row layout. It reads whatever list a
 * caller assigns to items, and each row's id is the genre's id.
 */
package items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import genres.Genre;

/**
 * The rows of the genres list: each genre's name.
 */
public class ItemsAdapter extends BaseAdapter {
    /** The genres; null shows none. */
    public List items;
    public FragmentActivity activity;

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
        // items must hold only Genre objects, because both getItemId and getView cast each
        // element.
        return ((Genre) items.get(position)).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row the list passes in and inflates a new one only when there is
        // none.
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(((Genre) items.get(position)).getName());
        return row;
    }
}
