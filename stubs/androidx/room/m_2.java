// Stand-in for Room's client of the invalidation service shared by the app's processes, under the
// shrunk names androidx.activity.SwitchDispatchRunnable 5 reads; the served Room spells it
// MultiInstanceInvalidationClient and keeps it package-private. a is the database's name, b its
// tracker, e the id the service gave, f the observer of the tracker, g the service once bound and
// h the callback the service calls.
package androidx.room;

import android.os.RemoteException;

public class m_2 {
    public final String a;
    public final Tracker b;
    public int e;
    public InvalidationTracker.Observer f;
    public Service g;
    public final IMultiInstanceInvalidationCallback h;

    public m_2(String name, InvalidationTracker tracker, IMultiInstanceInvalidationCallback callback) {
        this.a = name;
        this.b = new Tracker(tracker);
        this.h = callback;
    }

    /** The tracker; a adds an observer of the tables. */
    public static final class Tracker {
        private final InvalidationTracker tracker;

        public Tracker(InvalidationTracker tracker) {
            this.tracker = tracker;
        }

        public void a(InvalidationTracker.Observer observer) {
            tracker.addObserver(observer);
        }
    }

    /** The bound service; j registers the callback under the database's name and returns the id. */
    public static final class Service {
        private final IMultiInstanceInvalidationService service;

        public Service(IMultiInstanceInvalidationService service) {
            this.service = service;
        }

        public int j(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException {
            return service.registerCallback(callback, name);
        }
    }
}
