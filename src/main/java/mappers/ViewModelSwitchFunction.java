package mappers;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.pritavan.ui.viewmodels.StreamingGenresViewModel;

import app.paging.MediaPage;

/**
 * Turns the main screen's chosen genre into its list (kind 1): the live channels the server keeps
 * under that genre, paged as the dialog's list scrolls.
 */
public final class ViewModelSwitchFunction implements Function<String, LiveData<MediaPage>> {
    public final StreamingGenresViewModel viewModel;
    public final int kind;

    public ViewModelSwitchFunction(StreamingGenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<MediaPage> apply(String genre) {
        return viewModel.getList(genre);
    }
}
