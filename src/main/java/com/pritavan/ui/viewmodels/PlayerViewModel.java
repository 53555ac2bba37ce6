package com.pritavan.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import timber.log.Timber;

/**
 * The player screen's requests; a failed one is only logged, the player keeps what it plays.
 */
public class PlayerViewModel extends ViewModel {

    public static void handleError(PlayerViewModel model, Throwable e) {
        Timber.e("In onError()%s", e.getMessage());
    }
}
