/*
 * Holds one season as Gson reads it from JSON, with its episodes as a nested list. Nothing here
 * sets a field, so values come only from parsing and are read through the getters.
 */
package seasons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.episodes.Episode;

/**
 * Gson model for one season of a serie or anime, with its episodes.
 */
public class MediaSeasons {

    /**
     * id and number are boxed, so a season without them reads as null, while a missing selected
     * reads as false.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("number")
    @Expose
    private Integer number;
    /**
     * Unlike number, season_number is read as a string.
     */
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("group")
    @Expose
    private String group;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("selected")
    @Expose
    private boolean selected;
    /**
     * Stays null rather than empty when the JSON has no episodes key.
     */
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes = null;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public Integer getNumber() {
        return number;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getLabel() {
        return label;
    }

    public String getGroup() {
        return group;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }
}
