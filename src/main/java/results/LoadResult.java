package results;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import episodes.EpisodeItem;

/**
 * Gson model for the trailers the rating source knows for a movie: each a video with its name and
 * link.
 */
public class LoadResult {

    @SerializedName("videos")
    @Expose
    private List<EpisodeItem> videos;

    public List<EpisodeItem> getVideos() {
        return videos;
    }
}
