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
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("poster")
    @Expose
    private String poster;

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
}
