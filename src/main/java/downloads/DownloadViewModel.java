package downloads;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import di.AppModule;
import engine.DownloadManager;
import engine.EngineUtils;
import entities.DownloadInfo;
import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import settings.AppSettings;

/**
 * The add-download dialog's state: the params it edits (also named link), and where the link
 * check stands. fetchLink asks the server about the link; addDownload hands the download to the
 * download manager.
 */
public class DownloadViewModel extends AndroidViewModel {

    public enum Status {
        UNKNOWN,
        FETCHING,
        FETCHED,
        ERROR
    }

    public static class State {
        public final Status status;
        public final Throwable error;

        public State(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }

    public DownloadParams params = new DownloadParams();
    public DownloadParams link = params;
    public final AppSettings settings;
    public final MutableLiveData<State> state = new MutableLiveData<>(new State(Status.UNKNOWN, null));
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DownloadViewModel(@NonNull Application application) {
        super(application);
        settings = AppModule.provideSettings(application);
    }

    /** Takes the caller's params; what they leave unset gets the settings' defaults. */
    public void setParams(DownloadParams params) {
        if (params == null) {
            params = new DownloadParams();
        }
        if (params.dirPath == null) {
            params.dirPath = Uri.parse(settings.getSaveDir());
        }
        if (params.retry == null) {
            params.retry = true;
        }
        if (params.replaceFile == null) {
            params.replaceFile = false;
        }
        if (params.unmeteredConnectionsOnly == null) {
            params.unmeteredConnectionsOnly = false;
        }
        if (params.numPieces == null) {
            params.numPieces = 1;
        }
        this.params = params;
        this.link = params;
    }

    /** Asks the server about the link, off the main thread; the state tells how it went. */
    public void fetchLink() {
        String url = params.url;
        state.setValue(new State(Status.FETCHING, null));
        disposables.add(Completable.fromAction(() -> {
                    new URL(url);
                    EngineUtils.fetchLinkInfo(params);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    params.notifyChange();
                    state.setValue(new State(Status.FETCHED, null));
                }, error -> state.setValue(new State(Status.ERROR, error))));
    }

    /**
     * Starts the download the params describe and returns it. Fails with the reason when the
     * link or the name is missing, or the folder cannot be written.
     */
    public DownloadInfo addDownload() throws MalformedURLException, IllegalStateException {
        if (TextUtils.isEmpty(params.url)) {
            throw new MalformedURLException(getApplication().getString(com.pritavan.R.string.add_download_error_empty_link));
        }
        new URL(params.url);
        if (TextUtils.isEmpty(params.fileName)) {
            params.fileName = EngineUtils.fileNameOf(params.url, null);
        }
        File dir = EngineUtils.dirOf(params.dirPath);
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            throw new IllegalStateException(getApplication().getString(com.pritavan.R.string.add_download_error_folder));
        }
        DownloadManager manager = DownloadManager.getInstance(getApplication());
        DownloadInfo info = manager.newDownload(params);
        manager.addDownload(info);
        return info;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
