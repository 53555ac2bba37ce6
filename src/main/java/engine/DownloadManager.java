/*
 * Runs every download's life. runningDownloads maps ids to the DownloadThread working on them,
 * capped by pref.maxActiveDownloads(), and ids over the cap wait in the queue. runDownload admits
 * or queues an id. Each thread reports back through onThreadResult, which frees the slot and
 * starts the next queued id, then applies changes stashed in pendingParams or handles the finish
 * and tells the listeners. Pause, delete and applyParams take the same lock on this for both
 * collections, and do their store reads and writes as pool tasks rather than under the lock.
 */
package engine;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import di.AppModule;
import downloads.DownloadParams;
import downloads.DownloadScheduler;
import downloads.FinishListener;
import entities.DownloadInfo;
import io.reactivex.disposables.CompositeDisposable;
import model.DownloadResult;
import notification.DownloadNotifier;
import repository.DownloadsRepository;
import settings.AppSettings;
import settings.SettingsRepository;

/**
 * The download manager: starts, queues, pauses, resumes, changes and deletes downloads, each run
 * by a DownloadThread, at most the "downloads at once" setting together; the others wait in the
 * queue. One for the app.
 */
public class DownloadManager {

    private static final String TAG = "DownloadManager";

    /**
     * Set only by getInstance, under its class lock.
     */
    public static DownloadManager instance;

    public final Context context;
    public final Context appContext;
    public final DownloadsRepository repo;
    /**
     * Same object as repo; likewise settings is the same object as pref.
     */
    public final DownloadsRepository repository;
    public final SettingsRepository pref;
    public final AppSettings settings;
    /**
     * Guarded by this: every read or change here sits inside synchronized (this) or a synchronized
     * method, as do those of queue and pendingParams.
     */
    public final HashMap<UUID, DownloadThread> runningDownloads = new HashMap<>();
    public final DownloadQueue queue = new DownloadQueue();
    /** Changes asked of a running download, applied once its thread stopped. */
    public final HashMap<UUID, DownloadParams> pendingParams = new HashMap<>();
    /**
     * Copy-on-write, so listeners may be added or removed from any thread while a pool thread
     * iterates them, without ConcurrentModificationException.
     */
    public final List<DownloadEngineListener> listeners = new CopyOnWriteArrayList<>();
    public final List<FinishListener> finishListeners = new CopyOnWriteArrayList<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Cached pool: threads are made as needed, so long DownloadThreads don't hold up short store
     * tasks.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    public final DownloadNotifier notifier;
    /**
     * Volatile because shutdown may set it on one thread while isActive reads it on others.
     */
    private volatile boolean active = true;

    public DownloadManager(Context context, DownloadsRepository repo, SettingsRepository pref) {
        // Application context, so the long-lived manager keeps no activity.
        this.context = context.getApplicationContext();
        this.appContext = this.context;
        this.repo = repo;
        this.repository = repo;
        this.pref = pref;
        this.settings = pref;
        notifier = new DownloadNotifier(this.context, repo, pref);
        notifier.startUpdate();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        DownloadsRepository repo = AppModule.provideDownloadsRepository(context);
        // A new application (a restarted app) has a store of its own, and gets a manager of its own.
        if (instance != null && instance.repo != repo) {
            instance.shutdown();
            instance = null;
        }
        if (instance == null) {
            instance = new DownloadManager(context, repo, AppModule.provideSettings(context));
        }
        return instance;
    }

    public void addListener(DownloadEngineListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DownloadEngineListener listener) {
        listeners.remove(listener);
    }

    public boolean isActive() {
        return active;
    }

    /** Stores the new download and starts it (or queues it). */
    public void addDownload(DownloadInfo info) {
        // The service is started on the caller's thread. Storing and admitting run on the pool, so
        // the info is stored before runDownload reads it.
        startService();
        executor.execute(() -> {
            repo.addInfo(info);
            runDownload(info.id);
        });
    }

    /** Keeps the app going while downloads run. */
    private void startService() {
        try {
            context.startService(new android.content.Intent(context,
                    com.pritavan.ui.downloadmanager.service.DownloadService.class));
        } catch (IllegalStateException e) {
            // The app is in the background: the downloads go on without the service.
            Log.w(TAG, "Cannot start the download service: " + e);
        }
    }

