/*
 * One object stands in for many unrelated callback interfaces. The int kind, fixed at
 * construction, picks which body runs, and first and second hold that body's inputs, which the
 * body casts to the types it needs. The subtitle path extracts a downloaded zip into the
 * activity's external files directory. The accept path reacts to a finished download's status,
 * notifies finish listeners and re-queries tagged downloads. The other methods pass ads, analytics
 * events, FCM task results and reader numbers on to existing handlers. The three fields are final
 * and set once, so kind and the captured values must match the interface the instance is
 * registered under, or a cast fails with ClassCastException.
 */
package app.download2;

import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import callbacks.ResultHandler;

import com.applovin.exoplayer2.v0_2;
import com.appodeal.ads.adapters.admob.native_ad.UnifiedAdmobNative;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.pritavan.R;
import com.pritavan.ui.downloadmanager.service.DownloadService;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import utils.ZipDownloadTask;
import downloads.DownloadCallback;
import engine.DownloadManager;
import downloads.DownloadParams;
import downloads.DownloadScheduler;
import downloads.FinishListener;
import entities.DownloadInfo;
import io.reactivex.Single;

import io.sentry.k0_2;
import io.sentry.l0_2;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

import net.lingala.zip4j.exception.ZipException;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import settings.AppSettings;
import io.reactivex.functions.Consumer;
import subtitles.SubtitleFile;
import ziputil.ZipArchive;
import zipmodel.ZipEntry;

