/*
 * Adapts one object to several unrelated callback interfaces. Each method casts the two stored
 * objects to the types it needs, then forwards to a static helper or does the work inline. The
 * kind field is read only by invoke, where it picks the event delivered to the listener; every
 * other method ignores it. Each construction site must therefore pass objects whose runtime types
 * match the method that will be called, or a ClassCastException follows. The longer paths are the
 * subtitle download handler, which picks a loader by declared format, and the link-response
 * parser, which fills a shared list and notifies a callback.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.os.Environment;
import android.widget.Toast;

import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.viewmodels.SerieDetailViewModel;

import extractor.VideoLink;
import linkextractors.LinkExtractor;
import subtitle.AssSubtitleConsumer;
import app.player.callbacks.SubtitleUnzipConsumer;
import subtitle.VttSubtitleConsumer;

import extractor.ExtractorCallback;

import java.io.File;
import java.util.List;

import net.lingala.zip4j.exception.ZipException;

import zipmodel.ZipEntry;

import media.MediaEntry;

import subtitles.NamedItem;

import utils.FileDownloader;

import ziputil.ZipArchive;

/**
 * Shared callback that serves several listener interfaces; the kind passed to the
 * constructor selects the behaviour where one interface is used for more than one case.
 */
public final class k0_2 implements com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.impl.sdk.utils.b_2.a_2, d7.l_2.b_2, ListenerSet.Event,
        DefaultTrackSelector.TrackInfo.Factory, FileDownloader.OnDownloadListener,
        io.reactivex.functions.Action, io.sentry.util.c_2.a_2 {
    /**
     * Selects the branch in invoke; no other method reads it.
     */
    public final int c;
    public final Object d;
    public final Object e;

    /**
     * Stores the three values unchanged with no validation, so mismatched types only surface when
     * a callback casts them.
     */
    public k0_2(int kind, Object first, Object second) {
        c = kind;
        d = first;
        e = second;
    }

    @Override
    public final void run() {
        // Ignores the kind and saves the second stored object through the first one's repository.
        SerieDetailViewModel viewModel = (SerieDetailViewModel) d;
        MediaEntry entry = (MediaEntry) e;
        viewModel.repository.persist(entry);
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        // Kinds 0 and 1 pass both stored objects plus the listener to static helpers. Kind 4
        // passes an event time and load data. Kind 5 and every unlisted kind (2, 3, 6 and up) call
        // a no-argument method, so for those kinds the listener must be an AnalyticsListener.
        switch (kind) {
            case 0:
                a_2.o((b_2.a_2) first, (Exception) second, (b_2) listener);
                return;
            case 1:
                a_2.d0((b_2.a_2) first, (com.applovin.exoplayer2.g.a_2) second, (b_2) listener);
                return;
            case 4:
                AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) first;
                MediaLoadData data = (MediaLoadData) second;
                ((AnalyticsListener) listener).h0(time, data);
                return;
            case 5:
                ((AnalyticsListener) listener).l0();
                return;
            default:
                ((AnalyticsListener) listener).B();
                return;
        }
    }

    @Override
    public final List create(int rendererIndex, TrackGroup group, int[] formatSupports) {
        // Builds the track list for one renderer by passing the stored parameters and int array,
        // with the group and support flags, to the selector's static helper.
        return DefaultTrackSelector.h((DefaultTrackSelector.Parameters) d, (int[]) e, rendererIndex, group, formatSupports);
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.d((com.applovin.impl.mediation.debugger.b.a.a_2) d,
                (com.applovin.impl.sdk.o_2) e, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    @Override
    public final void accept(Object hint) {
        io.sentry.n_2.d((io.sentry.n_2) d, (File) e, (io.sentry.hints.f_2) hint);
    }

    @Override
    public final void onDownloadComplete(File file) throws ZipException {
        EasyPlexMainPlayer.SubtitleDownloadListener observer = (EasyPlexMainPlayer.SubtitleDownloadListener) d;
        NamedItem offlineDownload = (NamedItem) e;
        // getClass() throws NullPointerException on a null listener before any file work starts.
        observer.getClass();
        Log.f("TAG", "file download completed");
        ZipArchive zipFile = new ZipArchive("subs.zip");
        // Looks up subs.zip under the app's external files directory; a found entry is processed
        // directly and the type check is skipped.
        ZipEntry fileHeader = zipFile.findEntry(observer.this$0.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        if (fileHeader != null) {
            zipFile.processEntry(fileHeader);
        } else {
            // Pick the subtitle loader from the declared subtitle format
            if (offlineDownload.getType() == null || offlineDownload.getType().isEmpty() || !offlineDownload.getType().equals("vtt")) {
                // Reached when the type is not vtt. A null or empty type fails every test and ends
                // at the toast, so only the exact lowercase strings vtt, ass and srt load
                // anything.
                if (offlineDownload.getType() == null || offlineDownload.getType().isEmpty() || !offlineDownload.getType().equals("ass")) {
                    if (offlineDownload.getType() == null || offlineDownload.getType().isEmpty() || !offlineDownload.getType().equals("srt")) {
                        Toast.makeText(observer.this$0, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // srt entries go to the unzip consumer together with the downloaded file
                        // and the extra argument 1.
                        new ZipArchive(observer.this$0.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries()
                                .forEach(new SubtitleUnzipConsumer(observer, file, 1));
                        return;
                    }
                }
                new ZipArchive(observer.this$0.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries()
                        .forEach(new AssSubtitleConsumer(observer, file));
                return;
            }
            new ZipArchive(observer.this$0.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries()
                    .forEach(new VttSubtitleConsumer(observer, file));
        }
    }

    @Override
    public final void f(Object response) {
        List links = (List) this.d;
        LinkExtractor collector = (LinkExtractor) this.e;
        String s = (String) response;
        JsonObject jSon = new Gson().fromJson(s, JsonObject.class);
        // A missing vid or a JSON null yields null, so the quality map is never read.
        String vid = jSon.has("vid") && !jSon.get("vid").isJsonNull() ? jSon.get("vid").getAsString() : null;
        if (vid != null && !vid.isEmpty()) {
            // Each key under links.mp4 must hold an object with q and k. For example
            // {"vid":"v1","links":{"mp4":{"a":{"q":"720","k":"t"}}}} appends
            // VideoLink("720","v1","t"). A non-empty vid without links or mp4 makes the accessor
            // chain throw.
            JsonObject quality_links = jSon.get("links").getAsJsonObject().get("mp4").getAsJsonObject();
            for (String k : quality_links.keySet()) {
                JsonObject quality_link = quality_links.get(k).getAsJsonObject();
                String quality = quality_link.get("q").getAsString();
                String token = quality_link.get("k").getAsString();
                links.add(new VideoLink(quality, vid, token));
            }
        }
        // The list is the stored one and may already hold earlier links, so the callback can fire
        // even when this response added none; an empty list is never reported.
        if (!links.isEmpty()) {
            ((ExtractorCallback) collector).onLinksReady(links);
        }
    }
}