    /** Builds the download the params describe. A file already there is kept unless replaced. */
    public DownloadInfo newDownload(DownloadParams params) {
        // The mime type's extension is added before the clash check, so the free name is found for
        // the final file name.
        DownloadInfo info = new DownloadInfo(params.dirPath, params.url, EngineUtils.withExtension(params.fileName, params.mimeType));
        // The title falls back to the file name when no media name is given.
        info.title = params.mediaName != null ? params.mediaName : info.fileName;
        info.description = params.description;
        info.mimeType = params.mimeType;
        info.userAgent = params.userAgent;
        info.referer = params.referer;
        info.checksum = params.checksum;
        info.mediaId = params.mediaId;
        info.mediaName = params.mediaName;
        info.mediaBackdrop = params.mediaBackdrop;
        info.type = params.type;
        info.totalBytes = params.totalBytes;
        info.partialSupport = params.partialSupport;
        // Unset retry means on, unset unmetered-only means off, and unset numPieces means one
        // piece.
        info.retry = params.retry == null || params.retry;
        info.unmeteredConnectionsOnly = params.unmeteredConnectionsOnly != null && params.unmeteredConnectionsOnly;
        info.numPieces = params.numPieces == null ? 1 : params.numPieces;
        File dir = EngineUtils.dirOf(info.dirPath);
        // An unset or false replaceFile keeps any existing file and picks a free name; true
        // deletes the file of that name first. Without a resolvable folder the name stays as is.
        if (dir != null && (params.replaceFile == null || !params.replaceFile)) {
            info.fileName = freeName(dir, info.fileName);
        } else if (dir != null) {
            new File(dir, info.fileName).delete();
        }
        return info;
    }

    /** Starts the download, or queues it when as many run as the settings allow. */
    public void runDownload(UUID id) {
        DownloadThread thread;
        synchronized (this) {
            // An id already running is left alone, so a repeated start never gets a second thread.
            if (runningDownloads.containsKey(id)) {
                return;
            }
            // With the setting at 2 and two running, a third call queues the id; it starts when
            // onThreadResult frees a slot.
            if (runningDownloads.size() >= pref.maxActiveDownloads()) {
                queue.push(id);
                return;
            }
            // Taken out of the queue when admitted, so the same id cannot be popped and started
            // again later.
            queue.remove(id);
            thread = new DownloadThread(id, repo, this);
            // Registered under the lock, so a concurrent call for the same id sees it and returns;
            // the thread is started only after the lock is released.
            runningDownloads.put(id, thread);
        }
        executor.execute(thread);
    }

    /** What a thread reports when it ends: frees its slot, starts the next, then follows up. */
    public void onThreadResult(DownloadResult result) {
        UUID next = null;
        synchronized (this) {
            // Freeing the slot and popping happen in one locked step, so the size checked is the
            // one after this removal.
            runningDownloads.remove(result.id);
            if (runningDownloads.size() < pref.maxActiveDownloads()) {
                next = queue.pop();
            }
        }
        if (next != null) {
            // The next queued id is admitted before this result is followed up, so a restart below
            // may find the slots full and be queued behind it.
            runDownload(next);
        }
        DownloadParams params;
        synchronized (this) {
            // Changes stashed by applyParams while this thread ran take priority; they are applied
            // with restart, and the finish handling below is skipped for this end.
            params = pendingParams.remove(result.id);
        }
        if (params != null) {
            applyParams(result.id, params, true);
            return;
        }
        // A finished run is handled with the info as stored now. Any other status only checks
        // whether nothing is left, and tells listeners onDownloadsCompleted then.
        if (result.status == DownloadResult.Status.FINISHED) {
            DownloadInfo info = repo.getInfoByIdSync(result.id);
            onFinished(info);
        } else if (checkNoDownloads()) {
            for (DownloadEngineListener listener : listeners) {
                listener.onDownloadsCompleted();
            }
        }
    }

