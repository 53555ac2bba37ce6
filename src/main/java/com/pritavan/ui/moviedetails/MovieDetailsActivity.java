package com.pritavan.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.gson.JsonObject;
import com.pritavan.R;
import com.pritavan.ui.details.DetailsScreens;
import com.pritavan.ui.details.DisposingObserver;
import com.pritavan.ui.details.MyListToastObserver;
import com.pritavan.ui.viewmodels.LoginViewModel;
import com.pritavan.ui.viewmodels.MovieDetailViewModel;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import account.LoginResponse;
import app.callback.MultiCallback;
import app.media.MediaItem;
import app.models.HomeResponse;
import app.observers.DispatchingObserver;
import app.ui.AdClickedListener;
import app.ui.AdErrorToaster;
import app.ui.AppnextAdLoadedListener;
import app.ui.listeners.ActionClickListener5;
import app.ui.listeners.DetailsDismissListener;
import app.ui.listeners.RewardClickListener;
import comments.CommentAdapter;
import data.AnimeRepository;
import data.MediaRepository;
import databinding.ActivityMovieDetailBinding;
import downloads.DownloadProgress;
import episodes.EpisodeItem;
import injection.Injector;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import managers.AdHelper;
import media.AnimeItem;
import media.MediaEntry;
import quality.QualityOption;
import resolver.CastPlayerHelper;
import settings.AppSettings;
import utils.MediaUtils;
import utils.ToastUtils;
import videos.VideosAdapter;
import watchlist.WatchlistItem;

/**
 * The details screen of a movie: backdrop, title, year, genre, rating, views, overview, its videos,
 * cast and related movies, and the buttons to play it (behind the premium and ads gates, then the
 * server and quality chooser), resume it, play its trailer, keep it on the user's list, share,
 * report, comment on and review it. Opened with the movie under the "movie" extra; the full movie
 * is fetched again from the backend and bound by DispatchingObserver (22).
 */
public class MovieDetailsActivity extends AppCompatActivity {

    // Filled by Injector.
    public ViewModelProvider.Factory viewModelFactory;
    public AppSettings settingsManager;
    public MediaRepository mediaRepository;
    public AnimeRepository animeRepository;

    // The one settings store and the media repository, under the names the listeners read them by.
    public AppSettings settings;
    public AppSettings authManager;
    public AppSettings profileManager;
    public AppSettings userPrefs;
    public MediaRepository repository;
    public Provider<LoginResponse> userState;
    public AdHelper adsHandler;

    public ActivityMovieDetailBinding binding;
    public MovieDetailViewModel movieDetailViewModel;
    public MovieDetailViewModel viewModel;
    public MovieDetailViewModel trailerViewModel;
    public LoginViewModel loginViewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The movie as last loaded (the extra's until the backend answers). */
    public MediaItem movie;
    /** The movie as a row of the user's list. */
    public MediaEntry dataSave;
    /** The last genre's name. */
    public String type;
    public boolean isFavorite;
    /** Licence check: false unless a licence value is stored (none is made here); then the screen closes. */
    public boolean isAllowed;
    /** The movie's videos (its trailers and clips). */
    public VideosAdapter batsApiNetwork;
    public CommentAdapter commentsAdapter;
    /** The related titles as a paged list, filled by the player helper's observer (DispatchingObserver 27). */
    public final app.ui.MediaGridAdapter relatedAdapter = new app.ui.MediaGridAdapter();
    public IntroductoryOverlay introductoryOverlay;
    public CastSession castSession;
    /** Where the user stopped in the movie on this device, if anywhere. */
    public DownloadProgress resume;

    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_detail);

        userState = settingsManager::getAuth;
        if (adsHandler == null) {
            adsHandler = new AdHelper(settingsManager);
        }

        // The licence flag comes from the app's own provider: false while no licence value is
        // stored, and then DispatchingObserver closes the task once the movie is shown.
        isAllowed = DetailsScreens.licensed(this);

        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        movieDetailViewModel = provider.get(MovieDetailViewModel.class);
        viewModel = movieDetailViewModel;
        trailerViewModel = movieDetailViewModel;
        loginViewModel = provider.get(LoginViewModel.class);

