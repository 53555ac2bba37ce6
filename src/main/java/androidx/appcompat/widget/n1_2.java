package androidx.appcompat.widget;

import castqueue.CastQueueManager;

/**
 * The app's step, moved here by the shrinker, that finds a queue item's id on the cast device.
 */
public final class n1_2 {

    private n1_2() {
    }

    /** The item id of the queue entry offset places after index: the entry to insert before. */
    public static int b(int index, int offset, CastQueueManager queue) {
        return queue.getItem(index + offset).getItemId();
    }
}
