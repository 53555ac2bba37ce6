/*
 * Gson model of one comment; Gson fills the private fields from the reply's keys and the getters
 * only hand them back, with no checks or defaults.
 */
package app.comments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a comment on a title: who wrote it, its text and when.
 */
public class Comment {

    /**
     * Boxed Integers, so an id or user_id missing from the reply reads as null, and unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("user_id")
    @Expose
    private Integer userId;

    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("user_avatar")
    @Expose
    private String userAvatar;

    @SerializedName("comment")
    @Expose
    private String comment;

    /**
     * Kept as the raw string the backend sends; nothing here parses it into a date.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("author_identifier")
    @Expose
    private String authorIdentifier;

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getAuthorIdentifier() {
        return authorIdentifier;
    }
}
