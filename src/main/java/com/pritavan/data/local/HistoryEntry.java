package com.pritavan.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * A row of the watch history. The screens keep a watched title as an AnimeItem; the row holds the
 * columns the history is looked up by, and the whole AnimeItem as its JSON, so every key of it
 * comes back. One row per title and kind, the last episode watched replacing the one before.
 */
@Entity(tableName = "history", primaryKeys = {"id", "kind"})
public class HistoryEntry {

    @NonNull
    public String id = "";
    /**
     * The item's media type ("1" for series, "anime", ...), or its type when that is unset.
     */
    @NonNull
    public String kind = "";
    public String serieId;
    public String userId;
    public String title;
    public int position;
    public String data;
}
