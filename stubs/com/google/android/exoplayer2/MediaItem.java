package com.google.android.exoplayer2;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the media item of the ExoPlayer library, which can't be used here as it is. No
 * stream is read here, so the length is known only when the item says it (durationMs, set by a
 * test); otherwise it is C.TIME_UNSET and playback never reaches an end. Side-loaded subtitle files
 * are kept as they are given (nothing is parsed).
 */
public final class MediaItem {
    public final String mediaId;
    public final Uri uri;
    public final long durationMs;
    public final List<SubtitleConfiguration> subtitleConfigurations;

    private MediaItem(String mediaId, Uri uri, long durationMs, List<SubtitleConfiguration> subtitleConfigurations) {
        this.mediaId = mediaId;
        this.uri = uri;
        this.durationMs = durationMs;
        this.subtitleConfigurations = Collections.unmodifiableList(new ArrayList<>(subtitleConfigurations));
    }

    /** A subtitle file played along with the item: where it is and its format. */
    public static final class SubtitleConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final String language;

        private SubtitleConfiguration(Uri uri, String mimeType, String language) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.language = language;
        }

        public static final class Builder {
            private final Uri uri;
            private String mimeType;
            private String language;

            public Builder(Uri uri) {
                this.uri = uri;
            }

            public Builder setMimeType(String mimeType) {
                this.mimeType = mimeType;
                return this;
            }

            public Builder setLanguage(String language) {
                this.language = language;
                return this;
            }

            public SubtitleConfiguration build() {
                return new SubtitleConfiguration(uri, mimeType, language);
            }
        }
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
        private List<SubtitleConfiguration> subtitleConfigurations = Collections.emptyList();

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

        public Builder setSubtitleConfigurations(List<SubtitleConfiguration> subtitleConfigurations) {
            this.subtitleConfigurations = subtitleConfigurations;
            return this;
        }

        public MediaItem build() {
            return new MediaItem(mediaId, uri, durationMs, subtitleConfigurations);
        }
    }
}
