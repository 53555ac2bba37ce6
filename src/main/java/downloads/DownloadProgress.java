package downloads;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Where the user stopped playing a movie or an episode, and on which device. It is kept in the
 * local database when resume is offline and comes from the backend otherwise, so it is a Gson
 * model too. One row per played item and type.
 */
@Entity(tableName = "resume", primaryKeys = {"mediaId", "type"})
public class DownloadProgress {

    /**
     * The played item: the movie's or the episode's id.
     */
    @SerializedName("media_id")
    @Expose
    @NonNull
    private String mediaId = "";
    /**
     * The title the item belongs to: the movie, serie or anime.
     */
    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;
    @SerializedName("type")
    @Expose
    @NonNull
    private String type = "";
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("user_key")
    @Expose
    private String userKey;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    /**
     * Milliseconds played. Callers read it as getPosition(), getDownloaded(), getDownloadedBytes()
     * or getBytesDownloaded().
     */
    @SerializedName("position")
    @Expose
    private Integer position;
    /**
     * The item's length in milliseconds, read as getTotal() or getTotalBytes().
     */
    @SerializedName("duration")
    @Expose
    private Integer duration;

    @NonNull
    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(@NonNull String mediaId) {
        this.mediaId = mediaId;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public void setType(@NonNull String type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getDownloaded() {
        return position;
    }

    public Integer getDownloadedBytes() {
        return position;
    }

    public Integer getBytesDownloaded() {
        return position;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getTotal() {
        return duration;
    }

    public Integer getTotalBytes() {
        return duration;
    }
}
