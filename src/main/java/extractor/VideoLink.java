package extractor;

/** One file a host offers for a video: its quality, the video's id and the file's key. */
public class VideoLink {
    public final String quality;
    public final String videoId;
    public final String key;

    public VideoLink(String quality, String videoId, String key) {
        this.quality = quality;
        this.videoId = videoId;
        this.key = key;
    }
}
