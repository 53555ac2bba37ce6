/*
 * Maps a chosen id to a LiveData of the HomeResponse fetched for it, with kind choosing which
 * request to run. For kind 1 it returns a new MutableLiveData at once, starts the cast titles
 * request on an IO thread and delivers its result on the main thread. The observer is added to the
 * view model's disposables. Any other kind throws.
 */
package ze;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pritavan.ui.viewmodels.MovieDetailViewModel;

import app.models.HomeResponse;
import callbacks.ValueSetter;
import handlers.ErrorConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Turns a chosen id into the list that belongs to it; kind picks the list.
 * Kind 1: a cast member's id into the titles the member plays in (in "data").
 */
public final class MovieSourceFunction implements Function<String, LiveData<HomeResponse>> {
    public final MovieDetailViewModel viewModel;
    public final int kind;

    public MovieSourceFunction(MovieDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<HomeResponse> apply(String id) {
        switch (kind) {
            case 1: {
                // Returned before the request completes, so it starts with no value.
                MutableLiveData<HomeResponse> titles = new MutableLiveData<>();
                ConsumerSingleObserver<HomeResponse> observer =
                        new ConsumerSingleObserver<>(new ValueSetter<>(titles, 1), new ErrorConsumer(viewModel, 1));
                viewModel.repository.service.getCasterTitles(id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
                // ConsumerSingleObserver is a Disposable, so adding it here lets the request be
                // disposed along with the view model's other subscriptions.
                viewModel.disposables.add(observer);
                return titles;
            }
            default:
                // The kind is only checked here, so a wrong kind fails when apply runs, not when
                // the function is built.
                throw new IllegalArgumentException("No source of kind " + kind);
        }
    }
}
