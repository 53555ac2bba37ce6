package com.pritavan.ui.downloadmanager.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import engine.DownloadManager;

/**
 * Starts again every download that waits, once the network or battery settings changed (the
 * work request tagged "reschedule").
 */
public class RescheduleAllWorker extends Worker {

    public RescheduleAllWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        DownloadManager.getInstance(getApplicationContext()).refreshDownloads();
        return Result.success();
    }

    /**
     * The app's WorkManager, set up with the default configuration the first time when the
     * application did not set it up itself.
     */
    public static synchronized WorkManager workManager(Context context) {
        try {
            return WorkManager.getInstance(context);
        } catch (IllegalStateException notInitialized) {
            WorkManager.initialize(context.getApplicationContext(), new Configuration.Builder().build());
            return WorkManager.getInstance(context);
        }
    }
}