public final class ResultDispatcher implements ResultSource.Callback, com.applovin.exoplayer2.l.p_2.a_2, NativeAd.OnNativeAdLoadedListener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, Continuation, Consumer, ZipDownloadTask.Listener, io.sentry.util.c_2.a_2, k0_2.b_2 {
    // Selects which captured body runs; first and second are that body's captured values.
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the arguments as given with no checks, so a wrong pairing of kind and values only
     * shows up later as a ClassCastException when a callback fires.
     */
    public ResultDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void extractSubtitles(File zipFile) throws ZipException {
        // Kind 9 takes its activity from a SubtitleDownloadListener, and any other kind takes it
        // from a SubtitleZipListener; apart from that the two bodies do the same work.
        switch (kind) {
            case 9:
            {
                EasyPlexMainPlayer.SubtitleDownloadListener g0 = (EasyPlexMainPlayer.SubtitleDownloadListener) first;

                List list = (List) second;

                Log.f("EasyPlexMainPlayer", "file download completed");
                // The archive is opened by the bare relative name "subs.zip", while the entry
                // looked up is a full path: the external files dir whose type argument is the data
                // directory's absolute path, with "/subs.zip" appended.
                ZipArchive zipArchive = new ZipArchive("subs.zip");
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                Context context = g0.activity;
                ZipEntry zipEntry = zipArchive.getEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
                // When an entry is found at that path it is only removed and nothing is extracted;
                // extraction happens only when the lookup returns null.
                if (zipEntry != null) {
                    zipArchive.removeEntry(zipEntry);
                } else {
                    // Extracts the entry named by the first SubtitleFile in the list into the same
                    // external directory, passing "1.srt" as the last argument; an empty list
                    // throws IndexOutOfBoundsException here.
                    new ZipArchive(zipFile)
                            .extractEntry(((SubtitleFile) list.get(0)).getFileName(),
                            String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory()
                            .getAbsolutePath())), "1.srt");
                    Log.f("EasyPlexMainPlayer", "file unzip completed");
                }
                return;
            }
            default:
            {
                EasyPlexMainPlayer.SubtitleZipListener h0 = (EasyPlexMainPlayer.SubtitleZipListener) first;

                List list = (List) second;

                Log.f("EasyPlexMainPlayer", "file download completed");
                ZipArchive zipArchive = new ZipArchive("subs.zip");
                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                Context context = h0.activity;
                ZipEntry zipEntry = zipArchive.getEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
                if (zipEntry != null) {
                    zipArchive.removeEntry(zipEntry);
                } else {
                    new ZipArchive(zipFile)
                            .extractEntry(((SubtitleFile) list.get(0)).getFileName(),
                            String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory()
                            .getAbsolutePath())), "1.srt");
                    Log.f("EasyPlexMainPlayer", "file unzip completed");
                }
                return;
            }
        }
    }

    @Override
    public final void accept(Object p1) {
        // Kind 8 handles a DownloadInfo for the captured manager and id, kind 11 forwards to a
        // static handler, and every other kind falls through the switch to the call after it.
        switch (kind) {
            case 8:
            {
                DownloadManager d_ = (DownloadManager) first;
                UUID u0 = (UUID) second;
                DownloadInfo info = (DownloadInfo) p1;
                DownloadManager instance = DownloadManager.instance;
                // A null info skips all status handling, but the finish-listener check below still
                // runs.
                if (info != null) {
                    int statusCode = info.statusCode;
                    Context context = d_.context;
                    // Codes 194 and 195 hand the info to DownloadScheduler.schedule, code 200
                    // alone can trigger a move, and any other code does nothing here.
                    if (statusCode != 194 && statusCode != 195) {
                        if (statusCode == 200) {
                            AppSettings settings = d_.settings;
                            String key = settings.context.getString(R.string.pref_key_move_after_download);
                            // The preference reads false when unset, so no move happens unless it
                            // was explicitly enabled.
                            if (settings.prefs.getBoolean(key, false)) {
                                Uri uri = Uri.parse(settings.getMoveAfterDownloadDir());
                                if (uri != null) {
                                    // A fresh DownloadParams carries only the new directory; the
                                    // service receives it in an intent together with the download
                                    // id and the change-params action.
                                    DownloadParams params = new DownloadParams();
                                    params.dirPath = uri;
                                    UUID id = info.id;
                                    Intent intent = new Intent(context, DownloadService.class);
                                    intent.setAction("com.pritavan.ui.downloadmanager.service.ACTION_CHANGE_PARAMS");
                                    intent.putExtra("download_id", id);
                                    intent.putExtra("params", params);
                                    context.startService(intent);
                                }
                            }
                        }
                    } else {
                        DownloadScheduler.schedule(context, info);
                    }
                }
                // Runs once for each accepted result, so listeners can fire more than once if
                // results keep arriving after everything has finished; null entries in the list
                // are skipped.
                if (d_.isAllFinished()) {
                    for (FinishListener listener : d_.finishListeners) {
                        if (listener != null) {
                            listener.onFinished();
                        }
                    }
                }
                // Only tagged downloads are reloaded, and they are looked up by the captured id
                // u0, not by info.id. The query runs on the io scheduler, results go to
                // ResultHandler and errors to DownloadCallback, and the observer is added to the
                // manager's disposables so it can be disposed with the manager.
                if (info != null && !TextUtils.isEmpty(info.tag)) {
                    Single flow = d_.repository.getInfoById(u0).subscribeOn(Schedulers.io());
                    v0_2 mapper = new v0_2(17);
                    Single source = flow.map(mapper);
                    ResultHandler onResult = new ResultHandler(d_, 9);
                    DownloadCallback onDownload = new DownloadCallback(d_, u0, 2);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onResult, onDownload);
                    source.subscribe(observer);
                    d_.disposables.add(observer);
                }
                return;
            }

            case 11:
            {
                io.sentry.n_2.d((io.sentry.n_2) first, (File) second, (io.sentry.hints.f_2) p1);
                return;
            }

        }
        io.sentry.transport.b_2.b_3.a((io.sentry.transport.b_2.b_3) first, (io.sentry.transport.n_2) second,
                (io.sentry.hints.i_2) p1);
        return;
    }

    @Override
    public final void invoke(Object p1) {
        // Kinds 1, 3 and 4 each call a different method, and any other kind reports a
        // playback-parameters change for the captured event time and parameters.
        switch (kind) {
            case 1:
            {
                com.applovin.exoplayer2.a.a_2.G((com.applovin.exoplayer2.a.b_2.a_2) first,
                        (com.applovin.exoplayer2.c.e_2) second, (com.applovin.exoplayer2.a.b_2) p1);
                return;
            }
            case 3:
            {
                AnalyticsListener.EventTime e_ = (AnalyticsListener.EventTime) first;
                String s_ = (String) second;
                ((AnalyticsListener) p1).p0(e_, s_);
                return;
            }
            case 4:
            {
                ((AnalyticsListener) p1).H0();
                return;
            }
            default:
            {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) first;

                PlaybackParameters p_4 = (PlaybackParameters) second;

                ((AnalyticsListener) p1).onPlaybackParametersChanged(eventTime, p_4);
                return;
            }
        }
    }

    // Reads the next number, trying the reader's numeric forms one after another.
    @Override
    public final Object e() throws IOException {
        // The cast is to l0_2, but the variable's type is the reader type, so only the reader's
        // methods are used below.
        io.sentry.vendor.gson.stream.a_2 reader = (l0_2) second;
        Number number;
        // If o throws any Exception, n is tried, and if that throws too, p is tried. An
        // IOException or runtime exception from p leaves the method uncaught.
        try {
            number = reader.o();
        } catch (Exception ex) {
            try {
                number = reader.n();
            } catch (Exception ex2) {
                number = reader.p();
            }
        }
        return number;
    }

    @Override
    public final Object then(Task task) {
        Context context = (Context) first;
        Intent intent = (Intent) second;
        Object ignored = FcmBroadcastProcessor.c;
        // Because && short-circuits, task.getResult() is read only on platforms where isAtLeastO
        // is true. The chained task is returned only when that result equals 402; otherwise the
        // incoming task is returned unchanged. Runnable::run makes the continuation run on
        // whichever thread completes the chained task.
        return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                ? FcmBroadcastProcessor.b(context, intent).continueWith(Runnable::run, new com.applovin.exoplayer2.a.l_2(20))
                : task;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        // Forwards the loaded ad together with the captured adapter and its callback.
        UnifiedAdmobNative.a((UnifiedAdmobNative) first, (UnifiedNativeCallback) second, ad);
    }

    @Override
    public final void invoke(Object eventListener, FlagSet flagSet) {
        DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) first;
        Player player = (Player) second;
        ((AnalyticsListener) eventListener).onEvents(player, new AnalyticsListener.Events(flagSet, collector.eventTimes));
    }
}
