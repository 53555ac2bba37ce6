package hashing;

import androidx.lifecycle.ViewModel;

import java.io.File;

import app.callback.MultiCallback;
import engine.DownloadManager;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Calculates the checksum of a downloaded file off the main thread; the hash reaches the state
 * through MultiCallback 10.
 */
public class HashViewModel extends ViewModel {

    /** Read by the listeners as the class marker. */
    public static final int HASH_CONSTANT = 0;

    public final HashState state = new HashState();
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** algorithm is a MessageDigest name, such as "SHA-256" or "MD5". */
    public void calculate(File file, String algorithm) {
        state.status = HashState.Status.CALCULATING;
        state.notifyPropertyChanged(21);
        disposables.add(Single.fromCallable(() -> DownloadManager.digest(file, algorithm))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiCallback(this, 10), error -> {
                    state.status = HashState.Status.ERROR;
                    state.notifyPropertyChanged(21);
                }));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
