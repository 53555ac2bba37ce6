/*
 * Keeps only the link, stream type, metadata and track list its builder is given; the real Cast
 * class also carries more, such as the content type and the stream duration.
 */
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the media info of the Google Cast SDK, which can't be had here: what a cast device
 * is asked to play, by its link.
 */
public final class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;

    private final String contentId;
    private final int streamType;
    private final MediaMetadata metadata;
    private final List<MediaTrack> mediaTracks;

    private MediaInfo(String contentId, int streamType, MediaMetadata metadata, List<MediaTrack> mediaTracks) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.metadata = metadata;
        this.mediaTracks = mediaTracks;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public List<MediaTrack> getMediaTracks() {
        return mediaTracks;
    }

    public static final class Builder {
        private final String contentId;
        private int streamType = -1;
        private MediaMetadata metadata;
        private List<MediaTrack> mediaTracks = new ArrayList<>();

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder setStreamType(int streamType) {
            this.streamType = streamType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setMediaTracks(List<MediaTrack> mediaTracks) {
            this.mediaTracks = new ArrayList<>(mediaTracks);
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(contentId, streamType, metadata, mediaTracks);
        }
    }
}
