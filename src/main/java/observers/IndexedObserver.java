package observers;

import androidx.lifecycle.Observer;

import app.models.HomeResponse;
import app.ui.GenreMoviesAdapter;

/**
 * An observer that hands what it sees to its target; kind picks how.
 * Kind 18: a genre's titles (in "data") fill the genre dialog's adapter.
 */
public final class IndexedObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public IndexedObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 18: {
                HomeResponse response = (HomeResponse) value;
                ((GenreMoviesAdapter) target).setItems(response == null ? null : response.getData());
                return;
            }
            default:
                throw new IllegalArgumentException("No observer of kind " + kind);
        }
    }
}
