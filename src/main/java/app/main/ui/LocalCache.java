package app.main.ui;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.pritavan.data.local.EasyPlexDatabase;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * What sign-out forgets on the device besides the account: the rows of some tables of the local
 * database (clear), and the pictures held in memory (refresh).
 */
public final class LocalCache {
    public final Context context;
    public final EasyPlexDatabase database;
    public final String[] tables;

    public LocalCache(Context context, EasyPlexDatabase database, String... tables) {
        this.context = context.getApplicationContext();
        this.database = database;
        this.tables = tables;
    }

    /** Empties the tables, off the main thread. */
    public void clear() {
        Completable.fromAction(() -> {
            for (String table : tables) {
                database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
            }
        }).subscribeOn(Schedulers.io()).subscribe(() -> { }, e -> { });
    }

    /** Drops the pictures kept in memory, so the next user's screens load their own. */
    public void refresh() {
        Glide.get(context).clearMemory();
    }

    /** Sign-out's name for refresh: the pictures in memory. */
    public void clearCache() {
        refresh();
    }

    /** Sign-out's name for clear: the account's rows. */
    public void clearData() {
        clear();
    }
}
