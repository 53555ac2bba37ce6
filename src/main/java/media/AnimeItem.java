/*
 * A Gson-mapped record of a history title. Each field is filled from the JSON key in its
 * SerializedName, and the Parcelable methods pass the whole object through Gson, so it can travel
 * in an Intent or Bundle. Many keys are public fields read directly, and some private ones (genre,
 * mode, subtitle) have a setter but no getter.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A title in the watch history, kept with the episode and place the user stopped at.
 */
public class AnimeItem implements Parcelable {

    /**
     * Kept as a string, as are most ids here; only seasonsId is numeric.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;
    /**
     * Callers read this one value as getPosterPath() or getPoster().
     */
    @SerializedName("poster_path")
    @Expose
    public String posterPath;
    /**
     * Callers read this one value as getTitle() or getName().
     */
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * An int, so it reads 0 when the key is absent from the JSON.
     */
    @SerializedName("watch_status")
    @Expose
    private int watchStatus;
    @SerializedName("media_id")
    @Expose
    public String mediaId;
    @SerializedName("content_id")
    @Expose
    private String contentId;
    @SerializedName("genre")
    @Expose
    private String genre;
    @SerializedName("mode")
    @Expose
    private int mode;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("vote_average")
    @Expose
    private float voteAverage;
    @SerializedName("episode_image")
    @Expose
    private String episodeImage;
    @SerializedName("external_id")
    @Expose
    private String externalId;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("media_type")
    @Expose
    public String mediaType;
    @SerializedName("media_title")
    @Expose
    public String mediaTitle;
    @SerializedName("series_title")
    @Expose
    public String seriesTitle;
    @SerializedName("serie_id")
    @Expose
    public String serieId;
    @SerializedName("serie_name")
    @Expose
    public String serieName;
    @SerializedName("season_id")
    @Expose
    public String seasonId;
    /**
     * A separate key from season_id: "seasons_id" holds a number, "season_id" a string.
     */
    @SerializedName("seasons_id")
    @Expose
    public int seasonsId;
    @SerializedName("season_number")
    @Expose
    public String seasonNumber;
    @SerializedName("episode_id")
    @Expose
    public String episodeId;
    @SerializedName("episode_tmdb")
    @Expose
    public String episodeTmdb;
    @SerializedName("episode_name")
    @Expose
    public String episodeName;
    @SerializedName("episode_number")
    @Expose
    public String episodeNumber;
    @SerializedName("episode_position")
    @Expose
    public int episodePosition;
    @SerializedName("current_episode_id")
    @Expose
    public String currentEpisodeId;
    @SerializedName("current_title")
    @Expose
    public String currentTitle;
    @SerializedName("current_quality")
    @Expose
    public String currentQuality;
    @SerializedName("selected_quality")
    @Expose
    public String selectedQuality;
    @SerializedName("release_date")
    @Expose
    public String releaseDate;
    @SerializedName("image_url")
    @Expose
    public String imageUrl;
    @SerializedName("source_url")
    @Expose
    public String sourceUrl;
    @SerializedName("user_id")
    @Expose
    public String userId;
    /**
     * An int that is 0 when the key is absent, which reads as the start.
     */
    @SerializedName("position")
    @Expose
    public int position;

    /**
     * Gson builds instances through this constructor, so keys missing from the JSON leave strings
     * null and numbers 0.
     */
    public AnimeItem() {
    }

    /**
     * Sets only these six fields; every other field keeps its default (null or 0).
     */
    public AnimeItem(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPoster() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getLink() {
        return link;
    }

    public int getWatchStatus() {
        return watchStatus;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public void setEpisodeImage(String episodeImage) {
        this.episodeImage = episodeImage;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setSerieId(String serieId) {
        this.serieId = serieId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    /**
     * The whole object travels as its JSON, so every key above survives an Intent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A default Gson ignores @Expose and writes every non-transient field, private ones
        // included, but leaves null fields out; for example, a null title is absent from the JSON
        // and comes back null.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<AnimeItem> CREATOR = new Creator<AnimeItem>() {
        @Override
        public AnimeItem createFromParcel(Parcel in) {
            // The string must come from writeToParcel; Gson.fromJson returns null for a null
            // string, so a missing value yields a null item.
            return new Gson().fromJson(in.readString(), AnimeItem.class);
        }

        @Override
        public AnimeItem[] newArray(int size) {
            // The array starts filled with nulls for the platform to fill.
            return new AnimeItem[size];
        }
    };
}
