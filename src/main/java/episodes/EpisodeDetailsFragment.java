package episodes;

import androidx.fragment.app.Fragment;

import app.download.CallbackDispatcher;
import app.media.MediaItem;
import data.MediaRepository;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * An episode's details page, whose media can be taken off the user's list. The delete runs off
 * the main thread: remove() hands a RemoveTask to CallbackDispatcher (kind 13) on the io scheduler.
 */
public class EpisodeDetailsFragment extends Fragment {
    public MediaRepository repository;
    public MediaItem media;

    public Disposable remove() {
        return Completable.fromAction(new CallbackDispatcher(new RemoveTask(this), 13))
                .subscribeOn(Schedulers.io()).subscribe();
    }

    public static final class RemoveTask {
        public final EpisodeDetailsFragment this$0;

        public RemoveTask(EpisodeDetailsFragment fragment) {
            this.this$0 = fragment;
        }
    }
}
