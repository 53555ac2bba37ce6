package app.main.ui;

import android.annotation.SuppressLint;

import account.SettingsOption;

import org.jetbrains.annotations.NotNull;

/**
 * Casts each delivered value to SettingsOption and uses nothing from it; another type throws
 * ClassCastException.
 */
public final class ResultObserver implements dj.j_2 {
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void a(@NotNull Object value) {
        SettingsOption result = (SettingsOption) value;
    }

    @Override
    public final void b(@NotNull ej.b_2 d) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }
}
