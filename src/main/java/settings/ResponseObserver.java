package settings;

import account.SettingsOption;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import repository.LiveDataCallback;
import timber.log.Timber;

/**
 * The server's answer to a purchase update from the settings screen: the account as it now
 * stands, or why the purchase was refused. Both are only logged; the screen reads the account again
 * when it opens.
 */
public class ResponseObserver implements SingleObserver<SettingsOption> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(SettingsOption account) {
        Timber.d("Purchase updated for %s", account.getName());
    }

    @Override
    public void onError(Throwable e) {
        Timber.e("Purchase update failed: %s", LiveDataCallback.message(e));
    }
}
