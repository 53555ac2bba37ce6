package app.functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.pritavan.ui.viewmodels.AnimeViewModel;

import app.episodes.Episode;

/**
 * Turns the anime screen's chosen season into its episode list (kind 1): the season's episodes,
 * paged as the list scrolls.
 */
public final class ViewModelSwitchFunction implements Function<String, LiveData<PagedList<Episode>>> {
    public final AnimeViewModel viewModel;
    public final int kind;

    public ViewModelSwitchFunction(AnimeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Episode>> apply(String season) {
        return viewModel.getSeasonEpisodes(season);
    }
}
