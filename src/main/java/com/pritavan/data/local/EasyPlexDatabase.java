package com.pritavan.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import db.ChannelSelectListener;
import db.LocalDao;
import db.PrimaryDao;
import downloads.DownloadProgress;
import media.DownloadItem;
import media.MediaEntry;

/**
 * The app's local database ("easyplex.db", opened by RoomFactory): the user's list, the watch
 * history, the resume positions and the downloads.
 */
@Database(entities = {MediaEntry.class, HistoryEntry.class, DownloadProgress.class, DownloadItem.class}, version = 1, exportSchema = false)
public abstract class EasyPlexDatabase extends RoomDatabase {

    public abstract PrimaryDao primaryDao();

    public abstract LocalDao localDao();

    public abstract ChannelSelectListener channelSelectListener();
}
