package db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import media.DownloadItem;

/**
 * The downloaded movies and episodes (the repositories' downloadDao and downloadsDao), despite the
 * name the provider gives it.
 */
@Dao
public abstract class ChannelSelectListener {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(DownloadItem download);

    @Delete
    public abstract void deleteDownload(DownloadItem download);

    @Query("SELECT EXISTS(SELECT 1 FROM downloads WHERE id = :id)")
    public abstract boolean hasDownload(int id);
}
