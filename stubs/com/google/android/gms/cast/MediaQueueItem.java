package com.google.android.gms.cast;

/**
 * Stand-in for a queue item of the Google Cast SDK, which can't be had here. The device gives each
 * item its id when it is queued; until then the id is INVALID_ITEM_ID.
 */
public final class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private final boolean autoplay;
    private final double preloadTime;
    private final int itemId;

    private MediaQueueItem(MediaInfo media, boolean autoplay, double preloadTime, int itemId) {
        this.media = media;
        this.autoplay = autoplay;
        this.preloadTime = preloadTime;
        this.itemId = itemId;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    // Seconds before the item's turn that the device starts loading it.
    public double getPreloadTime() {
        return preloadTime;
    }

    public int getItemId() {
        return itemId;
    }

    public static final class Builder {
        private final MediaInfo media;
        private boolean autoplay = true;
        private double preloadTime;
        private int itemId = INVALID_ITEM_ID;

        public Builder(MediaInfo media) {
            this.media = media;
        }

        // A copy of the item, keeping its id unless cleared.
        public Builder(MediaQueueItem item) {
            this.media = item.media;
            this.autoplay = item.autoplay;
            this.preloadTime = item.preloadTime;
            this.itemId = item.itemId;
        }

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            this.preloadTime = preloadTime;
            return this;
        }

        public Builder clearItemId() {
            this.itemId = INVALID_ITEM_ID;
            return this;
        }

        // Used by the device side when it queues the item.
        public Builder setItemId(int itemId) {
            this.itemId = itemId;
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(media, autoplay, preloadTime, itemId);
        }
    }
}
