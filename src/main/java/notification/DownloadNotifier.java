/*
 * Turns each change of the stored downloads into notification updates. startUpdate subscribes
 * update to the repository's record stream and stopUpdate drops it; update picks a tag per
 * download through makeTag, hands changed or stale ones to show, and then cancels every shown
 * notification no download still calls for. activeNotifications, guarded by its own lock,
 * remembers per download the tag last shown and when, so show can replace an older tag and update
 * can throttle repeats. A finish notification is shown once: the download is marked hidden in
 * memory and saved through InfoUpdateTask, and later passes keep that notification without
 * redrawing it.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.ArrayMap;

import androidx.core.app.NotificationCompat;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import com.pritavan.R;

import engine.EngineUtils;
import entities.DownloadInfo;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.schedulers.Schedulers;
import model.DownloadRecord;
import repository.DownloadsRepository;
import settings.AppSettings;

/**
 * The downloads' notifications, one a download, kept in step with the stored downloads: progress
 * while running (type 1), waiting (type 2), finished or failed (type 3, shown once). Each type
 * can be turned off in the settings; an unchanged notification is updated at most every 500 ms.
 */
public class DownloadNotifier {

    public static final String CHANNEL_ID = "downloads";
    public static final int TYPE_PROGRESS = 1;
    public static final int TYPE_PENDING = 2;
    public static final int TYPE_FINISH = 3;

    /** A notification shown: its tag ("type:id") and when it was last updated. */
    public static class Entry {
        public final String tag;
        public long lastUpdate;

        public Entry(String tag, long lastUpdate) {
            this.tag = tag;
            this.lastUpdate = lastUpdate;
        }
    }

