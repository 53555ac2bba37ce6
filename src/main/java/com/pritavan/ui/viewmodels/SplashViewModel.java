package com.pritavan.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

import api.ApiService;
import settings.AppSettings;

/**
 * The splash screen's backend and stored settings: the settings are asked for with the stored
 * purchase code (SwitchDispatchRunnable 15) and kept by SplashActivity.LoadObserver.
 */
public class SplashViewModel extends ViewModel {
    public final ApiService api;
    public final Provider<AppSettings> settings;

    public SplashViewModel(ApiService api, Provider<AppSettings> settings) {
        this.api = api;
        this.settings = settings;
    }
}
