package app.download2;

import java.util.UUID;

import engine.DownloadManager;
import entities.DownloadInfo;
import io.reactivex.functions.Consumer;

/**
 * The app's own consumer, placed in this package by the shrinker; kind picks what it does.
 * Kind 8: the stored info of a download that finished was read (for the download id e); the
 * engine goes on as after any finished download (a retry planned, a move after download, the
 * listeners told).
 */
public final class b0_2 implements Consumer<Object> {
    public final int c;
    public final Object d;
    public final Object e;

    public b0_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public void accept(Object value) {
        switch (c) {
            case 8: {
                DownloadManager engine = (DownloadManager) d;
                UUID id = (UUID) e;
                DownloadInfo info = (DownloadInfo) value;
                engine.onFinished(info != null && id.equals(info.id) ? info : null);
                return;
            }
            default:
                throw new IllegalArgumentException("No consumer of kind " + c);
        }
    }
}