    public void onFinished(DownloadInfo info) {
        // A missing record gets onInfoError instead of the finish callbacks.
        if (info == null) {
            for (DownloadEngineListener listener : listeners) {
                listener.onInfoError();
            }
            return;
        }
        // Waiting statuses go to DownloadScheduler. A success is moved when the
        // move-after-download preference is on, through applyParams with only dirPath set and no
        // restart.
        if (info.statusCode == DownloadInfo.STATUS_WAITING_TO_RETRY || info.statusCode == DownloadInfo.STATUS_WAITING_FOR_NETWORK) {
            DownloadScheduler.schedule(context, info);
        } else if (info.statusCode == DownloadInfo.STATUS_SUCCESS
                && pref.pref.getBoolean(context.getString(com.pritavan.R.string.pref_key_move_after_download), false)) {
            DownloadParams params = new DownloadParams();
            // applyParams compares this with the current dirPath, so the same folder moves
            // nothing.
            params.dirPath = Uri.parse(pref.getMoveAfterDownloadDir());
            applyParams(info.id, params, false);
        }
        for (DownloadEngineListener listener : listeners) {
            listener.onDownloadFinished(info.id);
        }
        // Finish listeners hear only when nothing runs and the queue is empty at this moment.
        if (isAllFinished()) {
            for (FinishListener listener : finishListeners) {
                listener.onFinished();
            }
        }
    }

    public synchronized boolean checkNoDownloads() {
        return runningDownloads.isEmpty() && queue.isEmpty();
    }

    public boolean isAllFinished() {
        return checkNoDownloads();
    }

    public void pause(UUID id) {
        DownloadThread thread;
        synchronized (this) {
            thread = runningDownloads.get(id);
            // A queued id is taken out and marked paused by a pool task that runs after the lock
            // is released; an id that is neither running nor queued is left untouched.
            if (thread == null && queue.remove(id)) {
                executor.execute(() -> setStatus(id, DownloadInfo.STATUS_PAUSED));
            }
        }
        if (thread != null) {
            // requestPause is called outside the lock.
            thread.requestPause();
        }
    }

    public void resume(UUID id) {
        executor.execute(() -> {
            DownloadInfo info = repo.getInfoByIdSync(id);
            // A missing or successful download stays as is. Others are reset to pending with no
            // message and zero failures, written, then admitted or queued.
            if (info == null || info.statusCode == DownloadInfo.STATUS_SUCCESS) {
                return;
            }
            info.statusCode = DownloadInfo.STATUS_PENDING;
            info.statusMsg = null;
            info.numFailed = 0;
            repo.updateInfo(info, false, true);
            runDownload(id);
        });
    }

    /** Pauses (pause true) or resumes every download named by its id. */
    public void updateState(String[] ids, boolean pause) {
        for (String id : ids) {
            // Null ids are skipped. A malformed id makes UUID.fromString throw
            // IllegalArgumentException, so the ids after it are not handled.
            if (id == null) {
                continue;
            }
            if (pause) {
                pause(UUID.fromString(id));
            } else {
                resume(UUID.fromString(id));
            }
        }
    }

    public void pauseAll() {
        executor.execute(() -> {
            for (DownloadInfo info : repo.getAllInfo()) {
                // Finished and already paused downloads are skipped; pause only affects ids that
                // are running or queued.
                if (!info.isFinished() && info.statusCode != DownloadInfo.STATUS_PAUSED) {
                    pause(info.id);
                }
            }
        });
    }

    /** Resumes every paused download, and the failed ones too when asked. */
    public void resumeAll(boolean withFailed) {
        executor.execute(() -> {
            for (DownloadInfo info : repo.getAllInfo()) {
                if (info.statusCode == DownloadInfo.STATUS_PAUSED || (withFailed && info.isError())) {
                    resume(info.id);
                }
            }
        });
    }

    /** Starts again what was waiting or running when the app last stopped. */
    public void refresh() {
        executor.execute(() -> {
            for (DownloadInfo info : repo.getAllInfo()) {
                // These statuses, and waiting-to-retry with a null tag, are admitted again.
                // runDownload ignores ids still running, so a second call starts nothing twice.
                if (info.statusCode == DownloadInfo.STATUS_PENDING || info.statusCode == DownloadInfo.STATUS_RUNNING
                        || info.statusCode == DownloadInfo.STATUS_WAITING_FOR_NETWORK
                        || (info.statusCode == DownloadInfo.STATUS_WAITING_TO_RETRY && info.tag == null)) {
                    runDownload(info.id);
                }
            }
        });
    }

