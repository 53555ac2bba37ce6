package mediaqueue;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/** A whole queue to load onto a cast device: the items kept before, then the new one. */
public final class MediaQueueFactory {

    private MediaQueueFactory() {
    }

    public static MediaQueueItem[] create(List<MediaQueueItem> queue, MediaQueueItem item) {
        MediaQueueItem[] items = new MediaQueueItem[queue.size() + 1];
        for (int i = 0; i < queue.size(); i++) {
            items[i] = new MediaQueueItem.Builder(queue.get(i)).clearItemId().build();
        }
        items[queue.size()] = item;
        return items;
    }
}
