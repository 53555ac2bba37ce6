package app.comments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a comment on a title.
 */
public class Comment {

    @SerializedName("author_identifier")
    @Expose
    private String authorIdentifier;

    public String getAuthorIdentifier() {
        return authorIdentifier;
    }
}
