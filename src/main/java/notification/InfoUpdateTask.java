package notification;

import entities.DownloadInfo;
import io.reactivex.functions.Action;

/**
 * Saves a download's info that the notifier changed (its finish was notified).
 */
public class InfoUpdateTask implements Action {
    public final DownloadNotifier notifier;
    public final DownloadInfo info;

    public InfoUpdateTask(DownloadNotifier notifier, DownloadInfo info) {
        this.notifier = notifier;
        this.info = info;
    }

    @Override
    public void run() {
        notifier.repo.updateInfo(info, false, false);
    }
}
