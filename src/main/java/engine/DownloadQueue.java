/*
 * Queues download ids in arrival order until a slot frees: push ignores an id already queued, pop
 * hands back the oldest or null when empty, and each method locks on the queue.
 */
package engine;

import java.util.LinkedList;
import java.util.UUID;

/**
 * The downloads waiting for a free slot, first come first started.
 */
public class DownloadQueue {
    public final LinkedList<UUID> ids = new LinkedList<>();

    public synchronized void push(UUID id) {
        if (!ids.contains(id)) {
            ids.add(id);
        }
    }

    public synchronized UUID pop() {
        return ids.isEmpty() ? null : ids.removeFirst();
    }

    public synchronized boolean remove(UUID id) {
        return ids.remove(id);
    }

    public synchronized boolean isEmpty() {
        return ids.isEmpty();
    }

    public synchronized boolean contains(UUID id) {
        return ids.contains(id);
    }
}
