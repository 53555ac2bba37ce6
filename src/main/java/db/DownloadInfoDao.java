package db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;
import java.util.UUID;

import entities.DownloadInfo;

/**
 * The download manager's downloads. Every value goes in as a query parameter. Changes are
 * announced by the repository, through which every write goes.
 */
@Dao
public abstract class DownloadInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void add(DownloadInfo info);

    @Update
    public abstract void update(DownloadInfo info);

    @Delete
    public abstract void delete(DownloadInfo info);

    @Query("SELECT * FROM download_info ORDER BY dateAdded")
    public abstract List<DownloadInfo> getAll();

    @Query("SELECT * FROM download_info WHERE id = :id")
    public abstract DownloadInfo getById(UUID id);

    @Query("SELECT * FROM download_info WHERE mediaId = :mediaId")
    public abstract List<DownloadInfo> getByMediaId(String mediaId);

    @Query("UPDATE download_info SET downloadedBytes = :downloaded, totalBytes = :total WHERE id = :id")
    public abstract void updateProgress(UUID id, long downloaded, long total);
}
