package com.google.android.exoplayer2;

import android.net.Uri;

/**
 * Stand-in for the media item of the ExoPlayer library, which can't be used here as it is. No
 * stream is read here, so the length is known only when the item says it (durationMs, set by a
 * test); otherwise it is C.TIME_UNSET and playback never reaches an end.
 */
public final class MediaItem {
    public final String mediaId;
    public final Uri uri;
    public final long durationMs;

    private MediaItem(String mediaId, Uri uri, long durationMs) {
        this.mediaId = mediaId;
        this.uri = uri;
        this.durationMs = durationMs;
    }

    public static MediaItem fromUri(String uri) {
        return new Builder().setUri(uri).build();
    }

    public static MediaItem fromUri(Uri uri) {
        return new Builder().setUri(uri).build();
    }

    public static final class Builder {
        private String mediaId = "";
        private Uri uri;
        private long durationMs = C.TIME_UNSET;

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri == null ? null : Uri.parse(uri);
            return this;
        }

        public Builder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder setDurationMs(long durationMs) {
            this.durationMs = durationMs;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(mediaId, uri, durationMs);
        }
    }
}
