/*
 * Runs account and payment requests for sign-in and subscription screens through one
 * authRepository. Each Rx loader subscribes on an IO thread and delivers on the main thread either
 * to a success consumer built over one of the state LiveData fields or to an error consumer. Each
 * loader keeps its observer in disposables until onCleared. register and payWithPaypal instead
 * enqueue a call with a callback and return a new LiveData for each call.
 */
package com.pritavan.ui.viewmodels;

import io.reactivex.android.schedulers.AndroidSchedulers;

import account.PaymentInfo;
import account.SettingsOption;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.ValueSetter;

import handlers.ErrorConsumer;

import data.PaypalCallback;
import data.RegisterCallback;
import data.authRepository;

import timber.log.Timber;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Single;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.CompositeDisposable;

import watchlist.WatchlistItem;

public class LoginViewModel extends ViewModel {
    public final authRepository repository;
    /** The same repository, under the name the password and favourite callers use. */
    public final authRepository authRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The same disposables, under the name the favourite callers use. */
    public final CompositeDisposable compositeDisposable = disposables;
    /** Whether a title is among the signed-in user's favourites, as the server answers. */
    public final MutableLiveData<WatchlistItem> favoriteStatus = new MutableLiveData<>();
    public final MutableLiveData<WatchlistItem> isFavoriteLiveData = new MutableLiveData<>();

    public final MutableLiveData<WatchlistItem> signInState = new MutableLiveData<>();
    public final MutableLiveData<WatchlistItem> signUpState = new MutableLiveData<>();
    public final MutableLiveData<SettingsOption> accountState = new MutableLiveData<>();
    public final MutableLiveData<SettingsOption> logoutState = new MutableLiveData<>();
    public final MutableLiveData<SettingsOption> paypalState = new MutableLiveData<>();
    public final MutableLiveData<PaymentInfo> paymentState = new MutableLiveData<>();
    public final MutableLiveData<WatchlistItem> expiryState = new MutableLiveData<>();

    public LoginViewModel(authRepository repository) {
        new MutableLiveData<>();
        this.repository = repository;
        this.authRepository = repository;
    }

    /**
     * Logs only the error's message; with a null message the line reads "In onError()null".
     */
    public static void logError(LoginViewModel model, Throwable e) {
        Object[] args = {e.getMessage()};
        Timber.e("In onError()%s", args);
    }

    /**
     * Gives the same output as logError, under a second name.
     */
    public static void b(LoginViewModel model, Throwable e) {
        logError(model, e);
    }

    /**
     * Calls the service's logout endpoint; the answer goes to the success consumer built over
     * logoutState.
     */
    public final void loginAsGuest() {
        Single single = repository.service.logout()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ValueSetter setter = new ValueSetter(logoutState, 2);
        ErrorConsumer errorHandler = new ErrorConsumer(this, 1);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(setter, errorHandler);
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Asks the service for the PayPal state; the answer goes to the consumer built over
     * paypalState.
     */
    public final void loginWithPaypal() {
        Single single = repository.service.getPaypalState()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ValueSetter setter = new ValueSetter(paypalState, 2);
        ErrorConsumer errorHandler = new ErrorConsumer(this, 0);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(setter, errorHandler);
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Goes through the repository's getAccount rather than the service directly; the answer goes
     * to the consumer built over accountState.
     */
    public final void checkAccount() {
        Single single = repository.getAccount()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ValueSetter setter = new ValueSetter(accountState, 1);
        ErrorConsumer errorHandler = new ErrorConsumer(this, 0);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(setter, errorHandler);
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Calls the service's isExpired endpoint; the answer goes to the consumer built over
     * expiryState.
     */
    public final void checkExpiry() {
        Single single = repository.service.isExpired()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ValueSetter setter = new ValueSetter(expiryState, 1);
        ErrorConsumer errorHandler = new ErrorConsumer(this, 0);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(setter, errorHandler);
        single.subscribe(observer);
        disposables.add(observer);
    }
    /**
     * Calls the service's payment endpoint; the answer goes to the consumer built over
     * paymentState.
     */
    public final void loadPaymentState() {
        Single single = repository.service.getPayment()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ValueSetter setter = new ValueSetter(paymentState, 1);
        ErrorConsumer errorHandler = new ErrorConsumer(this, 0);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(setter, errorHandler);
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Each call enqueues a new registration call with the token and the four form fields and
     * returns a fresh LiveData that is handed to the RegisterCallback, so the caller observes the
     * returned object; the call is not kept in disposables, so onCleared does not stop it.
     */
    public final MutableLiveData register(String token, String email, String first_name, String username, String password) {
        authRepository repository = this.repository;
        MutableLiveData result = new MutableLiveData<>();
        repository.service.register(token, email, first_name, username, password).enqueue(new RegisterCallback(result));
        return result;
    }

    /**
     * Like register, returns a new LiveData per call, handed to the PaypalCallback; the fifth
     * argument to pay is always the literal "paypal", after the payer id, token, plan and email.
     */
    public final MutableLiveData payWithPaypal(String payerId, String token, String plan, String email) {
        authRepository authRepository = repository;
        MutableLiveData result = new MutableLiveData<>();
        authRepository.service.pay(payerId, token, plan, email, "paypal").enqueue(new PaypalCallback(result));
        return result;
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Disposing ends every Rx request still running and makes any observer added later be
        // disposed at once; calls enqueued by register and payWithPaypal are outside it.
        disposables.dispose();
    }
}
