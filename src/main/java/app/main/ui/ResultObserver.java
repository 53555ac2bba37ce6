/*
 * RxJava Observer whose four callbacks take no action beyond the cast in onNext, so values,
 * completion and errors leave the app unchanged.
 */
package app.main.ui;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import android.annotation.SuppressLint;

import account.SettingsOption;

import org.jetbrains.annotations.NotNull;

public final class ResultObserver implements Observer {
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object value) {
        // A value that is not a SettingsOption throws ClassCastException here.
        SettingsOption result = (SettingsOption) value;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable error) {
    }
}
