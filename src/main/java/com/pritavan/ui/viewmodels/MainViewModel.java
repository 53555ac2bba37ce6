package com.pritavan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.SettingsOption;
import ad.PaymentStatus;
import app.auth.TokenResponse;
import callbacks.ValueSetter;
import data.authRepository;
import geo.GeoResponse;
import handlers.ErrorConsumer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import settings.AppSettings;
import suggest.SuggestResult;
import watchlist.WatchlistItem;

/**
 * The main screen's own requests: the account's status, the suggestion form, the subscription
 * checks (expiry, Stripe, trial) that end a plan that ran out, the geo lookup and the purchase
 * check. Each result lands in its LiveData; a failed request leaves it as it was.
 */
public class MainViewModel extends ViewModel {
    public final authRepository authRepository;
    public final AppSettings settings;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The signed-in account, or the empty account of a signed-out user. */
    public final MutableLiveData<SettingsOption> status = new MutableLiveData<>();
    public final MutableLiveData<SuggestResult> requestResult = new MutableLiveData<>();
    /** The expiry check's answer: status "expired" once the plan ran out. */
    public final MutableLiveData<WatchlistItem> paymentResult = new MutableLiveData<>();
    /** The days left of the Stripe subscription, as its code. */
    public final MutableLiveData<PaymentStatus> stripeResult = new MutableLiveData<>();
    /** The account once its ended plan was taken back. */
    public final MutableLiveData<SettingsOption> expiredResult = new MutableLiveData<>();
    /** The account once its ended trial was taken back. */
    public final MutableLiveData<SettingsOption> trialResult = new MutableLiveData<>();
    public final MutableLiveData<GeoResponse> geoResult = new MutableLiveData<>();
    public final MutableLiveData<TokenResponse> tokenResult = new MutableLiveData<>();

    public MainViewModel(authRepository authRepository, AppSettings settings) {
        this.authRepository = authRepository;
        this.settings = settings;
    }

    private <T> void request(Single<T> single, MutableLiveData<T> target, int kind) {
        ConsumerSingleObserver<T> observer =
                new ConsumerSingleObserver<>(new ValueSetter<>(target, kind), new ErrorConsumer(this, kind));
        single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        disposables.add(observer);
    }

    /**
     * The account's status: the account the server has for the token (the one kept on this device
     * when the server does not answer), or, signed out, the empty account.
     */
    public final void loadStatus() {
        Single<SettingsOption> account = authRepository.getAccount().onErrorReturn(e -> settings.getUser());
        request(settings.getAuth().getToken() == null ? Single.just(new SettingsOption()) : account, status, 0);
    }

    /** Sends a suggestion: the sender (name, e-mail or "User") and the text. */
    public final void submitRequest(String sender, String text) {
        request(authRepository.service.suggest(sender, text), requestResult, 1);
    }

    /** Checks whether the plan the account paid for (PayPal or other) ran out. */
    public final void startPayment() {
        request(authRepository.service.isExpired(), paymentResult, 2);
    }

    /**
     * A new Stripe check begins. Nothing is set here: the check is confirmStripe's request, and
     * only its answer may reach stripeResult, whose observer reads the answer's code.
     */
    public final void startStripe() {
    }

    /** Asks how many days the Stripe subscription has left. */
    public final void confirmStripe() {
        request(authRepository.service.getStripeStatus(), stripeResult, 3);
    }

    /** The plan ran out: the server takes it back, and the account comes back free. */
    public final void requestExpiredStatus() {
        request(authRepository.service.endSubscription("expired"), expiredResult, 4);
    }

    /** The trial ran out: the server takes it back, and the account comes back free. */
    public final void requestTrialStatus() {
        request(authRepository.service.endSubscription("trial"), trialResult, 5);
    }

    /** The device's country, for the region check. */
    public final void loadGeo() {
        request(authRepository.service.getGeo(), geoResult, 6);
    }

    /** The purchase check of the licence code; the server knows no code, so it never answers. */
    public final void checkPurchase(String code) {
        request(authRepository.service.checkPurchase(code), tokenResult, 7);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