    /**
     * This and the two settings callbacks below only rerun refresh.
     */
    public void refreshDownloads() {
        refresh();
    }

    public void onNetworkSettingsChanged() {
        refresh();
    }

    public void onBatterySettingsChanged() {
        refresh();
    }

    /** Deletes the downloads, their files too when asked. */
    public void deleteDownloads(String[] ids, boolean withFile) {
        for (String id : ids) {
            if (id == null) {
                continue;
            }
            UUID uuid = UUID.fromString(id);
            DownloadThread thread;
            synchronized (this) {
                thread = runningDownloads.get(uuid);
                // Under the lock the id leaves the queue and loses any stashed changes, so the
                // stopping thread's result applies nothing to a record being deleted.
                queue.remove(uuid);
                pendingParams.remove(uuid);
            }
            if (thread != null) {
                thread.requestStop();
            }
            // The record is read and deleted on the pool, with the file at folder plus name
            // deleted first when withFile is set; a record already gone means nothing to do.
            executor.execute(() -> {
                DownloadInfo info = repo.getInfoByIdSync(uuid);
                if (info == null) {
                    return;
                }
                File dir = EngineUtils.dirOf(info.dirPath);
                if (withFile && dir != null) {
                    new File(dir, info.fileName).delete();
                }
                repo.deleteInfo(info);
            });
        }
    }

    /**
     * Changes a download: link, name, folder (the file is moved), checksum and the retry and
     * network flags. A running download is stopped first and changed when its thread ended;
     * with restart it then goes on.
     */
    public void applyParams(UUID id, DownloadParams params, boolean restart) {
        synchronized (this) {
            DownloadThread thread = runningDownloads.get(id);
            if (thread != null) {
                // A running download is stopped and its params stashed. onThreadResult applies
                // them once the thread ends, always with restart true whatever was passed; a
                // second call before then replaces the first stash.
                pendingParams.put(id, params);
                thread.requestStop();
                return;
            }
        }
        executor.execute(() -> {
            DownloadInfo info = repo.getInfoByIdSync(id);
            if (info == null) {
                return;
            }
            // The old location is captured before the fields change, so the file can be moved, or
            // the fields restored if the move fails.
            File oldFile = EngineUtils.dirOf(info.dirPath) == null ? null : new File(EngineUtils.dirOf(info.dirPath), info.fileName);
            Uri oldDirPath = info.dirPath;
            String oldFileName = info.fileName;
            boolean filesChanged = false;
            if (params.url != null) {
                info.url = params.url;
            }
            // Only a different name or folder counts as a file change; equal values leave
            // filesChanged false and the file untouched.
            if (params.fileName != null && !params.fileName.equals(info.fileName)) {
                info.fileName = params.fileName;
                filesChanged = true;
            }
            if (params.dirPath != null && !params.dirPath.equals(info.dirPath)) {
                info.dirPath = params.dirPath;
                filesChanged = true;
            }
            if (params.description != null) {
                info.description = params.description;
            }
            if (params.checksum != null) {
                info.checksum = params.checksum;
            }
            if (params.retry != null) {
                info.retry = params.retry;
            }
            if (params.unmeteredConnectionsOnly != null) {
                info.unmeteredConnectionsOnly = params.unmeteredConnectionsOnly;
            }
            // A move is tried only if the old file exists. Renaming "a.mp4" to "b.mp4" in the same
            // folder renames it on disk. A folder that can't be made, or a failed rename, restores
            // the old folder and name, so the record still points at the real file.
            if (filesChanged && oldFile != null && oldFile.exists()) {
                File dir = EngineUtils.dirOf(info.dirPath);
                if (dir != null && (dir.isDirectory() || dir.mkdirs())) {
                    File newFile = new File(dir, info.fileName);
                    if (!oldFile.renameTo(newFile)) {
                        Log.e(TAG, "Cannot move " + oldFile + " to " + newFile);
                        info.dirPath = oldDirPath;
                        info.fileName = oldFileName;
                        filesChanged = false;
                    }
                } else {
                    info.dirPath = oldDirPath;
                    info.fileName = oldFileName;
                    filesChanged = false;
                }
            }
            // filesChanged tells the store whether the location changed; the third argument is
            // false here, while resume and setStatus pass true.
            repo.updateInfo(info, filesChanged, false);
            // Restarts only when asked and the download is neither finished nor paused.
            if (restart && !info.isFinished() && info.statusCode != DownloadInfo.STATUS_PAUSED) {
                runDownload(id);
            }
        });
    }

