package com.pritavan.ui.seriedetails;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.pritavan.R;
import com.pritavan.ui.details.DetailsScreens;
import com.pritavan.ui.details.DisposingObserver;
import com.pritavan.ui.details.DisposingSingleObserver;
import com.pritavan.ui.details.MyListToastObserver;
import com.pritavan.ui.viewmodels.LoginViewModel;
import com.pritavan.ui.viewmodels.SerieDetailViewModel;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import account.LoginResponse;
import ads.callbacks.SerieDetailsObserver;
import ads.callbacks.SerieSourcePresenter;
import app.episodes.Episode;
import app.episodes.StreamLink;
import app.media.MediaItem;
import app.models.HomeResponse;
import casts.CastAdapter;
import data.AnimeRepository;
import data.authRepository;
import data.repository;
import databinding.ActivitySerieDetailBinding;
import injection.Injector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import managers.AdHelper;
import media.AnimeItem;
import media.MediaEntry;
import resolver.CastPlayerHelper;
import settings.AppSettings;
import utils.MediaUtils;
import utils.ToastUtils;
import watchlist.WatchlistItem;

/**
 * The details screen of a serie: backdrop, title, rating, overview, cast, the seasons in a spinner
 * with the episodes of the chosen one, related series, favourite, share, report and review.
 * Opened with the serie under the "movie" extra; the full serie (seasons, episodes, cast) is
 * fetched again from the backend and bound by SerieDetailsObserver.
 */
public class SerieDetailsActivity extends AppCompatActivity {

    // Filled by Injector.
    public ViewModelProvider.Factory viewModelFactory;
    public AppSettings settingsManager;
    public repository mediaRepository;
    public AnimeRepository animeRepository;
    public authRepository authRepository;

    // The one settings store, under the names the listeners read it by.
    public AppSettings preferences;
    public AppSettings appSettings;
    public AppSettings statusManager;
    public AppSettings settings;
    public AppSettings authManager;
    public AppSettings userId;
    public AppSettings token;
    public Provider<LoginResponse> userState;
    public SharedPreferences sharedPreferences;
    public AdHelper playbackHelper;
    public AdHelper imageLoader;

    public ActivitySerieDetailBinding binding;
    public SerieDetailViewModel serieDetailViewModel;
    public SerieDetailViewModel viewModel;
    public SerieDetailViewModel serieViewModel;
    public LoginViewModel loginViewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public MediaItem serie;
    public String serieLink;
    public MediaEntry mediaEntry;
    public MediaEntry entry;
    public String mediaGenre;
    public boolean useInternalCast;
    public boolean isFavorite;
    public boolean seasonChanged;
    /** Licence check flags: false unless a licence value is stored (none is made here). */
    public boolean standalone;
    public boolean settingsReady;

    // What the season's episode list is built with.
    public SerieSourcePresenter adapter;
    public repository language;
    public int quality;
    public AnimeRepository sortOrder;
    public String lang;

