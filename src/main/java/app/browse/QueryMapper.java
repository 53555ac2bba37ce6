/*
 * Builds, for a key string, a live paged list of cast members: apply wraps the view model's
 * repository and session in a PageSource for that key and pages it with the view model's paging
 * config.
 */
package app.browse;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.pritavan.ui.viewmodels.CastersViewModel;

import app.casters.Caster;
import catalog.PageSource;

/**
 * Turns a casters key ("allCasters") into the cast members the server pages under it.
 */
public class QueryMapper implements Function<String, LiveData<PagedList<Caster>>> {
    public final CastersViewModel viewModel;
    public final int kind;

    public QueryMapper(CastersViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Caster>> apply(String key) {
        // Each call makes a new source, so two calls with the same key give two separate paged
        // lists.
        PageSource<Caster> source = new PageSource<>(viewModel.repository, viewModel.session, key, Caster.class);
        return new LivePagedListBuilder<>(source, viewModel.config).build();
    }
}
