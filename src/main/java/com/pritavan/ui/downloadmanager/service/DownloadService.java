/*
 * Hosts the download engine as a started service. onCreate joins the engine's finish listeners,
 * watches the CPU-sleep preference and enters the foreground, and onDestroy undoes each of those
 * steps. Other code sends actions through start(), and onStartCommand turns them into engine
 * calls. The wake lock is the state that the preference listener, onDestroy and applyCpuDoNotSleep
 * share.
 */
package com.pritavan.ui.downloadmanager.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import java.util.UUID;

import com.pritavan.R;

import downloads.DownloadParams;
import downloads.FinishListener;
import engine.DownloadManager;
import settings.SettingsRepository;

/**
 * Keeps the app alive while downloads run: a foreground notification, the CPU kept awake when
 * the setting asks, and the requests other parts send by intent (change a download's params,
 * pause or resume all, stop). It stops itself once no download is left.
 */
public class DownloadService extends Service implements FinishListener {

    public static final String ACTION_CHANGE_PARAMS = "com.pritavan.ui.downloadmanager.service.ACTION_CHANGE_PARAMS";
    public static final String ACTION_PAUSE_ALL = "com.pritavan.ui.downloadmanager.service.ACTION_PAUSE_ALL";
    public static final String ACTION_RESUME_ALL = "com.pritavan.ui.downloadmanager.service.ACTION_RESUME_ALL";
    public static final String ACTION_SHUTDOWN = "com.pritavan.ui.downloadmanager.service.ACTION_SHUTDOWN";
    public static final String CHANNEL_ID = "downloads_foreground";
    /**
     * Both startForeground calls use this id, so stopForeground(true) in onDestroy removes that
     * one notification.
     */
    private static final int NOTIFICATION_ID = 1;

    public SettingsRepository pref;
    public DownloadManager engine;
    private PowerManager.WakeLock wakeLock;
    /**
     * Kept in a field because the same instance must be passed to unregister in onDestroy; only
     * the CPU-sleep key acts, and a null key is skipped.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener prefListener = (prefs, key) -> {
        if (key != null && key.equals(getString(R.string.pref_key_cpu_do_not_sleep))) {
            applyCpuDoNotSleep(pref.cpuDoNotSleep());
        }
    };

    public static void start(Context context, Intent intent) {
        // setClass replaces any component the intent named, so every action intent lands here; the
        // first call creates the service before onStartCommand runs.
        context.startService(intent.setClass(context, DownloadService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pref = new SettingsRepository(this);
        engine = DownloadManager.getInstance(this);
        engine.finishListeners.add(this);
        // Registered only after pref is assigned, because the listener reads it; the next line
        // applies the current value, since the listener only sees later changes.
        pref.pref.registerOnSharedPreferenceChangeListener(prefListener);
        applyCpuDoNotSleep(pref.cpuDoNotSleep());
        // A RuntimeException from startForeground is caught, so the engine and preference hooks
        // made above stay in place.
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                startForeground(NOTIFICATION_ID, foregroundNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
            } else {
                startForeground(NOTIFICATION_ID, foregroundNotification());
            }
        } catch (RuntimeException e) {
            // Not allowed in the foreground now: the downloads go on all the same.
            android.util.Log.w("DownloadService", "Not in the foreground: " + e);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent counts as having no action, so it ends in refresh() like any unknown
        // action.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_CHANGE_PARAMS.equals(action)) {
            UUID id = (UUID) intent.getSerializableExtra("download_id");
            DownloadParams params = intent.getParcelableExtra("params");
            if (id != null && params != null) {
                engine.applyParams(id, params, true);
            }
        } else if (ACTION_PAUSE_ALL.equals(action)) {
            engine.pauseAll();
        } else if (ACTION_RESUME_ALL.equals(action)) {
            engine.resumeAll(false);
        } else if (ACTION_SHUTDOWN.equals(action)) {
            // Downloads are paused first; stopSelf then leads to onDestroy, which releases the
            // wake lock and removes the notification.
            engine.pauseAll();
            stopSelf();
        } else {
            engine.refresh();
        }
        // Not sticky: if the process is killed, the system does not restart the service on its
        // own.
        return START_NOT_STICKY;
    }

    /** Holds or lets go of the CPU wake lock. */
    public void applyCpuDoNotSleep(boolean enable) {
        if (enable) {
            // Made once and reused; as it is not reference-counted, one release frees it, and
            // isHeld prevents a second acquire.
            if (wakeLock == null) {
                PowerManager power = (PowerManager) getSystemService(Context.POWER_SERVICE);
                wakeLock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "pritavan:downloads");
                wakeLock.setReferenceCounted(false);
            }
            if (!wakeLock.isHeld()) {
                // No timeout is given, so the lock stays held until the preference turns off or
                // onDestroy passes false.
                wakeLock.acquire();
            }
        } else if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onFinished() {
        // Registered in engine.finishListeners by onCreate; stopping leads to onDestroy, which
        // takes it off that list.
        stopSelf();
    }

    private android.app.Notification foregroundNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.downloads_channel), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getString(R.string.downloads_title))
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        // Runs in reverse of onCreate, and the lock is released even when the preference is still
        // on.
        engine.finishListeners.remove(this);
        pref.pref.unregisterOnSharedPreferenceChangeListener(prefListener);
        applyCpuDoNotSleep(false);
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
