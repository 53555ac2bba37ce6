package tasks;

/** Work handed to a background queue. */
public final class TaskQueue {
    private TaskQueue() {
    }

    /** One piece of work; run is called once, off the main thread. */
    public interface Job {
        void run();
    }
}
