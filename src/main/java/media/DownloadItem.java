/*
 * Holds one downloaded title as a Room row of the downloads table, keyed by a string id. Room
 * builds rows through the no-argument constructor and reaches the private columns through their
 * getter and setter pairs, while the public columns are read and written directly. Code that
 * creates a row by hand uses the five-argument constructor and then sets the remaining columns one
 * by one.
 */
package media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A movie or episode the user has downloaded, kept so that it can be found and played offline.
 * The file itself is the download manager's; this row holds what the screens show and replay.
 */
@Entity(tableName = "downloads")
public class DownloadItem {

    /**
     * The key column is declared non-null, so it starts as an empty string; a row saved without
     * setId is stored under that empty key, the same key as any other row saved that way.
     */
    @PrimaryKey
    @NonNull
    private String id = "";
    private String tmdbId;
    private String posterPath;
    private String title;
    private String backdropPath;
    private String overview;
    private String mediaId;
    private String subtitle;
    private int mode;
    private String airDate;
    /**
     * Boxed Integer so that an unknown skip point is stored and read back as null rather than 0;
     * skipEnd follows the same rule.
     */
    private Integer skipStart;
    private Integer skipEnd;
    public String mediaType;
    public String mediaTitle;
    public String category;
    public String serieId;
    public String serieName;
    public String seasonNumber;
    public String episodeId;
    public String episodeTmdb;
    public String episodeName;
    public String episodeNumber;
    /**
     * A primitive int, so a row saved without a position reads back as 0.
     */
    public int resumePosition;
    public String sourceUrl;
    /**
     * The address the external players are handed.
     */
    public String url;

    public DownloadItem() {
    }

    @Ignore
    public DownloadItem(String id, String tmdbId, String posterPath, String title, String backdropPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /**
     * Reads the same posterPath field as getPosterPath.
     */
    public String getPoster() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The name is the title: callers set both to the same label.
     */
    public void setName(String name) {
        this.title = name;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getAirDate() {
        return airDate;
    }

    public void setAirDate(String airDate) {
        this.airDate = airDate;
    }

    public Integer getSkipStart() {
        return skipStart;
    }

    public void setSkipStart(Integer skipStart) {
        this.skipStart = skipStart;
    }

    public Integer getSkipEnd() {
        return skipEnd;
    }

    public void setSkipEnd(Integer skipEnd) {
        this.skipEnd = skipEnd;
    }
}
