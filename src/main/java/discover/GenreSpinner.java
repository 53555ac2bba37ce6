/*
 * Shows a list of genres in a spinner through a small adapter whose items are the Genre objects
 * themselves and whose ids are the genres' ids. setItem copies the given list into a new adapter
 * each time, so the spinner reflects only the list passed last.
 */
package discover;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

import genres.Genre;

/**
 * The genres picker: a spinner whose items are the genres themselves, shown by their names, so a
 * listener gets the Genre back from getItemAtPosition.
 */
public class GenreSpinner extends AppCompatSpinner {

    public GenreSpinner(Context context) {
        super(context);
    }

    public GenreSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Copying means later changes to the caller's list do not reach the spinner.
     */
    public void setItem(List<Genre> genres) {
        setAdapter(new GenreAdapter(new ArrayList<>(genres)));
    }

    static final class GenreAdapter extends BaseAdapter {
        final List<Genre> genres;

        GenreAdapter(List<Genre> genres) {
            this.genres = genres;
        }

        @Override
        public int getCount() {
            return genres.size();
        }

        @Override
        public Object getItem(int position) {
            return genres.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The genre's own id, so the id an item-selected listener receives matches the genre.
            return genres.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused when given; BaseAdapter's dropdown view calls getView, so
            // the closed spinner and its dropdown use this same layout.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
            ((TextView) row.findViewById(android.R.id.text1)).setText(genres.get(position).getName());
            return row;
        }
    }
}
