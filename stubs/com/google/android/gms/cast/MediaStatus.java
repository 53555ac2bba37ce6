package com.google.android.gms.cast;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the media status of the Google Cast SDK, which can't be had here: what the device
 * holds at one moment.
 */
public final class MediaStatus {
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;

    private final List<MediaQueueItem> queueItems;
    private final int currentItemId;
    private final int playerState;

    public MediaStatus(List<MediaQueueItem> queueItems, int currentItemId, int playerState) {
        this.queueItems = Collections.unmodifiableList(queueItems);
        this.currentItemId = currentItemId;
        this.playerState = playerState;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public int getPlayerState() {
        return playerState;
    }
}
