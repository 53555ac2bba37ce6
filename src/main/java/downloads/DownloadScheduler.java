package downloads;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import engine.DownloadManager;
import entities.DownloadInfo;

/**
 * Plans a failed download's next try: after the time the server asked for, else after a wait
 * that doubles with each failure (at most a minute). While planned the download's tag says so.
 */
public final class DownloadScheduler {

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor();

    private DownloadScheduler() {
    }

    public static void schedule(Context context, DownloadInfo info) {
        DownloadManager manager = DownloadManager.getInstance(context);
        long delay = info.retryAfter > System.currentTimeMillis()
                ? info.retryAfter - System.currentTimeMillis()
                : Math.min(60000L, 1000L << Math.min(6, Math.max(0, info.numFailed)));
        info.tag = "retry:" + info.id;
        manager.repo.updateInfo(info, false, false);
        TIMER.schedule(() -> {
            DownloadInfo current = manager.repo.getInfoByIdSync(info.id);
            if (current == null || current.statusCode != DownloadInfo.STATUS_WAITING_TO_RETRY && current.statusCode != DownloadInfo.STATUS_WAITING_FOR_NETWORK) {
                return;
            }
            current.tag = null;
            manager.repo.updateInfo(current, false, false);
            manager.runDownload(current.id);
        }, delay, TimeUnit.MILLISECONDS);
    }
}
