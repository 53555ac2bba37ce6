/*
 * A switch-map function: each genre id it receives starts one request for that genre's titles and
 * at once returns a fresh LiveData, which the response fills later. A kind of 2 asks for "movies";
 * a kind of 5 asks for "series".
 */
package functions;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pritavan.ui.viewmodels.GenresViewModel;

import app.models.HomeResponse;
import handlers.ErrorConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns a genre id into the titles of that genre: movies (kind 2) or series (any other kind).
 */
public class GenreSwitchMap implements Function<String, LiveData<HomeResponse>> {
    public final GenresViewModel viewModel;
    public final int kind;

    public GenreSwitchMap(GenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<HomeResponse> apply(String genre) {
        MutableLiveData<HomeResponse> result = new MutableLiveData<>();
        // The subscription is kept in the view model's disposables. The request runs on the io
        // scheduler and the value is set on the main thread, as setValue requires. A failure goes
        // to ErrorConsumer and leaves the returned LiveData without a value.
        viewModel.disposables.add(viewModel.api.service.getGenreMedia(genre, kind == 2 ? "movies" : "series")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::setValue, new ErrorConsumer(viewModel, kind)));
        return result;
    }
}
