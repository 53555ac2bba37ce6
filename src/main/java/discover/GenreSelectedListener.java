package discover;

import android.view.View;
import android.widget.AdapterView;

import genres.Genre;

/**
 * The genre chosen on the genres screen: its titles are loaded in place of the last one's.
 */
public final class GenreSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;

    public GenreSelectedListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        fragment.select(String.valueOf(genre.getId()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
