package details;

import androidx.lifecycle.ViewModel;

import com.appodeal.ads.services.adjust.CallbackDispatcher;
import com.applovin.exoplayer2.a.k_2;

import java.io.File;

import engine.DownloadManager;
import engine.EngineUtils;
import entities.DownloadInfo;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The download details dialog's model: calculates the MD5 of a finished download's file off the
 * main thread. The hash goes to info through CallbackDispatcher kind 8; a failure is logged by
 * k_2 kind 12, which still marks the calculation done.
 */
public class DownloadDetailsViewModel extends ViewModel {
    public static final int DEFAULT_MODE = 0;

    public final DownloadDetailsInfo info = new DownloadDetailsInfo();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void calculateMd5(DownloadInfo download) {
        if (info.md5State != DownloadDetailsInfo.Md5State.UNKNOWN) {
            return;
        }
        info.md5State = DownloadDetailsInfo.Md5State.CALCULATION;
        info.notifyPropertyChanged(12);
        disposables.add(Single.fromCallable(() -> DownloadManager.digest(
                        new File(EngineUtils.dirOf(download.dirPath), download.fileName), "MD5"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 8), new k_2(this, 12)));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
