/*
 * A shared callback object that captures a kind number and two values, d and e, and implements
 * many unrelated listener interfaces, so one instance can be handed to whichever registry or async
 * source expects that interface. Each interface method casts d and e to the types its caller needs
 * and forwards them, usually with the event argument, to a receiver method. The casts only succeed
 * if the instance was built with values that match the interface it is later called through;
 * otherwise a ClassCastException is thrown at call time. Only invoke reads the kind, and every
 * other method ignores it.
 */
package com.applovin.exoplayer2.listeners;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.applovin.exoplayer2.ac_2;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.viewmodels.StreamingDetailViewModel;

import app.player.stream.CommentsPresenter;

import engine.DownloadManager;
import downloadmanager.StreamHostOwner;

import app.ui.listeners.DialogHost;
import app.ui.listeners.ListLoadObserver;

import extractor.ExtractorCallback;
import extractor.VideoLink;

import utils.FileDownloader;

import com.android.volley.Response;

import linkextractors.LinkExtractor;


import media.AnimeItem;
import app.media.MediaItem;

import pickers.ItemPicker;

import io.reactivex.functions.Consumer;

import data.AnimeRepository;


import subtitle.AssSubtitleConsumer;
import app.player.callbacks.SubtitleUnzipConsumer;
import subtitle.VttSubtitleConsumer;

import subtitles.NamedItem;

import tasks.Task;

import ziputil.ZipArchive;

import zipmodel.ZipEntry;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.lingala.zip4j.exception.ZipException;

