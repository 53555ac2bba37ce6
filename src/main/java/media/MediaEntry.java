package media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A title on the user's list, kept in the local database when favorites are not kept online.
 * Movies, series, animes and live channels share the table, and a row is found by the title's id
 * alone, as every caller asks with the id only.
 */
@Entity(tableName = "favorites")
public class MediaEntry {

    @PrimaryKey
    @NonNull
    public String id = "";
    public String tmdbId;
    public String posterPath;
    public String title;
    public String backdropPath;
    public String link;
    /**
     * What the title is ("movie", "serie", "anime", "streaming"), left to whoever saves the row.
     */
    public String type;

    public MediaEntry() {
    }

    @Ignore
    public MediaEntry(String id, String tmdbId, String posterPath, String title) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
    }

    @Ignore
    public MediaEntry(String id, String tmdbId, String posterPath, String title, String backdropPath) {
        this(id, tmdbId, posterPath, title);
        this.backdropPath = backdropPath;
    }

    @Ignore
    public MediaEntry(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this(id, tmdbId, posterPath, title, backdropPath);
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

    public String getTitle() {
        return title;
    }

    /**
     * Callers read the title as getTitle() or getName().
     */
    public String getName() {
        return title;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }
}
