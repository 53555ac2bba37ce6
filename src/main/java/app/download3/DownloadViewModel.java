/*
 * Holds activity-scoped state for the download screen. The constructor takes the downloads
 * repository and the DownloadManager singleton from the application. The fields hold a sort state,
 * three filter objects, the current filter string and a loading subject, and the fragment resets
 * the filter and loading fields when it creates its view.
 */
package app.download3;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.callback.MultiCallback;
import com.applovin.exoplayer2.f0_2;
import di.AppModule;
import engine.DownloadManager;
import sorting.SortOptions;
import sorting.SortOrder;
import sorting.SortState;
import repository.DownloadsRepository;
import io.reactivex.subjects.BehaviorSubject;

public final class DownloadViewModel extends AndroidViewModel {
  public final DownloadsRepository downloadsRepository;
  public final DownloadManager downloadManager;
  /**
   * Starts with SortField.none in ascending order.
   */
  public final SortState sortOptions = new SortState(
      new SortOptions(SortOptions.SortField.none,
          SortOrder.Direction.ASC
      )
  );
  public final f0_2 filterAll =
      new f0_2(22);
  public final f0_2 filterDone =
      new f0_2(22);
  public final f0_2 filterRunning =
      new f0_2(22);
  /**
   * Created with no initial value, so subscribers receive nothing until the first onNext; after
   * that each new subscriber gets the latest value first.
   */
  public final BehaviorSubject<Boolean> loadingState =
      BehaviorSubject.create();
  public String currentFilter;

  @SuppressLint("CheckResult")
  public final MultiCallback retryHandler =
      new MultiCallback(
          this,
          12
      );

  public DownloadViewModel(
      @NonNull Application application
  ) {
    super(application);
    downloadsRepository =
        AppModule.provideDownloadsRepository(application);
    downloadManager = DownloadManager
        .getInstance(application);
  }
}
