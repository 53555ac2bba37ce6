package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.media.MediaItem;

/**
 * Gson model for the titles a search found.
 */
public class SearchResponse {

    @SerializedName("results")
    @Expose
    private List<MediaItem> results = null;

    public List<MediaItem> getResults() {
        return results;
    }
}