    /** Whether the finished file matches the download's checksum (MD5 or SHA-256, in hex). */
    public boolean verifyChecksum(DownloadInfo info) {
        if (info.checksum == null || info.checksum.isEmpty()) {
            return true;
        }
        File dir = EngineUtils.dirOf(info.dirPath);
        if (dir == null) {
            return false;
        }
        // A trimmed checksum of 64 characters means SHA-256 (32 bytes in hex); any other length is
        // treated as MD5, whose hex is 32 characters.
        String algorithm = info.checksum.trim().length() == 64 ? "SHA-256" : "MD5";
        try {
            // The comparison ignores case and spaces around the stored checksum. A missing file
            // throws an IOException and gives false.
            return digest(new File(dir, info.fileName), algorithm).equalsIgnoreCase(info.checksum.trim());
        } catch (IOException | NoSuchAlgorithmException e) {
            Log.e(TAG, "Checksum of " + info.fileName + ": " + e);
            return false;
        }
    }

    public static String digest(File file, String algorithm) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance(algorithm);
        try (InputStream in = new FileInputStream(file)) {
            // Read in 16 KiB chunks, so the file is never held whole in memory.
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            // Two lower-case hex digits per byte, formatted with Locale.ROOT so the device locale
            // doesn't change the digits; a 16-byte MD5 becomes 32 characters.
            hex.append(String.format(Locale.ROOT, "%02x", b));
        }
        return hex.toString();
    }

    private void setStatus(UUID id, int status) {
        DownloadInfo info = repo.getInfoByIdSync(id);
        if (info != null) {
            info.statusCode = status;
            repo.updateInfo(info, false, true);
        }
    }

    /** "name.ext", or "name (1).ext" and so on when a file of that name is already there. */
    static String freeName(File dir, String name) {
        // A null name, or one not yet taken, is returned as is.
        if (name == null || !new File(dir, name).exists()) {
            return name;
        }
        int dot = name.lastIndexOf('.');
        // Splits at the last dot only when it isn't the first character. "archive.tar.gz" gives
        // "archive.tar (1).gz", while ".nomedia" has no extension and becomes ".nomedia (1)".
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        // Counts up from 1 to the first free name; with "clip.mp4" and "clip (1).mp4" present it
        // returns "clip (2).mp4".
        for (int i = 1; ; i++) {
            String candidate = base + " (" + i + ")" + extension;
            if (!new File(dir, candidate).exists()) {
                return candidate;
            }
        }
    }

    /** The download running now (one of them when several do), or an empty info when none runs. */
    public DownloadInfo getActiveDownload() {
        UUID id;
        synchronized (this) {
            // HashMap order is unspecified, so with several running, which one is returned is
            // arbitrary.
            id = runningDownloads.isEmpty() ? null : runningDownloads.keySet().iterator().next();
        }
        DownloadInfo info = id == null ? null : repo.getInfoByIdSync(id);
        // Never null: a fresh empty DownloadInfo comes back when none runs or its record is gone.
        return info != null ? info : new DownloadInfo();
    }

    /** The downloads as they are stored now; read off the main thread. */
    public List<DownloadInfo> getDownloads() {
        // Copied into a new list, so callers can change it without touching the list the store
        // returned.
        return new ArrayList<>(repo.getAllInfo());
    }

    /** Stops every download (the app is going away). */
    public void shutdown() {
        // Cleared first, so isActive reports false while the threads are still being paused.
        active = false;
        synchronized (this) {
            // Running threads are asked to pause, not stopped, and queued ids stay in the queue.
            for (DownloadThread thread : runningDownloads.values()) {
                thread.requestPause();
            }
        }
        disposables.clear();
        notifier.stopUpdate();
    }
}
