package castqueue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The queue of the connected cast device, as the cast menus see it. Each call reads the device
 * again. When the device holds no queue (no session, or it was stopped), the last queue seen is
 * kept as a detached copy: it is active while it has items, and the menus load it back onto the
 * device together with the new item.
 */
public class CastQueueManager {
    private static CastQueueManager instance;

    private final Context context;
    public final CopyOnWriteArrayList<MediaQueueItem> items = new CopyOnWriteArrayList<>();
    /** The same items, for the menus that rebuild the queue. */
    public final List<MediaQueueItem> queue = new ArrayList<>();
    public boolean detached = true;
    public boolean active;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;

    private CastQueueManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager(context);
        }
        instance.refresh();
        return instance;
    }

    /** The remote client of the current session, or null. */
    public RemoteMediaClient getRemoteMediaClient() {
        CastContext castContext = CastContext.getSharedInstance(context);
        CastSession session = castContext.getSessionManager().getCurrentCastSession();
        return session == null || !session.isConnected() ? null : session.getRemoteMediaClient();
    }

    public void refresh() {
        RemoteMediaClient client = getRemoteMediaClient();
        MediaStatus status = client == null ? null : client.getMediaStatus();
        if (status != null && !status.getQueueItems().isEmpty()) {
            set(status.getQueueItems());
            currentItemId = status.getCurrentItemId();
            detached = false;
            active = false;
        } else {
            currentItemId = MediaQueueItem.INVALID_ITEM_ID;
            detached = true;
            active = !items.isEmpty();
        }
    }

    private void set(List<MediaQueueItem> list) {
        items.clear();
        items.addAll(list);
        queue.clear();
        queue.addAll(list);
    }

    public int getCount() {
        return items.size();
    }

    public MediaQueueItem getItem(int position) {
        return items.get(position);
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    /** The place of the item with that id, or -1. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    /** The place of the item playing now; the first item when none is. */
    public int getCurrentIndex() {
        int position = getPositionByItemId(currentItemId);
        return position < 0 ? 0 : position;
    }

    /** The place after the one given, the last place at most. */
    public int getNextIndex(int position) {
        return Math.min(position + 1, Math.max(0, items.size() - 1));
    }
}
