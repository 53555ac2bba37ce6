package com.pritavan.ui.seriedetails;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;

import java.util.List;

import ads.callbacks.EpisodeDetailsHolder;
import app.episodes.Episode;
import app.episodes.StreamLink;
import app.media.MediaItem;
import app.ui.listeners.ClickDispatcher;
import data.repository;
import databinding.ActivityEpisodeDetailsBinding;
import db.PrimaryDao;
import injection.Injector;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import media.AnimeItem;
import media.MediaEntry;
import resolver.CastPlayerHelper;
import settings.AppSettings;
import utils.MediaUtils;
import utils.ToastUtils;

/**
 * The details of one episode, opened from a latest-episodes row (the row under the "movie"
 * extra): its picture, name and overview, and a play button behind the lock rules (a locked
 * episode needs a subscription, an unlocked one may ask for an ad first).
 */
public class EpisodeDetailsActivity extends AppCompatActivity {

    // Filled by Injector.
    public AppSettings settingsManager;
    public repository mediaRepository;
    public PrimaryDao store;

    // The one settings store, under the names the listeners read it by.
    public AppSettings settings;
    public AppSettings appSettings;
    public AppSettings config;
    public AppSettings user;

    public ActivityEpisodeDetailsBinding binding;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The latest-episodes row the screen was opened with. */
    public MediaItem media;
    /** The episode as the backend has it, with its links. */
    public Episode episode;
    /** The row as the user's list keeps it. */
    public MediaEntry item;
    public AdManager adManager;
    public RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_episode_details);
        settings = settingsManager;
        appSettings = settingsManager;
        config = settingsManager;
        user = settingsManager;
        adManager = new AdManager(this);

        media = getIntent().getParcelableExtra("movie");
        if (media == null) {
            finish();
            return;
        }
        item = new MediaEntry(media.getId(), media.getId(), media.getPosterPath(), media.getName());
        binding.episodeTitle.setText(media.getEpisodeName() != null ? media.getEpisodeName() : media.getName());
        binding.serieName.setText(media.getName());
        MediaUtils.loadImage(this, binding.episodeImage, media.getEpisodeImage() != null ? media.getEpisodeImage() : media.getBackdropPath());
        binding.playButton.setEnabled(false);
        binding.loader.setVisibility(View.VISIBLE);
        loadEpisode();

        if (androidx.appcompat.widget.p_2.a(user) != 1) {
            reloadAd();
            adManager.load();
        }
    }

    /** The episode the row names, from the backend. */
    private void loadEpisode() {
        String id = media.getEpisodeId() != null ? String.valueOf(media.getEpisodeId()) : media.getId();
        mediaRepository.service.getEpisode(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Episode>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(Episode loaded) {
                        showEpisode(loaded);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.loader.setVisibility(View.GONE);
                        ToastUtils.showNoStreamAvailable(EpisodeDetailsActivity.this);
                    }
                });
    }

    void showEpisode(Episode loaded) {
        episode = loaded;
        binding.loader.setVisibility(View.GONE);
        binding.episodeTitle.setText(loaded.getName());
        binding.episodeOverview.setText(loaded.getOverview());
        if (!TextUtils.isEmpty(loaded.getStillPath())) {
            MediaUtils.loadImage(this, binding.episodeImage, loaded.getStillPath());
        }
        binding.playButton.setEnabled(true);
        binding.playButton.setOnClickListener(new ClickDispatcher(13, this, loaded));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Plays the episode: a link on another host is resolved first and its qualities offered by
     * EpisodeDetailsHolder; on a connected cast device it is cast; else the app's player opens.
     */
    public void startPlayer(Episode target) {
        List<StreamLink> links = target.getVideos();
        StreamLink link = links == null || links.isEmpty() ? null : links.get(0);
        String url = !TextUtils.isEmpty(target.getUrl()) ? target.getUrl() : link == null ? null : link.getLink();
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showNoStreamAvailable(this);
            return;
        }
        if (link != null && (link.getSupportedHosts() == 1 || link.getResolvable() == 1)) {
            CastPlayerHelper helper = new CastPlayerHelper(this);
            helper.callback = new EpisodeDetailsHolder(this, media, target);
            helper.resolve(url);
            return;
        }
        CastSession session = androidx.appcompat.widget.o_2.c(this);
        if (session != null && session.isConnected()) {
            SerieDetailsActivity.castLink(session, target.getName(), media.getName(), target.getStillPath(), url);
            return;
        }
        playUrl(target, url);
    }

    /** The app's player on the link; the episode goes into the watch history. */
    public void playUrl(Episode target, String url) {
        MediaUtils.playEpisode(this, url, media, settingsManager, target, true);
        if (mediaRepository.historyDao == null) {
            return;
        }
        AnimeItem history = new AnimeItem(media.getId(), media.getId(), media.getPosterPath(), media.getName() + " : " + target.getName(), media.getBackdropPath(), "");
        history.type = "1";
        history.mediaType = "1";
        history.serieId = media.getId();
        history.serieName = media.getName();
        history.episodeId = String.valueOf(target.getId());
        history.currentEpisodeId = history.episodeId;
        history.episodeName = target.getName();
        history.episodeNumber = target.getEpisodeNumber();
        history.seasonsId = media.getEpisodeSeasonId() != 0 ? media.getEpisodeSeasonId() : media.getSeasonId();
        history.seasonId = String.valueOf(history.seasonsId);
        if (settingsManager.getUser().getId() != null) {
            history.userId = settingsManager.getUser().getId();
        }
        disposables.add(new CompletableFromAction(() -> mediaRepository.historyDao.insert(history))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /** After a rewarded ad: the unlocked episode plays. */
    public void startPlayback(MediaItem row) {
        if (episode != null) {
            startPlayer(episode);
        }
    }

    public void playEpisode(MediaItem row) {
        startPlayback(row);
    }

    /** After an Appnext ad closes: the unlocked episode plays, as after a reward. */
    public void playStream(episodes.EpisodeItem link) {
        startPlayback(media);
    }

    /** A quality picked from the resolved list: the episode plays on its url. */
    public void playStream(MediaItem row, String url) {
        if (episode != null) {
            playUrl(episode, url);
        }
    }

    /** AdMob's rewarded ad for the unlock, kept ready. */
    public void reloadAd() {
        String unit = settingsManager.getSettings().getAdUnitIdRewarded();
        if (TextUtils.isEmpty(unit) || rewardedAd != null) {
            return;
        }
        RewardedAd.load(this, unit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                rewardedAd = null;
            }
        });
    }

    /** The interstitial shown before a subscriber's locked episode, when the settings name one. */
    public static final class AdManager {
        public final Activity activity;
        public InterstitialAd interstitialAd;

        public AdManager(Activity activity) {
            this.activity = activity;
        }

        public void load() {
            String unit = ((EpisodeDetailsActivity) activity).settingsManager.getSettings().getAdmobInterstitialUnitId();
            if (TextUtils.isEmpty(unit)) {
                return;
            }
            InterstitialAd.load(activity, unit, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    interstitialAd = null;
                }
            });
        }

        public void show() {
            if (interstitialAd != null) {
                interstitialAd.show(activity);
                interstitialAd = null;
            }
        }
    }
}
