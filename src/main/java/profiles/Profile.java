/*
 * Gson fills the id, name and avatar from the matching keys, and any key missing from the JSON
 * leaves its getter returning null.
 */
package profiles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one profile of the account.
 */
public class Profile {

    /**
     * Boxed, so an absent id reads as null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("avatar")
    @Expose
    private String avatar;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
