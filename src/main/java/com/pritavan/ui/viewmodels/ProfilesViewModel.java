/*
 * Runs the profile requests for one account and reports through two LiveData: a SettingsOption
 * answer goes to account and a failure's text goes to error. Loading, adding and deleting share
 * observe, which runs the RxJava Single on the IO scheduler and delivers on the main thread, so it
 * can call setValue. The avatar upload instead enqueues a Retrofit Call, whose callbacks may run
 * off the main thread, so it uses postValue. The Rx requests are held in disposables until
 * onCleared.
 */
package com.pritavan.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;

import account.SettingsOption;
import data.authRepository;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import repository.LiveDataCallback;

/**
 * The account's profiles for the profiles screen: loaded with the account, added, removed, and a
 * profile's picture uploaded. Each answer is the account with its profiles.
 */
public class ProfilesViewModel extends ViewModel {
    public final authRepository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<SettingsOption> account = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();

    /** Edit mode of the profiles screen. */
    public final EditSession session = new EditSession();

    public ProfilesViewModel(authRepository repository) {
        this.repository = repository;
    }

    public void load() {
        observe(repository.getAccount());
    }

    public void addProfile(String name) {
        observe(repository.service.addProfile(name));
    }

    public void deleteProfile(String profileId) {
        observe(repository.service.deleteProfile(profileId));
    }

    public void uploadAvatar(String profileId, File image) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", image.getName(), RequestBody.create(MediaType.parse("image/*"), image));
        repository.service.uploadProfileAvatar(profileId, part).enqueue(new Callback<SettingsOption>() {
            @Override
            public void onResponse(Call<SettingsOption> call, Response<SettingsOption> response) {
                if (response.isSuccessful()) {
                    account.postValue(response.body());
                } else {
                    // A non-2xx reply still reaches onResponse, and its error text comes from
                    // LiveDataCallback.message.
                    error.postValue(LiveDataCallback.message(response));
                }
            }

            @Override
            public void onFailure(Call<SettingsOption> call, Throwable t) {
                // Network failures land here and pass on the throwable's message.
                error.postValue(t.getMessage());
            }
        });
    }

    private void observe(Single<SettingsOption> request) {
        disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(account::setValue, e -> error.setValue(LiveDataCallback.message(e))));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After dispose, any disposable added to disposables is disposed at once, so a request
        // started after clearing never delivers.
        disposables.dispose();
    }

    public static final class EditSession {
        public Boolean enabled = false;
    }
}
