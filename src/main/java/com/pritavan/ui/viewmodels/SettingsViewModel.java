package com.pritavan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.SettingsOption;
import data.authRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The settings screen's account: loaded from the server, and its subscription checked. A plan
 * that ran out is taken back by the server, and the account it answers lands in
 * subscriptionEnded.
 */
public class SettingsViewModel extends ViewModel {
    public final authRepository authRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<SettingsOption> account = new MutableLiveData<>();
    public final MutableLiveData<SettingsOption> subscriptionEnded = new MutableLiveData<>();

    public SettingsViewModel(authRepository authRepository) {
        this.authRepository = authRepository;
    }

    public static void handleError(SettingsViewModel model, Throwable e) {
        Timber.e("In onError()%s", e.getMessage());
    }

    public final void loadAccount() {
        disposables.add(authRepository.getAccount()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(account::setValue, e -> handleError(this, e)));
    }

    /** Asks whether the plan ran out; if so the server ends it. */
    public final void checkSubscription() {
        disposables.add(authRepository.service.isExpired()
                .filter(item -> "expired".equals(item.getStatus()))
                .flatMapSingle(item -> authRepository.service.endSubscription("expired"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptionEnded::setValue, e -> handleError(this, e)));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