public final class c_2
        implements com.applovin.exoplayer2.l.p_2.a_2,
        Response.Listener,
        PlatformServiceClient.CompletedListener,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        DialogMaker.NegativeClickListener,
        ItemPicker.OnItemPicked,
        Consumer,
        FileDownloader.Listener,
        Task, OnUserEarnedRewardListener {

    /**
     * Selects the branch in invoke: 0 and 1 go to a_2, and any other value goes to the
     * AnalyticsListener branch.
     */
    public final int c;
    /**
     * First captured value, cast in each method to the receiver or context object that method acts
     * on.
     */
    public final Object d;
    /**
     * Second captured value, cast in each method to the argument passed along with the receiver.
     */
    public final Object e;

    /**
     * Stores the values without checks, so a wrongly typed value only fails when a method casts
     * it.
     */
    public c_2(final int kind, final Object target, final Object arg) {
        this.c = kind;
        this.d = target;
        this.e = arg;
    }

    @Override
    public final void invoke(final Object o) {
        // Kinds 0 and 1 pass the listener o as b_2 alongside both captured values. Any other kind,
        // such as 2, treats o as an AnalyticsListener and hands it the captured event time and
        // audio attributes.
        switch (this.c) {
            case 0: {
                a_2.V((b_2.a_2) this.d, (ac_2) this.e, (b_2) o);
                return;
            }
            case 1: {
                a_2.h0((b_2.a_2) this.d, (com.applovin.exoplayer2.h.m_2) this.e, (b_2) o);
                return;
            }
            default: {
                final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.d;
                final AudioAttributes audioAttributes = (AudioAttributes) this.e;
                ((AnalyticsListener) o).c0(eventTime, audioAttributes);
                return;
            }
        }
    }

    @Override
    public final Object l() {
        final Uploader uploader = (Uploader) this.d;
        final Map map = (Map) this.e;
        // every entry maps a log source to its count of invalid events
        for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // The Integer count is widened to long; a null count throws on unboxing, and a
            // non-Integer value throws ClassCastException.
            final long count = ((Integer) entry.getValue()).intValue();
            final LogEventDropped.Reason reason = LogEventDropped.Reason.INVALID_PAYLOD;
            final String key = (String) entry.getKey();
            uploader.i.d(count, reason, key);
        }
        return null;
    }

    @Override
    public final void onNegativeClick(final DialogMaker dialogMaker) {
        PayPalSnappingRecyclerView.r((PEnums.TransitionName) this.d, (String) this.e, dialogMaker);
    }

    @Override
    public final void accept(final Object o) {
        final DownloadManager downloadManager = (DownloadManager) this.d;
        final UUID id = (UUID) this.e;
        final Throwable error = (Throwable) o;
        Log.e("e", "Getting info " + id + " error: " + Log.getStackTraceString(error));
        if (downloadManager.isActive()) {
            for (final StreamHostOwner owner : downloadManager.listeners) {
                if (owner != null) {
                    owner.onInfoError();
                }
            }
        }
    }

    @Override
    public final void onComplete(final File file) throws ZipException {
        final EasyPlexMainPlayer.SubtitleDownloadListener listener = (EasyPlexMainPlayer.SubtitleDownloadListener) this.d;
        final NamedItem namedItem = (NamedItem) this.e;
        com.google.android.exoplayer2.util.Log.f("TAG", "file download completed");
        final ZipArchive zipArchive = new ZipArchive("subs.zip");
        final String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        final Context context = listener.context;
        final ZipEntry entry = zipArchive.findEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        // The type is consulted only when findEntry returns null, so a found entry wins whatever
        // the type is.
        if (entry != null) {
            zipArchive.processEntry(entry);
        }
        else if (namedItem.getType() != null && !namedItem.getType().isEmpty() && namedItem.getType().equals("vtt")) {
            new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new VttSubtitleConsumer(listener, file));
        }
        else if (namedItem.getType() != null && !namedItem.getType().isEmpty() && namedItem.getType().equals("ass")) {
            new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new AssSubtitleConsumer(listener, file));
        }
        else if (namedItem.getType() != null && !namedItem.getType().isEmpty() && namedItem.getType().equals("srt")) {
            // The srt consumer is the only one built with an extra argument, 1.
            new ZipArchive(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getEntries().forEach(new SubtitleUnzipConsumer(listener, file, 1));
        }
        else {
            // Reached for a missing, empty or unrecognised type, for example "sub".
            Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onResponse(final Object o) {
        final List list = (List) this.d;
        final ExtractorCallback callback = (ExtractorCallback) this.e;
        final String s = (String) o;
        final JsonObject json = new Gson().fromJson(s, JsonObject.class);
        // An absent or JSON-null vid yields null, which skips the link loop.
        final String videoId = json.has("vid") && !json.get("vid").isJsonNull() ? json.get("vid").getAsString() : null;
        if (videoId != null && !videoId.isEmpty()) {
            final JsonObject mp4Links = json.get("links").getAsJsonObject().get("mp4").getAsJsonObject();
            for (final String linkKey : mp4Links.keySet()) {
                final JsonObject link = mp4Links.get(linkKey).getAsJsonObject();
                final String quality = link.get("q").getAsString();
                final String key = link.get("k").getAsString();
                list.add(new VideoLink(quality, videoId, key));
            }
        }
        // The check is on the whole captured list, not only the links from this response, so
        // anything already in the list is delivered too. With nothing collected, the callback is
        // never called.
        if (!list.isEmpty()) {
            ((LinkExtractor) callback).onLinksReady(list);
        }
    }

    @Override
    public final void onItemPicked() {
        final DialogHost.EpisodeViewHolder episodeViewHolder = (DialogHost.EpisodeViewHolder) this.d;
        final Integer n = (Integer) this.e;
        final DialogHost adapter = episodeViewHolder.adapter;
        final AnimeRepository animeRepository = adapter.animeRepository;
        // Unboxing the captured Integer throws if it is null.
        final int id = n;
        final String key = adapter.settingsProvider.getSettings().key;
        animeRepository.service.getEpisodes(id, key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toObservable().subscribe(new ListLoadObserver(episodeViewHolder));
    }

    @Override
    public final void completed(final Bundle bundle) {
        GetTokenLoginMethodHandler.b((GetTokenLoginMethodHandler) this.d, (LoginClient.Request) this.e, bundle);
    }

    @Override
    public final void run() {
        final StreamingDetailViewModel viewModel = (StreamingDetailViewModel) this.d;
        final MediaItem streamItem = (MediaItem) this.e;
        viewModel.repository.dao.save(streamItem);
    }

    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        final CommentsPresenter.CommentsDialogListener commentsDialogListener = (CommentsPresenter.CommentsDialogListener) this.d;
        final AnimeItem animeItem = (AnimeItem) this.e;
        commentsDialogListener.onRewardEarned(animeItem);
    }
}
