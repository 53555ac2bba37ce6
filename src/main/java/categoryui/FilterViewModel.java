/*
 * Holds the filter screen's categories and the chosen category's titles as LiveData. Both are fed
 * by Rx requests through AnimeRepository's service, which run on the io scheduler and publish on
 * the main thread. select stores the category id and calls refresh, which drops the previous
 * titles request before starting a new one. All requests are disposed together when the view model
 * is cleared.
 */
package categoryui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.models.HomeResponse;
import categories.CategoryList;
import data.AnimeRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The filter screen's state: the categories to filter by, the chosen one, and its titles (in
 * "data") of the screen's type (movies or series). refresh loads the chosen category's titles
 * again.
 */
public class FilterViewModel extends ViewModel {
    public final AnimeRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<CategoryList> categories = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> results = new MutableLiveData<>();
    public String type = "movies";
    public String category;
    private Disposable mediaRequest;

    public FilterViewModel(AnimeRepository repository) {
        this.repository = repository;
    }

    public final void loadCategories() {
        disposables.add(repository.service.getCategories()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(categories::setValue, e -> Timber.e("In onError()%s", e.getMessage())));
    }

    public final void select(String categoryId) {
        category = categoryId;
        refresh();
    }

    public final void refresh() {
        // Before any category is chosen there is nothing to load, so refresh does nothing.
        if (category == null) {
            return;
        }
        if (mediaRequest != null) {
            // CompositeDisposable.remove also disposes the old request. A slow answer for the
            // previous category then cannot arrive after the new one and overwrite results.
            disposables.remove(mediaRequest);
        }
        mediaRequest = repository.service.getGenreMedia(category, type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(results::setValue, e -> Timber.e("In onError()%s", e.getMessage()));
        disposables.add(mediaRequest);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // After dispose, the composite also disposes anything added later, so no request survives
        // the clearing.
        disposables.dispose();
    }
}
