package db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.media.MediaItem;
import media.MediaEntry;

/**
 * The user's list (favorites) when it is not kept online. The repositories hand it out as
 * favoritesDao, favoriteDao, movieDao, animeDao, watchlistDao, watchlist and mediaDao; each asks by
 * the title's id, so the checks below are one lookup under the names they are called by. The
 * checks run on the calling thread.
 */
@Dao
public abstract class PrimaryDao {

    /**
     * Saving a title already on the list replaces its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(MediaEntry entry);

    public void save(MediaEntry entry) {
        insert(entry);
    }

    /** Saves a live channel (or any title) to the list by its id, name and pictures. */
    public void save(MediaItem media) {
        MediaEntry entry = new MediaEntry(media.getId(), media.getId(), media.getPosterPath(), media.getName(), media.getBackdropPath());
        entry.type = media.getType();
        insert(entry);
    }

    @Delete
    public abstract void delete(MediaEntry entry);

    @Query("DELETE FROM favorites WHERE id = :id")
    public abstract void deleteById(String id);

    public void delete(MediaItem media) {
        deleteById(media.getId());
    }

    @Query("SELECT EXISTS(SELECT 1 FROM favorites WHERE id = :id)")
    public abstract boolean isFavorite(int id);

    public boolean hasFavorite(int id) {
        return isFavorite(id);
    }

    public boolean isMovieFavorite(int id) {
        return isFavorite(id);
    }

    public boolean isAnimeFavorite(int id) {
        return isFavorite(id);
    }

    public boolean contains(int id) {
        return isFavorite(id);
    }

    /**
     * The list, last saved first.
     */
    @Query("SELECT * FROM favorites ORDER BY rowid DESC")
    public abstract LiveData<List<MediaEntry>> getFavorites();
}
