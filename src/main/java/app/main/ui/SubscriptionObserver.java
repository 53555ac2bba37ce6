package app.main.ui;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import account.SettingsOption;
import io.reactivex.Observer;

/**
 * Result observer for the session request sent on sign-out; it ignores every event.
 */
public final class SubscriptionObserver implements Observer {
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        // A value that is not a SettingsOption throws ClassCastException. Any other value is
        // dropped.
        SettingsOption info = (SettingsOption) o;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // no-op
    }

    @Override
    public void onComplete() {
        // no-op
    }

    /**
     * Errors are dropped, so sign-out goes on whatever the session request returns.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        // no-op
    }
}
