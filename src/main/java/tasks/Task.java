package tasks;

/** A piece of work run once on the thread that calls run. */
public interface Task {
    void run();
}