        commentsAdapter = new CommentAdapter();
        batsApiNetwork = new VideosAdapter(settingsManager, this, true);

        movie = getIntent().getParcelableExtra("movie");
        binding.loader.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);

        movieDetailViewModel.movieDetailMutableLiveData.observe(this, new DispatchingObserver(this, 22));
        movieDetailViewModel.movieDetailMutableLiveData.observe(this, this::onMovieLoaded);
        movieDetailViewModel.relateds.observe(this, this::showRelateds);
        if (movie != null) {
            movieDetailViewModel.getMovieDetails(movie.getId());
        }

        if (androidx.appcompat.widget.p_2.a(profileManager) != 1) {
            loadRewardedAds();
        }
    }

    /** After DispatchingObserver has bound the movie: its cast, its related movies, the state the listeners read. */
    private void onMovieLoaded(MediaItem loaded) {
        movie = loaded;
        binding.loader.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.toolbarTitle.setText(loaded.getTitle());
        batsApiNetwork.image = loaded.getBackdropPath();

        MovieCastAdapter castAdapter = new MovieCastAdapter(this);
        castAdapter.setCasts(loaded.getCasts());
        binding.castRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.castRecycler.setAdapter(castAdapter);

        int id = DetailsScreens.parseInt(loaded.getId());
        if (id != 0) {
            movieDetailViewModel.getRelateds(id);
        }
    }

    private void showRelateds(HomeResponse response) {
        RelatedMoviesAdapter adapter = new RelatedMoviesAdapter(this);
        adapter.setMovies(response == null ? null : response.getRelateds());
        binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.relatedRecycler.setAdapter(adapter);
        binding.noRelatedText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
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

    /** The release date, shown as its year; a date that is not yyyy-MM-dd is refused. */
    public void showReleaseYear(String date) throws ParseException {
        binding.releaseYear.setText(DetailsScreens.releaseYear(date));
    }

    /** Where the user stopped in the movie on this device: the resume button shows when anywhere. */
    public void loadHistory(String id) {
        int movieId = DetailsScreens.parseInt(id);
        if (mediaRepository.historyDao == null || movieId == 0) {
            binding.resumeButton.setVisibility(View.GONE);
            return;
        }
        mediaRepository.historyDao.getResumeById(movieId).observe(this, progress -> {
            resume = progress;
            boolean started = progress != null && progress.getPosition() != null && progress.getPosition() > 0;
            binding.resumeButton.setVisibility(started ? View.VISIBLE : View.GONE);
        });
    }

    /** Shown once the cast button can be used. */
    public void showIntroductoryOverlay() {
        introductoryOverlay = DetailsScreens.castOverlay(this, introductoryOverlay, new MultiCallback(this, 22));
        introductoryOverlay.show();
    }

    // ---- Playing ----

    /**
     * The movie's servers: with several and the chooser on, the user picks one; otherwise the
     * first plays.
     */
    public void playMovie(MediaItem media) {
        List<EpisodeItem> videos = media.getVideos();
        if (videos == null || videos.isEmpty()) {
            Toast.makeText(this, R.string.movie_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        boolean chooser = settingsManager.getSettings().getServerDialogSelection() == 1
                || settingsManager.getSettings().getEnableQualityChooser() == 1;
        if (videos.size() > 1 && chooser) {
            String[] servers = new String[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                EpisodeItem video = videos.get(i);
                servers[i] = video.getQuality() == null ? video.getServer() : video.getServer() + " - " + video.getQuality();
            }
            new AlertDialog.Builder(this)
                    .setTitle(R.string.movie_select_server)
                    .setItems(servers, (dialog, which) -> openVideo(media, videos.get(which)))
                    .show();
        } else {
            openVideo(media, videos.get(0));
        }
    }

    /**
     * One server's link: an embed opens the web player; a link on a host the app cannot play is
     * resolved first and its qualities offered; any other plays at once.
     */
    public void openVideo(MediaItem media, EpisodeItem video) {
        String link = video.getLink();
        if (video.getEmbed() == 1) {
            Intent intent = new Intent().setClassName(this, "com.pritavan.ui.player.activities.EmbedActivity");
            intent.putExtra("link", link);
            startActivity(intent);
        } else if (video.getSupportedHosts() == 1 || video.getResolvable() == 1) {
            String hostsKey = settingsManager.getSettings().getHostsApiKey();
            if (!TextUtils.isEmpty(hostsKey)) {
                CastPlayerHelper.apiKey = hostsKey;
            }
            CastPlayerHelper helper = new CastPlayerHelper(this);
            helper.callback = new QualityCallback(this, media, video);
            helper.resolve(link);
        } else {
            startVideo(media, video, link);
        }
    }

    /**
     * Plays the chosen link: on the connected cast device; in the player the user picks when the
     * settings offer the player sheet; else in the app's player. The movie goes into the history.
     */
    public void startVideo(MediaItem media, EpisodeItem video, String url) {
        if (castSession != null && castSession.isConnected()) {
            castLink(castSession, media.getTitle(), media.getOverview(), media.getPosterPath(), url);
        } else if (settingsManager.getSettings().getPlayerChooser() == 1
                || settingsManager.getSettings().getEnablePlayerChooser() == 1) {
            showPlayerSheet(media, video, url);
        } else {
            MediaUtils.playMovieVideo(this, url, media, video);
        }
        saveHistory(media, url);
    }

    /** The player sheet: VLC, MX Player, the app's own player or Web Video Caster. */
    public void showPlayerSheet(MediaItem media, EpisodeItem video, String url) {
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = DetailsScreens.bottomSheet(dialog, R.layout.dialog_bottom_stream, false);
        dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
            MediaUtils.openInVlc(this, url, media, video);
            dialog.hide();
        });
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
            MediaUtils.openInOutsideApp(this, MediaUtils.MX_PLAYER, url, media.getTitle(), media.getPosterPath(),
                    video.getUserAgent(), video.getHeader());
            dialog.hide();
        });
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new RewardClickListener(this, url, media, dialog, 7));
        dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
            MediaUtils.openWebCaster(this, media, settingsManager, url);
            dialog.hide();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDismissListener(dialog, 12));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The movie joins the watch history kept on this device. */
    public void saveHistory(MediaItem media, String url) {
        if (mediaRepository.historyDao == null) {
            return;
        }
        AnimeItem history = new AnimeItem(media.getId(), media.getTmdbId(), media.getPosterPath(), media.getTitle(),
                media.getBackdropPath(), url);
        history.type = "movie";
        history.mediaType = "movie";
        history.releaseDate = media.getReleaseDate();
        disposables.add(new CompletableFromAction(() -> mediaRepository.historyDao.insert(history))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    /** Sends a link to the connected cast device as the only item of its queue. */
    public static void castLink(CastSession session, String title, String subtitle, String image, String url) {
        DetailsScreens.castLink(session, title, subtitle, image, url);
    }

    // ---- The gate's dialog and the rewarded ads ----

    /** Watch an ad to unlock the movie, or go premium. */
    public void showSubscribeDialog(MediaItem media) {
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = DetailsScreens.bottomSheet(dialog, R.layout.dialog_subscribe, false);
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener5(8, this, dialog));
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
            dialog.dismiss();
            showRewardedAd(media);
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DetailsDismissListener(dialog, 12));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The rewarded ads that unlock a movie: AdMob's and MAX's, each kept ready. */
    public void loadRewardedAds() {
        maxRewardedAd = DetailsScreens.loadRewardedAds(this, settingsManager, rewardedAd, ad -> rewardedAd = ad, maxRewardedAd);
    }

    /**
     * Shows a rewarded ad of the network the settings name for rewarded ads (AdMob when they name
     * none this screen knows); once the user is rewarded the movie plays.
     */
    public void showRewardedAd(MediaItem media) {
        String network = settingsManager.getSettings().getDefaultRewardedNetworkAds();
        if (TextUtils.isEmpty(network)) {
            network = settingsManager.getSettings().getAdNetwork();
        }
        if (getString(R.string.applovin).equals(network) && maxRewardedAd != null) {
            maxRewardedAd.setListener(new MaxRewardListener(this, media));
            if (maxRewardedAd.isReady()) {
                maxRewardedAd.showAd();
            } else {
                maxRewardedAd.loadAd();
            }
        } else if (getString(R.string.appnext).equals(network)) {
            RewardedVideo video = new RewardedVideo(this, settingsManager.getSettings().getAppnextPlacementId());
            video.setOnAdLoadedCallback(new AppnextAdLoadedListener(1));
            video.setOnAdClickedCallback(new AdClickedListener(1));
            video.setOnAdErrorCallback(new AdErrorToaster(this, 1));
            video.setOnAdClosedCallback(() -> playMovie(media));
            video.loadAd();
            video.showAd();
        } else if (getString(R.string.unityads).equals(network)) {
            UnityAds.load(settingsManager.getSettings().getUnityRewardPlacementId(), new UnityRewardListener(this, media));
        } else if (getString(R.string.appodeal).equals(network)) {
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(this, media));
            Appodeal.show(this, Appodeal.REWARDED_VIDEO);
        } else {
            showAdmobRewarded(media);
        }
    }

    /** AdMob's rewarded ad: loaded first when none is ready; the reward plays the movie. */
    public void showAdmobRewarded(MediaItem media) {
        if (rewardedAd != null) {
            RewardedAd ad = rewardedAd;
            rewardedAd = null;
            ad.show(this, reward -> {
                playMovie(media);
                loadRewardedAds();
            });
            return;
        }
        RewardedAd.load(this, settingsManager.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                ad.show(MovieDetailsActivity.this, reward -> playMovie(media));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                showAdFailed();
            }
        });
    }

    /** A rewarded ad could not be loaded or shown. */
    public void showAdFailed() {
        Toast.makeText(this, R.string.movie_watch_ad_failed, Toast.LENGTH_SHORT).show();
    }

    // ---- Listeners of the screen ----

    /** The qualities of a resolved link: picked by the user when several, else the one plays. */
    public static final class QualityCallback implements CastPlayerHelper.CastSourceCallback {
        public final MovieDetailsActivity activity;
        public final MediaItem media;
        public final EpisodeItem video;

        public QualityCallback(MovieDetailsActivity activity, MediaItem media, EpisodeItem video) {
            this.activity = activity;
            this.media = media;
            this.video = video;
        }

        @Override
        public void onQualitiesReady(ArrayList<QualityOption> list, boolean multipleQualities) {
            if (!multipleQualities) {
                activity.startVideo(media, video, list.get(0).url);
                return;
            }
            String[] labels = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                labels[i] = list.get(i).label;
            }
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.movie_select_quality)
                    .setItems(labels, (dialog, which) -> activity.startVideo(media, video, list.get(which).url))
                    .show();
        }

        @Override
        public void onError() {
            ToastUtils.showNoStreamAvailable(activity);
        }
    }

    /** MAX's rewarded ad: the reward plays the movie and the next ad is loaded. */
    public static final class MaxRewardListener implements MaxRewardedAdListener {
        public final MovieDetailsActivity activity;
        public final MediaItem media;

        public MaxRewardListener(MovieDetailsActivity activity, MediaItem media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onAdLoaded(MaxAd ad) {
            activity.maxRewardedAd.showAd();
        }

        @Override
        public void onAdLoadFailed(String adUnitId, MaxError error) {
            activity.showAdFailed();
        }

        @Override
        public void onAdDisplayed(MaxAd ad) {
        }

        @Override
        public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            activity.showAdFailed();
        }

        @Override
        public void onAdHidden(MaxAd ad) {
            activity.maxRewardedAd.setListener(null);
            activity.maxRewardedAd.loadAd();
        }

        @Override
        public void onAdClicked(MaxAd ad) {
        }

        @Override
        public void onRewardedVideoStarted(MaxAd ad) {
        }

        @Override
        public void onRewardedVideoCompleted(MaxAd ad) {
        }

        @Override
        public void onUserRewarded(MaxAd ad, MaxReward reward) {
            activity.playMovie(media);
        }
    }

    /** Unity's rewarded ad: shown once loaded; a completed view plays the movie. */
    public static final class UnityRewardListener implements IUnityAdsLoadListener, IUnityAdsShowListener {
        public final MovieDetailsActivity activity;
        public final MediaItem media;

        public UnityRewardListener(MovieDetailsActivity activity, MediaItem media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            UnityAds.show(activity, placementId, this);
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            activity.showAdFailed();
        }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            activity.showAdFailed();
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                activity.playMovie(media);
            }
        }
    }

    /** Appodeal's rewarded video: a finished video plays the movie. */
    public static final class AppodealRewardListener implements RewardedVideoCallbacks {
        public final MovieDetailsActivity activity;
        public final MediaItem media;

        public AppodealRewardListener(MovieDetailsActivity activity, MediaItem media) {
            this.activity = activity;
            this.media = media;
        }

        @Override
        public void onRewardedVideoLoaded(boolean isPrecache) {
        }

        @Override
        public void onRewardedVideoFailedToLoad() {
            activity.showAdFailed();
        }

        @Override
        public void onRewardedVideoShown() {
        }

        @Override
        public void onRewardedVideoShowFailed() {
            activity.showAdFailed();
        }

        @Override
        public void onRewardedVideoFinished(double amount, String name) {
            activity.playMovie(media);
        }

        @Override
        public void onRewardedVideoClosed(boolean finished) {
        }

        @Override
        public void onRewardedVideoExpired() {
        }

        @Override
        public void onRewardedVideoClicked() {
        }
    }

    /** The answer to adding the movie to the online list: a toast. */
    public static final class FavoriteAddedObserver extends MyListToastObserver<WatchlistItem> {
        public final MovieDetailsActivity activity;
        public final MediaItem movie;

        public FavoriteAddedObserver(MovieDetailsActivity activity, MediaItem movie) {
            super(activity, activity.disposables, R.string.added_mylist);
            this.activity = activity;
            this.movie = movie;
        }
    }

    /** The answer to taking the movie off the online list: a toast. */
    public static final class FavoriteRemovedObserver extends MyListToastObserver<WatchlistItem> {
        public final MovieDetailsActivity activity;

        public FavoriteRemovedObserver(MovieDetailsActivity activity) {
            super(activity, activity.disposables, R.string.removed_mylist);
            this.activity = activity;
        }
    }

    /**
     * Whether a live channel carries the movie: the live TV button shows when one does and opens
     * that channel's screen.
     */
    public static final class IptvCheckObserver extends DisposingObserver<WatchlistItem> {
        public final MovieDetailsActivity activity;

        public IptvCheckObserver(MovieDetailsActivity activity) {
            super(activity.disposables);
            this.activity = activity;
        }

        @Override
        public void onNext(WatchlistItem answer) {
            if (answer == null || !"available".equals(answer.getStatus()) || TextUtils.isEmpty(answer.getMessage())) {
                activity.binding.iptvButton.setVisibility(View.GONE);
                return;
            }
            JsonObject channel = new JsonObject();
            channel.addProperty("id", answer.getMessage());
            MediaItem item = new com.google.gson.Gson().fromJson(channel, MediaItem.class);
            activity.binding.iptvButton.setVisibility(View.VISIBLE);
            activity.binding.iptvButton.setOnClickListener(v -> MediaUtils.openDetails(activity, item, activity.settingsManager, "streaming"));
        }

        @Override
        public void onError(Throwable e) {
            activity.binding.iptvButton.setVisibility(View.GONE);
        }
    }
}
