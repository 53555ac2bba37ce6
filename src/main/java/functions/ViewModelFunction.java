package functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.pritavan.ui.viewmodels.StreamingGenresViewModel;

import app.paging.MediaPage;

/**
 * Turns the main screen's chosen key into its full list: the episodes list of a type (kind 3), the
 * channels of a genre (any other kind); both are the server's list under that key.
 */
public class ViewModelFunction implements Function<String, LiveData<MediaPage>> {
    public final StreamingGenresViewModel viewModel;
    public final int kind;

    public ViewModelFunction(StreamingGenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<MediaPage> apply(String key) {
        return viewModel.getList(key);
    }
}
