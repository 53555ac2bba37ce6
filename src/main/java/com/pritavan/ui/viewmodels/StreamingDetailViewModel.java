package com.pritavan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.MediaItem;
import app.models.HomeResponse;
import app.reports.ReportStatus;
import callbacks.ValueSetter;
import data.repository;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import settings.AppSettings;
import timber.log.Timber;

/**
 * The live TV details screen's state: the channel, its related channels and the answer to a
 * report of it. Each request runs on the IO scheduler and lands in its LiveData on the main
 * thread; the requests are disposed with the view model.
 */
public class StreamingDetailViewModel extends ViewModel {
    public final repository mediaRepository;
    /** The same repository, under the name the favourite callers use. */
    public final repository repository;
    public final AppSettings settingsManager;
    /** The same store, where the callers read the sign-in token. */
    public final AppSettings authManager;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public final MutableLiveData<MediaItem> streamDetailMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> relatedStreams = new MutableLiveData<>();
    /** The report dialog's answer. */
    public final MutableLiveData<ReportStatus> ratingLiveData = new MutableLiveData<>();

    public StreamingDetailViewModel(repository mediaRepository, AppSettings settingsManager) {
        this.mediaRepository = mediaRepository;
        this.repository = mediaRepository;
        this.settingsManager = settingsManager;
        this.authManager = settingsManager;
    }

    /** Loads the channel with its videos. */
    public void getStreamingDetails(String id) {
        subscribe(mediaRepository.service.getChannel(id), new ValueSetter<>(streamDetailMutableLiveData, 0));
    }

    /** Loads the channels related to the channel. */
    public void getRelatedStreams(int id) {
        subscribe(mediaRepository.service.getRelatedStreams(id, settingsManager.getSettings().apiKey), new ValueSetter<>(relatedStreams, 1));
    }

    private <T> void subscribe(Single<T> request, ValueSetter<T> onSuccess) {
        ConsumerSingleObserver<T> observer = new ConsumerSingleObserver<>(onSuccess, e -> logError(this, e));
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        compositeDisposable.add(observer);
    }

    /** A failed request is logged; the screen keeps what it shows. */
    public static void logError(StreamingDetailViewModel model, Throwable e) {
        Timber.e("In onError()%s", e.getMessage());
    }

    public static void handleError(StreamingDetailViewModel model, Throwable e) {
        logError(model, e);
    }

    public static void b(StreamingDetailViewModel model, Throwable e) {
        logError(model, e);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
