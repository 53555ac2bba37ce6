/*
 * RxJava observer that responds to any emitted item by telling the user their subscription has
 * ended, opening the splash activity through the owning PaymentObserver's fragment, and finishing
 * the host activity. The empty onComplete, onSubscribe and onError mean an error or an empty
 * completion produces no visible effect.
 */
package app.main.ui;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pritavan.ui.splash.SplashActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import account.SettingsOption;
import utils.MediaUtils;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionEndedListener implements Observer {
    public final PaymentObserver owner;

    public SubscriptionEndedListener(PaymentObserver observer) {
        this.owner = observer;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // The cast only checks the item's type; the SettingsOption itself is never read.
        SettingsOption settingsOption = (SettingsOption) obj;
        PaymentObserver observer = this.owner;
        MediaUtils.showToast(observer.fragment.requireActivity(), "You Subscription has ended !");
        Fragment fragment = observer.fragment;
        FragmentActivity activity = fragment.requireActivity();
        fragment.startActivity(new Intent(activity, SplashActivity.class));
        // The current activity is finished once the splash screen has been started, so the user
        // cannot navigate back into it.
        fragment.requireActivity().finish();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
    }
}
