package app.featured;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for an entry of the home "featured" section.
 */
public class CommentItem {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("item_id")
    @Expose
    private Integer itemId;
    @SerializedName("media_id")
    @Expose
    private Integer mediaId;
    @SerializedName(value = "title", alternate = {"name"})
    @Expose
    private String title;
    @SerializedName(value = "poster", alternate = {"poster_path"})
    @Expose
    private String poster;
    /** movie, serie, anime or streaming: which screen and which request the entry opens. */
    @SerializedName("type")
    @Expose
    private String type;

    public Integer getId() {
        return id;
    }

    public Integer getItemId() {
        return itemId;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getType() {
        return type;
    }
}