    public final Context context;
    public final AppSettings settings;
    public final DownloadsRepository repo;
    public final NotificationManager notificationManager;
    /**
     * One entry per download id; since the tag carries the type, a change of state means a
     * different tag for the same download.
     */
    public final ArrayMap<UUID, Entry> activeNotifications = new ArrayMap<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DownloadNotifier(Context context, DownloadsRepository repo, AppSettings settings) {
        // The application context is kept so that the notifier does not hold on to whatever
        // context created it.
        this.context = context.getApplicationContext();
        this.repo = repo;
        this.settings = settings;
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; it is created once and reused when already present.
        if (Build.VERSION.SDK_INT >= 26 && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    this.context.getString(R.string.downloads_channel), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** Follows the stored downloads from now on. */
    public void startUpdate() {
        // Each call adds another subscription, so calling startUpdate twice makes every change run
        // update twice.
        disposables.add(repo.observeAllRecords().subscribe(this::update,
                error -> android.util.Log.e("DownloadNotifier", "update: " + error)));
    }

    public void stopUpdate() {
        // Also disposes the observers of info saves still added to the same set.
        disposables.clear();
    }

    /** "type:id" for what the download's state calls for, or null when it calls for nothing. */
    public static String makeTag(DownloadInfo info) {
        // The state is checked in order: running, then the three waiting states, then a finished
        // download not yet hidden; for example a finished download whose visibility is already
        // hidden gets null.
        int type;
        if (info.statusCode == DownloadInfo.STATUS_RUNNING) {
            type = TYPE_PROGRESS;
        } else if (info.statusCode == DownloadInfo.STATUS_PENDING || info.statusCode == DownloadInfo.STATUS_WAITING_TO_RETRY
                || info.statusCode == DownloadInfo.STATUS_WAITING_FOR_NETWORK) {
            type = TYPE_PENDING;
        } else if (info.isFinished() && info.visibility != DownloadInfo.VISIBILITY_HIDDEN) {
            type = TYPE_FINISH;
        } else {
            return null;
        }
        return type + ":" + info.id;
    }

    private boolean enabled(int type) {
        // Any type other than 1 or 2 reads the finish preference; a preference never set counts as
        // on.
        int key = type == TYPE_PROGRESS ? R.string.pref_key_progress_notify
                : type == TYPE_PENDING ? R.string.pref_key_pending_notify : R.string.pref_key_finish_notify;
        return settings.pref.getBoolean(settings.context.getString(key), true);
    }

    /** Shows what each download calls for and cancels the notifications no download calls for. */
    public void update(List<DownloadRecord> records) {
        // ArrayMap is not thread-safe, so the whole pass, reads and removals, holds the map's
        // lock.
        synchronized (activeNotifications) {
            // Ids left out of this set have their notification cancelled by the sweep at the end.
            HashSet<UUID> keep = new HashSet<>();
            for (DownloadRecord record : records) {
                DownloadInfo info = record.info;
                // Stopped downloads never reach the set, so any notification they had is cancelled
                // in the sweep.
                if (info.statusCode == DownloadInfo.STATUS_STOPPED) {
                    continue;
                }
                String tag = makeTag(info);
                // A finished download that was already marked hidden keeps its finish notification
                // as long as that is still what is shown: pass one shows "3:id" and hides the
                // download, pass two gets a null tag but finds "3:id" shown, so it is neither
                // redrawn nor cancelled.
                if (tag == null) {
                    Entry shown = activeNotifications.get(info.id);
                    if (info.isFinished() && shown != null && shown.tag.equals(TYPE_FINISH + ":" + info.id)) {
                        keep.add(info.id);
                    }
                    continue;
                }
                keep.add(info.id);
                // The type is the text before the colon; for "1:abc" indexOf gives 1 and the
                // substring "1" parses to 1.
                int type = Integer.parseInt(tag.substring(0, tag.indexOf(':')));
                if (!enabled(type)) {
                    // A turned-off type is taken out of the set again, so the sweep cancels a
                    // notification already shown for it.
                    keep.remove(info.id);
                    continue;
                }
                Entry entry = activeNotifications.get(info.id);
                boolean changed = entry == null || !tag.equals(entry.tag);
                // Shows when the tag is new or changed, or when more than 500 ms have passed since
                // the last update; a download reporting every 100 ms is redrawn about every 500
                // ms.
                if (changed || SystemClock.elapsedRealtime() - entry.lastUpdate > 500L) {
                    show(record, entry, tag, type);
                }
                if (type == TYPE_FINISH && info.visibility != DownloadInfo.VISIBILITY_HIDDEN) {
                    // Set in memory at once so that the next pass already sees the finish as
                    // notified, before the save on the io thread completes.
                    info.visibility = DownloadInfo.VISIBILITY_HIDDEN;
                    EmptyCompletableObserver observer = new EmptyCompletableObserver();
                    Completable.fromAction(new InfoUpdateTask(this, info)).subscribeOn(Schedulers.io()).subscribe(observer);
                    disposables.add(observer);
                }
            }
            // Removal shifts the later entries down, so the index only advances when the entry at
            // i is kept.
            int i = 0;
            while (i < activeNotifications.size()) {
                UUID id = activeNotifications.keyAt(i);
                if (!keep.contains(id)) {
                    Entry removed = activeNotifications.remove(id);
                    if (removed != null) {
                        // Cancels by the same tag and id 0 that show used with notify.
                        notificationManager.cancel(removed.tag, 0);
                    }
                    continue;
                }
                i++;
            }
        }
    }

    /** Shows (or updates) the download's notification under the tag, replacing the previous one. */
    public void show(DownloadRecord record, Entry previous, String tag, int type) {
        DownloadInfo info = record.info;
        // When the type changed, the old tag is cancelled here, since notifying under the new tag
        // would leave both shown.
        if (previous != null && !previous.tag.equals(tag)) {
            notificationManager.cancel(previous.tag, 0);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(info.title != null ? info.title : info.fileName)
                .setOnlyAlertOnce(true);
        if (type == TYPE_PROGRESS) {
            builder.setSmallIcon(android.R.drawable.stat_sys_download)
                    .setOngoing(true)
                    .setProgress(100, info.progress(), info.totalBytes <= 0)
                    .setContentText(context.getString(R.string.downloads_progress,
                            EngineUtils.formatBytes(info.downloadedBytes), EngineUtils.formatBytes(info.totalBytes)));
        } else if (type == TYPE_PENDING) {
            builder.setSmallIcon(android.R.drawable.stat_sys_download)
                    .setContentText(context.getString(R.string.downloads_notify_pending));
        } else {
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setAutoCancel(true)
                    .setContentText(context.getString(info.statusCode == DownloadInfo.STATUS_SUCCESS
                            ? R.string.downloads_notify_finished : R.string.downloads_notify_failed));
        }
        notificationManager.notify(tag, 0, builder.build());
        // Records the new tag and resets the timer the throttle in update measures from.
        activeNotifications.put(info.id, new Entry(tag, SystemClock.elapsedRealtime()));
    }
}
