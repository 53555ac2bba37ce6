package downloads;

import android.util.Log;

import java.util.UUID;

import engine.DownloadEngineListener;
import engine.DownloadManager;
import io.reactivex.functions.Consumer;

/**
 * A download manager's failed look-up of a download's info (kind 2): logged, and told to the
 * manager's listeners while the manager is active.
 */
public final class DownloadCallback implements Consumer<Throwable> {
    public final Object target;
    public final UUID id;
    public final int kind;

    public DownloadCallback(Object target, UUID id, int kind) {
        this.target = target;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        DownloadManager manager = (DownloadManager) target;
        Log.e("DownloadManager", "Getting info " + id + " error: " + Log.getStackTraceString(error));
        if (manager.isActive()) {
            for (DownloadEngineListener listener : manager.listeners) {
                if (listener != null) {
                    listener.onInfoError();
                }
            }
        }
    }
}
