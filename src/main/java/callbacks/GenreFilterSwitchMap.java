package callbacks;

import com.pritavan.ui.viewmodels.GenresViewModel;

import functions.GenreSwitchMap;

/**
 * The genre switch map of the series of a genre.
 */
public final class GenreFilterSwitchMap extends GenreSwitchMap {

    public GenreFilterSwitchMap(GenresViewModel viewModel, int kind) {
        super(viewModel, kind);
    }
}