    public CastAdapter castAdapter;
    public ads.callbacks.RelatedEpisodesAdapter relatedAdapter = new ads.callbacks.RelatedEpisodesAdapter();
    public managers.TokenManager tokenManager;
    public comments.CommentAdapter commentsAdapter;
    public CastSession castSession;
    public IntroductoryOverlay introductoryOverlay;
    public String userAgent;

    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public MaxRewardedAd appLovinRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_serie_detail);

        preferences = settingsManager;
        appSettings = settingsManager;
        statusManager = settingsManager;
        settings = settingsManager;
        authManager = settingsManager;
        userId = settingsManager;
        token = settingsManager;
        userState = settingsManager::getAuth;
        tokenManager = new managers.TokenManager(settingsManager);
        sharedPreferences = settingsManager.preferences;
        playbackHelper = new AdHelper(settingsManager);
        imageLoader = playbackHelper;
        language = mediaRepository;
        sortOrder = animeRepository;
        lang = Locale.getDefault().getLanguage();
        userAgent = settingsManager.getSettings().getUserAgent();

        // The licence flags come from the app's own provider: false while no licence value is
        // stored, and then the listeners close the task.
        standalone = DetailsScreens.licensed(this);
        settingsReady = standalone;

        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        serieDetailViewModel = provider.get(SerieDetailViewModel.class);
        viewModel = serieDetailViewModel;
        serieViewModel = serieDetailViewModel;
        loginViewModel = provider.get(LoginViewModel.class);

        commentsAdapter = new comments.CommentAdapter();

        serie = getIntent().getParcelableExtra("movie");
        binding.loader.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);

        serieDetailViewModel.movieDetailMutableLiveData.observe(this, new SerieDetailsObserver(this, 0));
        serieDetailViewModel.movieDetailMutableLiveData.observe(this, this::onSerieLoaded);
        if (serie != null) {
            serieDetailViewModel.getSerieDetails(serie.getId());
        }

        if (androidx.appcompat.widget.p_2.a(statusManager) != 1) {
            loadRewardedAds();
        }
    }

    /** After SerieDetailsObserver has bound the serie: the state the listeners read. */
    private void onSerieLoaded(MediaItem loaded) {
        serie = loaded;
        entry = mediaEntry;
        quality = loaded.getPremium();
        binding.loader.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        castSession = androidx.appcompat.widget.o_2.c(this);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** The rewarded ads that unlock an episode: AdMob's and MAX's, each kept ready. */
    public void loadRewardedAds() {
        appLovinRewardedAd = DetailsScreens.loadRewardedAds(this, settingsManager, rewardedAd, ad -> rewardedAd = ad, appLovinRewardedAd);
    }

    /** The spinner picked a season: the old list goes before the new one is built. */
    public void reloadSeason() {
        if (adapter != null) {
            binding.recycler.setAdapter(null);
            adapter = null;
        }
    }

    /**
     * The first air date, shown as its year; a date that is not yyyy-MM-dd is refused.
     */
    public void setReleaseDate(String date) throws java.text.ParseException {
        binding.releaseDate.setText(DetailsScreens.releaseYear(date));
    }

    /** Shown once the cast button can be used. */
    public void showIntroductoryOverlay() {
        introductoryOverlay = DetailsScreens.castOverlay(this, introductoryOverlay, () -> introductoryOverlay = null);
        introductoryOverlay.show();
    }

    /**
     * Plays the episode a history entry stopped at: the episodes of its season are fetched, and
     * its links are offered (server, then quality) before the player opens.
     */
    public void playMedia(AnimeItem history, MediaItem media) {
        fetchEpisodes(history, media, false);
    }

    private void fetchEpisodes(AnimeItem history, MediaItem media, boolean afterAd) {
        int seasonId = history.seasonsId != 0 ? history.seasonsId : DetailsScreens.parseInt(history.seasonId);
        mediaRepository.service.getEpisodes(seasonId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposingSingleObserver<HomeResponse>(disposables) {
                    @Override
                    public void onSuccess(HomeResponse response) {
                        pickServer(new StreamController(SerieDetailsActivity.this), response, history, media, afterAd);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showNoStreamAvailable(SerieDetailsActivity.this);
                    }
                });
    }

    /** After a rewarded ad: the unlocked episode plays. */
    public void playEpisode(AnimeItem history, MediaItem media) {
        fetchEpisodes(history, media, true);
    }

    /** AdMob's reward: the episode plays and the next ad is loaded. */
    public void onRewardEarned(AnimeItem history, MediaItem media) {
        rewardedAd = null;
        fetchEpisodes(history, media, true);
        loadRewardedAds();
    }

    /**
     * The server list of the history's episode; a link on another host is resolved first and its
     * qualities offered by DetailsHolder (or DetailsHolderAlt after an ad).
     */
    void pickServer(StreamController controller, HomeResponse response, AnimeItem history, MediaItem media, boolean afterAd) {
        Episode episode = DetailsScreens.findEpisode(response, history);
        if (episode == null || episode.getVideos() == null || episode.getVideos().isEmpty()) {
            ToastUtils.showNoStreamAvailable(this);
            return;
        }
        List<StreamLink> links = episode.getVideos();
        if (links.size() > 1 && settingsManager.getSettings().getServerDialogSelection() == 1) {
            String[] servers = new String[links.size()];
            for (int i = 0; i < links.size(); i++) {
                servers[i] = links.get(i).getServer();
            }
            new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_server)
                    .setItems(servers, (dialog, which) -> openLink(controller, response, history, media, links.get(which), afterAd))
                    .show();
        } else {
            openLink(controller, response, history, media, links.get(0), afterAd);
        }
    }

    private void openLink(StreamController controller, HomeResponse response, AnimeItem history, MediaItem media, StreamLink link, boolean afterAd) {
        if (link.getSupportedHosts() == 1 || link.getResolvable() == 1) {
            CastPlayerHelper helper = new CastPlayerHelper(this);
            helper.callback = afterAd ? new DetailsHolderAlt(controller, response, history, media)
                    : new DetailsHolder(controller, response, history, media);
            helper.resolve(link.getLink());
        } else if (castSession != null && castSession.isConnected()) {
            controller.startStream(response, link.getLink());
        } else {
            launchPlayer(this, link.getLink(), history, response, media);
        }
    }

    /**
     * Opens the app's player on the chosen link of the history's episode, and keeps the episode
     * in the watch history.
     */
    public static void launchPlayer(SerieDetailsActivity activity, String url, AnimeItem history, HomeResponse response, MediaItem media) {
        Episode episode = DetailsScreens.findEpisode(response, history);
        if (episode == null) {
            ToastUtils.showNoStreamAvailable(activity);
            return;
        }
        MediaUtils.playSerieEpisode(activity, url, episode, activity.settingsManager);
        if (history != null && activity.mediaRepository.historyDao != null) {
            activity.disposables.add(new CompletableFromAction(() -> activity.mediaRepository.historyDao.insert(history))
                    .subscribeOn(Schedulers.io())
                    .subscribe());
        }
    }

    /** Sends a link to the connected cast device as the only item of its queue. */
    public static void castLink(CastSession session, String title, String subtitle, String image, String url) {
        DetailsScreens.castLink(session, title, subtitle, image, url);
    }

    /** Plays a chosen quality: on the cast device the activity is connected to. */
    public static final class StreamController {
        public final SerieDetailsActivity activity;

        public StreamController(SerieDetailsActivity activity) {
            this.activity = activity;
        }

        public void startStream(HomeResponse response, String url) {
            Episode episode = DetailsScreens.findEpisode(response, null);
            String title = episode == null ? activity.serie.getName() : episode.getName();
            castLink(activity.castSession, title, activity.serie.getName(), activity.serie.getPosterPath(), url);
        }
    }

    /** Shows the media status the backend answers for the serie. */
    public static final class MediaStatusObserver extends DisposingObserver<WatchlistItem> {
        public final SerieDetailsActivity activity;

        public MediaStatusObserver(SerieDetailsActivity activity) {
            super(activity.disposables);
            this.activity = activity;
        }

        @Override
        public void onNext(WatchlistItem status) {
            if (status != null && !TextUtils.isEmpty(status.getStatus())) {
                activity.binding.mediaStatusView.setText(status.getStatus());
                activity.binding.mediaStatusView.setVisibility(View.VISIBLE);
            } else {
                activity.binding.mediaStatusView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(Throwable e) {
            activity.binding.mediaStatusView.setVisibility(View.GONE);
        }
    }

    /** The answer to adding the serie to the online list: a toast. */
    public static final class AddToFavoritesCallback extends MyListToastObserver<Object> {
        public final SerieDetailsActivity activity;

        public AddToFavoritesCallback(SerieDetailsActivity activity) {
            super(activity, activity.disposables, R.string.added_mylist);
            this.activity = activity;
        }
    }

    /** The answer to taking the serie off the online list: a toast. */
    public static final class RemoveFromFavoritesCallback extends MyListToastObserver<Object> {
        public final SerieDetailsActivity activity;

        public RemoveFromFavoritesCallback(SerieDetailsActivity activity) {
            super(activity, activity.disposables, R.string.removed_mylist);
            this.activity = activity;
        }
    }

    /** The owners of the season dialogs' listeners: each keeps the screen. */
    public static final class SerieLinkObserver {
        public final SerieDetailsActivity val$e;

        public SerieLinkObserver(SerieDetailsActivity activity) {
            this.val$e = activity;
        }
    }

    public static final class SeasonListener {
        public final SerieDetailsActivity activity;

        public SeasonListener(SerieDetailsActivity activity) {
            this.activity = activity;
        }
    }

    public static final class SeasonDownloadCallback {
        public final SerieDetailsActivity activity;

        public SeasonDownloadCallback(SerieDetailsActivity activity) {
            this.activity = activity;
        }
    }

    public static final class DetailsCallback {
        public final SerieDetailsActivity activity;

        public DetailsCallback(SerieDetailsActivity activity) {
            this.activity = activity;
        }
    }

    public static final class Callback {
        public final SerieDetailsActivity activity;

        public Callback(SerieDetailsActivity activity) {
            this.activity = activity;
        }
    }
}
