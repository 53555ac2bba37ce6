/*
 * Gson model of an episode as the backend sends it; most getters return a field as read, while
 * three fall back to a second key when the first is absent, and four getters share the one videos
 * list.
 */
package app.episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one episode of a serie or anime season.
 */
public class Episode {

    /**
     * Boxed, so an episode sent without an id reads as null.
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
    @SerializedName("original_name")
    @Expose
    private String originalName;
    /**
     * Numbers, ratings, durations and ids arrive as strings and stay unparsed; nothing here
     * converts them.
     */
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("slug")
    @Expose
    private String slug;
    /**
     * size and length are boxed, so a missing key reads as null.
     */
    @SerializedName("size")
    @Expose
    private Integer size;
    @SerializedName("length")
    @Expose
    private Integer length;
    @SerializedName("overview")
    @Expose
    private String overview;
    @SerializedName("still_path")
    @Expose
    private String stillPath;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("poster")
    @Expose
    private String poster;
    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;
    @SerializedName("air_date")
    @Expose
    private String airDate;
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("vote_average")
    @Expose
    private String voteAverage;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;
    @SerializedName("imdb_id")
    @Expose
    private String imdbId;
    @SerializedName("ref_id")
    @Expose
    private Integer refId;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * These four are primitive, so a reply lacking one of them gives 0, and the getter cannot tell
     * that apart from a 0 that was sent.
     */
    @SerializedName("downloadable")
    @Expose
    private int downloadable;
    @SerializedName("enable_stream")
    @Expose
    private int enableStream;
    @SerializedName("enable_ads_unlock")
    @Expose
    private int enableAdsUnlock;
    @SerializedName("stream_status")
    @Expose
    private int streamStatus;
    /**
     * Boxed again: a missing locked flag, skip mark or position mark is null, and unboxing it
     * without a check throws NullPointerException.
     */
    @SerializedName("locked")
    @Expose
    private Integer locked;
    @SerializedName("skip_start")
    @Expose
    private Integer skipStart;
    @SerializedName("skip_end")
    @Expose
    private Integer skipEnd;
    @SerializedName("start_position")
    @Expose
    private Integer startPosition;
    @SerializedName("end_position")
    @Expose
    private Integer endPosition;
    /**
     * The episode's video links. Callers read the one list as getVideos, getLinks, getStreamLinks
     * or getStreams.
     */
    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos = null;
    /**
     * A list apart from videos; it stays null when the reply has no downloads key.
     */
    @SerializedName("downloads")
    @Expose
    private List<StreamLink> downloads = null;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginalName() {
        return originalName;
    }

    /** The episode's number: its episode_number when the backend sends no separate number. */
    public String getNumber() {
        // For example, number null and episodeNumber "4" gives "4"; if both are sent, number wins
        // even when the two differ.
        return number != null ? number : episodeNumber;
    }

    public String getEpisodeNumber() {
        // The raw key, with no fallback to number.
        return episodeNumber;
    }

    public String getCode() {
        return code;
    }

    public String getSlug() {
        return slug;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getLength() {
        return length;
    }

    public String getOverview() {
        return overview;
    }

    /**
     * The raw still path, without the image fallback that getImage applies.
     */
    public String getStillPath() {
        return stillPath;
    }

    /** The episode's picture: its still when the backend names no other. */
    public String getImage() {
        // With image null and stillPath "a.jpg" the result is "a.jpg"; with both null it is null.
        return image != null ? image : stillPath;
    }

    public String getPoster() {
        return poster;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getAirDate() {
        return airDate;
    }

    public String getDuration() {
        return duration;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    /** The episode's rating: its vote average when the backend sends no separate rating. */
    public String getRating() {
        // With rating null and voteAverage "7.5" the result is "7.5"; a rating sent as "8" hides
        // the vote average.
        return rating != null ? rating : voteAverage;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public Integer getRefId() {
        return refId;
    }

    public String getUrl() {
        return url;
    }

    public String getLink() {
        return link;
    }

    public int getDownloadable() {
        return downloadable;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getEnableAdsUnlock() {
        return enableAdsUnlock;
    }

    public int getStreamStatus() {
        return streamStatus;
    }

    public Integer getLocked() {
        return locked;
    }

    public Integer getSkipStart() {
        return skipStart;
    }

    public Integer getSkipEnd() {
        return skipEnd;
    }

    public Integer getStartPosition() {
        return startPosition;
    }

    public Integer getEndPosition() {
        return endPosition;
    }

    /**
     * Null, not empty, when the reply has no videos key, so it must be checked before iterating.
     */
    public List<StreamLink> getVideos() {
        return videos;
    }

    public List<StreamLink> getLinks() {
        // Same reference as getVideos, so a change made through one of the four getters is seen
        // through all of them.
        return videos;
    }

    public List<StreamLink> getStreamLinks() {
        return videos;
    }

    public List<StreamLink> getStreams() {
        return videos;
    }

    public List<StreamLink> getDownloads() {
        // Returned as read; nothing here merges it with the videos list.
        return downloads;
    }
}
