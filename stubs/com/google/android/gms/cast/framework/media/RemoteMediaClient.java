package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stand-in for the remote media client of the Google Cast SDK, which can't be had here. It plays
 * the part of the connected device: it keeps the queue it is sent, gives each queued item an id
 * (1, 2, 3, ...), and keeps which item is current and whether it plays. Nothing is actually played.
 * Custom data and the repeat mode are ignored.
 */
public class RemoteMediaClient {
    private final ArrayList<MediaQueueItem> queue = new ArrayList<>();
    private int nextItemId = 1;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private boolean playing;

    // Replaces the queue and plays the item at startIndex.
    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        queue.clear();
        if (items != null) {
            for (MediaQueueItem item : items) {
                queue.add(withNewId(item));
            }
        }
        if (startIndex >= 0 && startIndex < queue.size()) {
            play(queue.get(startIndex).getItemId());
        } else {
            stop(null);
        }
    }

    // Inserts before the item with that id (at the end when there is none) and plays it.
    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        MediaQueueItem queued = withNewId(item);
        queue.add(positionOf(insertBeforeItemId), queued);
        play(queued.getItemId());
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        queue.add(withNewId(item));
    }

    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        int position = positionOf(insertBeforeItemId);
        for (MediaQueueItem item : items) {
            queue.add(position++, withNewId(item));
        }
    }

    // An id not in the queue is ignored.
    public void queueJumpToItem(int itemId, JSONObject customData) {
        if (indexOf(itemId) >= 0) {
            play(itemId);
        }
    }

    // Removing the current item moves on to the item after it, or stops at the end.
    public void queueRemoveItems(int[] itemIds, JSONObject customData) {
        int currentIndex = indexOf(currentItemId);
        for (int itemId : itemIds) {
            int index = indexOf(itemId);
            if (index < 0) {
                continue;
            }
            queue.remove(index);
            if (index < currentIndex) {
                currentIndex--;
            } else if (itemId == currentItemId) {
                currentItemId = MediaQueueItem.INVALID_ITEM_ID;
            }
        }
        if (currentItemId == MediaQueueItem.INVALID_ITEM_ID && currentIndex >= 0) {
            if (currentIndex < queue.size()) {
                play(queue.get(currentIndex).getItemId());
            } else {
                stop(null);
            }
        }
    }

    // Without a current item there is nothing to play or pause.
    public void togglePlayback() {
        if (currentItemId != MediaQueueItem.INVALID_ITEM_ID) {
            playing = !playing;
        }
    }

    public void stop(JSONObject customData) {
        currentItemId = MediaQueueItem.INVALID_ITEM_ID;
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    // The media of the current item, or null.
    public MediaInfo getMediaInfo() {
        int index = indexOf(currentItemId);
        return index >= 0 ? queue.get(index).getMedia() : null;
    }

    public MediaStatus getMediaStatus() {
        int playerState = currentItemId == MediaQueueItem.INVALID_ITEM_ID ? MediaStatus.PLAYER_STATE_IDLE : playing ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED;
        return new MediaStatus(new ArrayList<>(queue), currentItemId, playerState);
    }

    private void play(int itemId) {
        currentItemId = itemId;
        playing = true;
    }

    private MediaQueueItem withNewId(MediaQueueItem item) {
        return new MediaQueueItem.Builder(item).setItemId(nextItemId++).build();
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    private int positionOf(int insertBeforeItemId) {
        int index = indexOf(insertBeforeItemId);
        return index >= 0 ? index : queue.size();
    }
}
