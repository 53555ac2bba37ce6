package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.models.HomeResponse;
import genredialogs.EpisodeSourceDialogs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The app's own switch map, placed in this package by the shrinker; kind picks what it maps.
 * Kind 1: the genre chosen in the genres list into that genre's movies (in "data").
 */
public final class h_2 implements Function<String, LiveData<HomeResponse>> {
    public final Object d;
    public final int c;

    public h_2(Object target, int kind) {
        this.d = target;
        this.c = kind;
    }

    @Override
    public LiveData<HomeResponse> apply(String genre) {
        switch (c) {
            case 1: {
                EpisodeSourceDialogs dialogs = ((EpisodeSourceDialogs.GenreViewHolder) d).outer;
                MutableLiveData<HomeResponse> titles = new MutableLiveData<>();
                dialogs.repository.service.getGenreMedia(genre, "movies")
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(titles::setValue, e -> Timber.e("In onError()%s", e.getMessage()));
                return titles;
            }
            default:
                throw new IllegalArgumentException("No switch map of kind " + c);
        }
    }
}
