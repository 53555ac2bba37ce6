package com.pritavan.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import db.ChannelSelectListener;
import db.DownloadConverters;
import db.DownloadInfoDao;
import db.LocalDao;
import db.PrimaryDao;
import downloads.DownloadProgress;
import entities.DownloadInfo;
import media.DownloadItem;
import media.MediaEntry;

/**
 * The app's local database ("easyplex.db", opened by RoomFactory): the user's list, the watch
 * history, the resume positions and the downloads (the offline titles, and the download manager's
 * files).
 */
@Database(entities = {MediaEntry.class, HistoryEntry.class, DownloadProgress.class, DownloadItem.class, DownloadInfo.class}, version = 1, exportSchema = false)
@TypeConverters(DownloadConverters.class)
public abstract class EasyPlexDatabase extends RoomDatabase {

    public abstract PrimaryDao primaryDao();

    public abstract LocalDao localDao();

    public abstract ChannelSelectListener channelSelectListener();

    public abstract DownloadInfoDao downloadInfoDao();
}
