package details;

import androidx.fragment.app.Fragment;

import app.download.CallbackDispatcher;
import db.LocalDao;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import media.AnimeItem;

/**
 * A details page that keeps its item in the watch history. The insert runs off the main thread:
 * save() hands a SaveTask to CallbackDispatcher (kind 7) on the io scheduler.
 */
public class DetailFragment extends Fragment {
    public LocalDao dao;
    public AnimeItem item;

    public Disposable save() {
        return Completable.fromAction(new CallbackDispatcher(new SaveTask(this), 7))
                .subscribeOn(Schedulers.io()).subscribe();
    }

    public static final class SaveTask {
        public final DetailFragment this$0;

        public SaveTask(DetailFragment fragment) {
            this.this$0 = fragment;
        }
    }
}
