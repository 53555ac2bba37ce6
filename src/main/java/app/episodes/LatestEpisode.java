/*
 * Gson model of an entry in the home screen's latest episodes; the fields are read from the reply
 * and the getters return them unchanged.
 */
package app.episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for an entry of the home "latest_episodes" sections.
 */
public class LatestEpisode {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * Boxed, so an entry without a premium key reads as null rather than 0.
     */
    @SerializedName("premium")
    @Expose
    private Integer premium;
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("still_path")
    @Expose
    private String stillPath;

    /**
     * Uses the same StreamLink type as Episode; it stays null when the entry carries no videos
     * key.
     */
    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos = null;

    public Integer getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public Integer getPremium() {
        return premium;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    public String getName() {
        return name;
    }

    public String getStillPath() {
        return stillPath;
    }
}
