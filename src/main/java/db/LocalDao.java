package db;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.google.gson.Gson;
import com.pritavan.data.local.HistoryEntry;

import java.util.ArrayList;
import java.util.List;

import downloads.DownloadProgress;
import media.AnimeItem;

/**
 * What the app keeps about playback on this device: the watch history (handed out as historyDao,
 * and as dao to the players, which insert the item they start) and the resume positions (resumeDao).
 */
@Dao
public abstract class LocalDao {

    private static final Gson GSON = new Gson();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertEntry(HistoryEntry entry);

    /**
     * Records a watched title. A title already in the history is replaced and becomes the newest.
     */
    public void insert(AnimeItem item) {
        HistoryEntry entry = new HistoryEntry();
        entry.id = item.getId();
        entry.kind = item.mediaType != null ? item.mediaType : item.type != null ? item.type : "";
        entry.serieId = item.serieId;
        entry.userId = item.userId;
        entry.title = item.getTitle();
        entry.position = item.position;
        entry.data = GSON.toJson(item);
        insertEntry(entry);
    }

    /**
     * True while the title, or an episode of it, is in the history under the given kind.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM history WHERE (id = :id OR serieId = :id) AND kind = :type)")
    public abstract LiveData<Boolean> hasHistory(int id, String type);

    @Query("SELECT * FROM history ORDER BY rowid")
    public abstract LiveData<List<HistoryEntry>> getEntries();

    /**
     * The history, oldest first, as the AnimeItems that were saved.
     */
    public LiveData<List<AnimeItem>> getHistory() {
        return Transformations.map(getEntries(), entries -> {
            List<AnimeItem> items = new ArrayList<>();
            for (HistoryEntry entry : entries) {
                items.add(GSON.fromJson(entry.data, AnimeItem.class));
            }
            return items;
        });
    }

    @Query("DELETE FROM history WHERE id = :id")
    public abstract void deleteHistory(String id);

    @Query("DELETE FROM history")
    public abstract void clearHistory();

    /**
     * Saving a position for an item already stored replaces the earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void saveResume(DownloadProgress progress);

    /**
     * Forgets every saved position, so all titles play again from the start.
     */
    @Query("DELETE FROM resume")
    public abstract void clearResume();

    /**
     * The last position saved for a title (a movie, serie or anime) of the given type.
     */
    @Query("SELECT * FROM resume WHERE tmdbId = :id AND type = :type ORDER BY rowid DESC LIMIT 1")
    public abstract LiveData<DownloadProgress> getResume(int id, String type);

    /**
     * The position saved for one played item, a movie or an episode.
     */
    @Query("SELECT * FROM resume WHERE mediaId = :id ORDER BY rowid DESC LIMIT 1")
    public abstract LiveData<DownloadProgress> getResumeById(int id);
}
