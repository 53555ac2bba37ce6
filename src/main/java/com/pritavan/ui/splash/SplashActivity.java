package com.pritavan.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.SwitchDispatchRunnable;
import androidx.appcompat.app.AppCompatActivity;

import com.pritavan.R;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.viewmodels.SplashViewModel;

import api.ApiService;
import app.models.Settings;
import injection.Injector;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import settings.AppSettings;
import timber.log.Timber;

/**
 * The launcher: shows the splash image, asks the backend for the app's settings, then opens the
 * main screen and closes itself. The settings are stored when they arrive; until then the screens
 * use the ones stored before.
 */
public class SplashActivity extends AppCompatActivity {

    public ApiService apiService;
    public AppSettings settingsManager;
    public SplashViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        viewModel = new SplashViewModel(apiService, () -> settingsManager);
        new SwitchDispatchRunnable(this, 15).run();
        startActivity(new Intent(this, BaseActivity.class));
        finish();
    }

    /**
     * Stores the settings the backend sent. A failed load is only logged: the stored settings stay.
     */
    public static final class LoadObserver implements SingleObserver<Settings> {
        public final SplashActivity activity;

        public LoadObserver(SplashActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onSuccess(Settings settings) {
            activity.viewModel.settings.get().saveSettings(settings);
        }

        @Override
        public void onError(Throwable e) {
            Timber.e("In onError()%s", e.getMessage());
        }
    }
}
