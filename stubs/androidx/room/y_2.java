// Stand-in for Room's live data of a query under its shrunk name (androidx.activity.MultiTaskRunnable
// 6); the served Room spells it RoomTrackingLiveData and keeps it package-private. a is the database,
// c whether the query runs in a transaction, f whether the data is stale, and i the refresh that
// runs the query again and posts its result.
package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class y_2 extends LiveData<Object> {
    public final RoomDatabase a;
    public final boolean c;
    public final AtomicBoolean f = new AtomicBoolean(true);
    public final Runnable i;

    public y_2(RoomDatabase database, boolean inTransaction, Callable<Object> query) {
        this.a = database;
        this.c = inTransaction;
        this.i = () -> {
            if (f.compareAndSet(true, false)) {
                try {
                    postValue(query.call());
                } catch (Exception e) {
                    throw new RuntimeException("Exception while computing database live data.", e);
                }
            }
        };
    }
}
