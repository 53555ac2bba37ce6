/*
 * Gson fills a Facebook id and link, a Twitter handle and a list of media items from the matching
 * JSON keys, and the getters only read them back.
 */
package profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.media.MediaItem;

/**
 * Gson model for the social profile ids of a person.
 */
public class TwitterProfile {

    @SerializedName("facebook_id")
    @Expose
    private String facebookId;
    @SerializedName("facebook_url")
    @Expose
    private String facebookUrl;
    @SerializedName("twitter_handle")
    @Expose
    private String twitterHandle;
    @SerializedName("items")
    @Expose
    private List<MediaItem> items = null;

    public String getFacebookId() {
        return facebookId;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getTwitterHandle() {
        return twitterHandle;
    }

    /**
     * Returns null when the JSON has no items key, so callers check before iterating.
     */
    public List<MediaItem> getItems() {
        return items;
    }
}
