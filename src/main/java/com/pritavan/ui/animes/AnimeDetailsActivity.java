package com.pritavan.ui.animes;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;
import com.pritavan.ui.details.DetailsScreens;
import com.pritavan.ui.details.DisposingObserver;
import com.pritavan.ui.details.DisposingSingleObserver;
import com.pritavan.ui.player.activities.EmbedActivity;
import com.pritavan.ui.viewmodels.AnimeViewModel;
import com.pritavan.ui.viewmodels.LoginViewModel;
import com.xw.repo.BubbleSeekBar;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

import javax.inject.Provider;

import account.LoginResponse;
import app.categories.Category;
import app.episodes.Episode;
import app.episodes.StreamLink;
import app.media.MediaItem;
import app.models.HomeResponse;
import app.ui.listeners.ActionClickListener5;
import app.ui.listeners.AnimeItemSelectedListener;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.DialogActionListener;
import app.ui.listeners.DialogCloseListener;
import app.ui.listeners.DialogHost;
import app.ui.listeners.ExternalPlayerClickListener;
import app.ui.listeners.PlayerOptionClickListener;
import app.ui.listeners.RatingSubmitListener;
import app.ui.listeners.RewardedAdLoader;
import app.ui.listeners.ScrollColorListener;
import app.ui.listeners.SeekBarsListener;
import app.ui.listeners.VideoPlayerClickListener;
import comments.CommentAdapter;
import data.AnimeRepository;
import data.repository;
import databinding.AnimeDetailsBinding;
import app.ui.WebCastClickListener;
import injection.Injector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import managers.AdHelper;
import media.AnimeItem;
import media.MediaEntry;
import resolver.CastPlayerHelper;
import seasons.MediaSeasons;
import settings.AppSettings;
import utils.MediaUtils;
import utils.PlayerConfig;
import utils.ToastUtils;
import watchlist.WatchlistItem;

/**
 * The details screen of an anime: backdrop, title, rating, overview, the seasons in a spinner with
 * the episodes of the chosen one (DialogHost, whose rows play and download), favourite, share,
 * comments, rating and report. Opened with the anime under the "movie" extra; the full anime
 * (seasons, categories) is fetched again from the backend.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    // Filled by Injector.
    public ViewModelProvider.Factory viewModelFactory;
    public AppSettings settingsManager;
    public AnimeRepository animeRepository;
    public repository mediaRepository;

    // The one settings store, under the names the listeners read it by.
    public AppSettings settingsProvider;
    public AppSettings settings;
    public AppSettings authManager;
    public AppSettings tokenManager;
    public AppSettings appSettings;
    public AppSettings deviceManager;
    public AppSettings userPrefs;
    public AppSettings userAgentProvider;
    public Provider<LoginResponse> authState;
    public SharedPreferences sharedPreferences;
    public SharedPreferences prefs;
    public AdHelper adsManager;
    /** The same helper, under the name the details observer loads the banner with. */
    public AdHelper adsHelper;
    public AdHelper streamHelper;
    public AnimeRepository repository;

    public AnimeDetailsBinding binding;
    public AnimeDetailsBinding layout;
    public AnimeViewModel animeViewModel;
    public AnimeViewModel viewModel;
    public AnimeViewModel detailsViewModel;
    public AnimeViewModel detailViewModel;
    public AnimeViewModel commentsViewModel;
    public LoginViewModel loginViewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The anime shown, as the backend last sent it. */
    public MediaItem media;
    /** The same anime as the list kept on this device holds it. */
    public MediaEntry anime;
    public MediaEntry mediaEntity;
    /** The anime's category, shown beside its year and kept with its downloads. */
    public String title;
    public boolean isFavorite;
    public boolean inFavorite;
    public boolean seasonSelected;
    public boolean isImdb;
    /** Licence check flag: false unless a licence value is stored (none is made here). */
    public boolean finishOnBack;
    private boolean scrollListened;

    public DialogHost episodesAdapter;
    public CommentAdapter commentAdapter;
    public CommentAdapter commentsAdapter;
    /** The observer of the comment list that the last post added; the next post replaces it. */
    public androidx.lifecycle.Observer commentPostObserver;
    /** The trailers and videos row of the details observer. */
    public videos.VideosAdapter adapter;
    /** The carousel of other titles, set again on each answer of the episodes call. */
    public adapters.CarouselAdapter carouselAdapter;

    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public MaxAd nativeAd;
    public MaxNativeAdLoader nativeAdLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.anime_details);
        layout = binding;

        settingsProvider = settingsManager;
        settings = settingsManager;
        authManager = settingsManager;
        tokenManager = settingsManager;
        appSettings = settingsManager;
        deviceManager = settingsManager;
        userPrefs = settingsManager;
        userAgentProvider = settingsManager;
        authState = settingsManager::getAuth;
        sharedPreferences = settingsManager.preferences;
        prefs = sharedPreferences;
        adsManager = new AdHelper(settingsManager);
        adsHelper = adsManager;
        streamHelper = adsManager;
        repository = animeRepository;

        // The licence flag comes from the app's own provider: false while no licence value is
        // stored, and then the screen closes its task once the anime is shown.
        finishOnBack = DetailsScreens.licensed(this);

        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        animeViewModel = provider.get(AnimeViewModel.class);
        viewModel = animeViewModel;
        detailsViewModel = animeViewModel;
        detailViewModel = animeViewModel;
        commentsViewModel = animeViewModel;
        loginViewModel = provider.get(LoginViewModel.class);

        // The list a posted comment's reload fills (the comments sheet makes its own each time).
        commentsAdapter = new CommentAdapter();
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);
        binding.backButton.setOnClickListener(v -> finish());
        binding.loader.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);

        media = getIntent().getParcelableExtra("movie");
        animeViewModel.mediaItem.observe(this, this::onAnimeLoaded);
        if (media != null) {
            animeViewModel.loadAnime(media.getId());
        }
    }

    /**
     * Binds the anime the backend sent: its facts, the seasons spinner (whose listener builds
     * the chosen season's episode list), the toolbar fade and the buttons.
     */
    private void onAnimeLoaded(MediaItem loaded) {
        media = loaded;
        anime = new MediaEntry(loaded.getId(), loaded.getId(), loaded.getImage(), loaded.getTitle());
        mediaEntity = anime;
        binding.loader.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);

        MediaUtils.loadImage(this, binding.backdropImage, loaded.getImage() != null ? loaded.getImage() : loaded.getBackdropPath());
        binding.titleText.setText(loaded.getTitle() != null ? loaded.getTitle() : loaded.getName());
        binding.overviewText.setText(loaded.getDescription() != null ? loaded.getDescription() : loaded.getOverview());
        setReleaseYear(loaded.getReleaseDate());
        binding.ratingText.setText(String.valueOf(loaded.getRating()));
        binding.voteAverageText.setText(String.valueOf(loaded.getRating()));
        // The bar shows half the rating: 8.4 shows as 4.2 stars.
        binding.ratingBar.setRating(loaded.getRating() / 2);
        if (loaded.getCategories() != null) {
            for (Category category : loaded.getCategories()) {
                binding.genreText.setText(category.getName());
                title = category.getName();
            }
        }
        if (!TextUtils.isEmpty(loaded.getViews())) {
            binding.viewsText.setText(getString(R.string.views) + loaded.getViews());
        }

        List<MediaSeasons> seasons = loaded.getSeasons();
        if (seasons != null && !seasons.isEmpty()) {
            Iterator<MediaSeasons> it = seasons.iterator();
            while (it.hasNext()) {
                if ("Specials".equals(it.next().getName())) {
                    it.remove();
                }
            }
            binding.seasonsCountText.setText(getString(R.string.anime_seasons_count, seasons.size()));
            binding.seasonsSpinner.setItem(seasons);
            binding.seasonsSpinner.setOnItemSelectedListener(new AnimeItemSelectedListener(this, loaded));
            binding.seasonsSpinner.setSelection(0);
        }

        if (!scrollListened) {
            binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(this, loaded));
            scrollListened = true;
        }
        binding.playButton.setOnClickListener(new DialogActionListener(this, loaded, null, 0));
        binding.reviewButton.setOnClickListener(v -> showReviewDialog(loaded));
        binding.reportButton.setOnClickListener(new ActionClickListener5(0, this, loaded));
        binding.commentsButton.setOnClickListener(new ClickDispatcher(0, this, loaded));
        binding.favoriteButton.setOnClickListener(new ClickDispatcher2(0, this, loaded));
        binding.shareButton.setOnClickListener(v -> share(loaded));
        binding.downloadButton.setOnClickListener(v -> ToastUtils.showToast(this, getString(R.string.anime_download_pick_episode)));
        showFavorite(loaded);

        // The licence gate of the details screen: without a stored licence value the task closes.
        if (!finishOnBack) {
            finishAffinity();
        }
        if (androidx.appcompat.widget.p_2.a(authManager) != 1) {
            loadRewardedAd();
        } else {
            binding.bannerContainer.setVisibility(View.GONE);
            binding.adViewContainer.setVisibility(View.GONE);
            binding.nativeAdContainer.setVisibility(View.GONE);
            binding.maxAdContainer.setVisibility(View.GONE);
        }
    }

    /** "2019-05-01" shows as 2019; an empty date clears the year, a malformed one is left out. */
    private void setReleaseYear(String date) {
        if (TextUtils.isEmpty(date)) {
            binding.releaseYearText.setText("");
            return;
        }
        try {
            binding.releaseYearText.setText(DetailsScreens.releaseYear(date));
        } catch (ParseException e) {
            binding.releaseYearText.setText("");
        }
    }

    /** The favourite icon: the user's online list when favourites are online and someone is signed in, else this device's list. */
    private void showFavorite(MediaItem loaded) {
        if (settingsManager.getSettings().getFavoriteOnline() == 1 && settingsManager.getUser().getId() != null) {
            disposables.add(mediaRepository.service.getFavourites()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> setFavorite(contains(list, loaded.getId())), error -> setFavorite(false)));
        } else if (mediaRepository.favoriteDao != null) {
            setFavorite(mediaRepository.favoriteDao.isFavorite(DetailsScreens.parseInt(loaded.getId())));
        }
    }

    private static boolean contains(HomeResponse list, String id) {
        if (list.getData() != null) {
            for (MediaItem item : list.getData()) {
                if (id != null && id.equals(item.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setFavorite(boolean favorite) {
        isFavorite = favorite;
        inFavorite = favorite;
        binding.favoriteButton.setImageResource(favorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    public void share(MediaItem loaded) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, loaded.getTitle() != null ? loaded.getTitle() : loaded.getName());
        startActivity(Intent.createChooser(intent, getString(R.string.anime_share)));
    }

    /**
     * The rating dialog: four bars whose average shows as they move; the score is sent (a token is
     * needed) and the anime reloaded.
     */
    public void showReviewDialog(MediaItem rated) {
        if (authManager.getAuth().getToken() == null) {
            Toast.makeText(this, getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams lp = DetailsScreens.bottomSheet(dialog, R.layout.dialog_review, true);
        TextView animeTitle = dialog.findViewById(R.id.movietitle);
        TextView userRating = dialog.findViewById(R.id.userRating);
        BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
        BubbleSeekBar characters = dialog.findViewById(R.id.caractersSeekbar);
        BubbleSeekBar motion = dialog.findViewById(R.id.mottionsdesginSeekbar);
        BubbleSeekBar music = dialog.findViewById(R.id.musicSeekbar);
        animeTitle.setText(rated.getTitle() != null ? rated.getTitle() : rated.getName());
        SeekBarsListener average = new SeekBarsListener(userRating, story, characters, motion, music);
        story.setOnProgressChangedListener(average);
        characters.setOnProgressChangedListener(average);
        motion.setOnProgressChangedListener(average);
        music.setOnProgressChangedListener(average);
        dialog.findViewById(R.id.view_report).setOnClickListener(new RatingSubmitListener(this, rated, story, characters, motion, music, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    /** The chosen season's list again: its rows read their watch progress anew. */
    public void refreshEpisodes() {
        if (seasonSelected && episodesAdapter != null) {
            episodesAdapter.notifyDataSetChanged();
        }
    }

    /** A reload of the anime was asked for (after a rating): the loader shows until it arrives. */
    public void refreshDetails() {
        binding.loader.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshEpisodes();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        if (nativeAdLoader != null && nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        super.onDestroy();
    }

    // The title's Play button: after the gates of DialogActionListener, the episode the history
    // entry stopped at (else the first season's first) is fetched, its server picked, and played.

    /** Plays the history's episode, or the first one when there is no history. */
    public void playMedia(AnimeItem history, MediaItem anime) {
        fetchEpisodes(history, anime, false);
    }

    /** After a rewarded ad for the title: the unlocked episode plays. */
    public void playStream(AnimeItem history, MediaItem anime) {
        fetchEpisodes(history, anime, true);
    }

    private void fetchEpisodes(AnimeItem history, MediaItem anime, boolean afterAd) {
        int seasonId = seasonOf(history, anime);
        if (seasonId == 0) {
            ToastUtils.showNoStreamAvailable(this);
            return;
        }
        animeRepository.service.getEpisodes(seasonId, settingsManager.getAuth().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EpisodeHandler(this, history, anime, afterAd));
    }

    private static int seasonOf(AnimeItem history, MediaItem anime) {
        if (history != null && history.seasonsId != 0) {
            return history.seasonsId;
        }
        if (history != null && DetailsScreens.parseInt(history.seasonId) != 0) {
            return DetailsScreens.parseInt(history.seasonId);
        }
        List<MediaSeasons> seasons = anime == null ? null : anime.getSeasons();
        if (seasons == null || seasons.isEmpty() || seasons.get(0).getId() == null) {
            return 0;
        }
        return seasons.get(0).getId();
    }

    /** The server of the episode: picked from a list when the settings say so, else the first. */
    void pickServer(EpisodeHandler handler, HomeResponse response) {
        Episode episode = DetailsScreens.findEpisode(response, handler.history);
        if (episode == null || episode.getVideos() == null || episode.getVideos().isEmpty()) {
            ToastUtils.showNoStreamAvailable(this);
            return;
        }
        List<StreamLink> links = episode.getVideos();
        if (links.size() > 1 && settingsManager.getSettings().getServerDialogSelection() == 1) {
            String[] servers = new String[links.size()];
            for (int i = 0; i < links.size(); i++) {
                servers[i] = String.valueOf(links.get(i).getServer());
            }
            new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                    .setTitle(R.string.source_quality)
                    .setItems(servers, (dialog, which) -> openLink(handler, response, links.get(which)))
                    .show();
        } else {
            openLink(handler, response, links.get(0));
        }
    }

    /**
     * Embed page, resolver for other hosts, cast device, the players sheet, then the app's player,
     * in that order.
     */
    private void openLink(EpisodeHandler handler, HomeResponse response, StreamLink link) {
        if (!TextUtils.isEmpty(link.getHeader())) {
            PlayerConfig.header = link.getHeader();
        } else {
            PlayerConfig.header = null;
        }
        if (!TextUtils.isEmpty(link.getUserAgent())) {
            PlayerConfig.userAgent = link.getUserAgent();
        } else {
            PlayerConfig.userAgent = null;
        }
        CastSession castSession = androidx.appcompat.widget.o_2.c(this);
        if (link.getEmbed() == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", link.getLink());
            startActivity(intent);
        } else if (link.getSupportedHosts() == 1) {
            CastPlayerHelper resolver = new CastPlayerHelper(this);
            resolver.callback = handler.afterAd
                    ? new AnimeEpisodesAdapter(handler, new PlayerLauncher(this), response)
                    : new AnimeDetailsHolder(handler, response);
            resolver.resolve(link.getLink());
        } else if (castSession != null && castSession.isConnected()) {
            Episode episode = DetailsScreens.findEpisode(response, handler.history);
            castLink(castSession, episode.getName(), handler.anime == null ? null : handler.anime.getTitle(), episode.getStillPath(), link.getLink());
        } else if (settingsManager.getSettings().getEnableExternalPlayers() == 1) {
            showPlayers(handler, response);
        } else {
            playStream(this, link.getLink(), handler.history, response, handler.anime);
        }
    }

    /** The players sheet for the episode: VLC, MX Player, a web caster or this app's player. */
    private void showPlayers(EpisodeHandler handler, HomeResponse response) {
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams lp = DetailsScreens.bottomSheet(dialog, R.layout.dialog_bottom_stream, false);
        PlayerLauncher launcher = new PlayerLauncher(this);
        LinearLayout vlc = dialog.findViewById(R.id.vlc);
        LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
        LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout webCast = dialog.findViewById(R.id.webCast);
        vlc.setOnClickListener(new VideoPlayerClickListener(launcher, response, 0, dialog, 0));
        mxPlayer.setOnClickListener(new ExternalPlayerClickListener(0, 0, launcher, response, dialog));
        webCast.setOnClickListener(new WebCastClickListener(launcher, DetailsScreens.findEpisode(response, handler.history), dialog, 0));
        easyplexPlayer.setOnClickListener(new PlayerOptionClickListener(new StreamCallback(this), handler.history, response, handler.anime, dialog, 0));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
    }

    /**
     * Opens the app's player on the chosen link of the episode, and keeps the episode in the watch
     * history on this device.
     */
    public static void playStream(AnimeDetailsActivity activity, String url, AnimeItem history, HomeResponse response, MediaItem anime) {
        Episode episode = DetailsScreens.findEpisode(response, history);
        if (episode == null || TextUtils.isEmpty(url)) {
            ToastUtils.showNoStreamAvailable(activity);
            return;
        }
        MediaUtils.playAnimeEpisode(activity, url, episode, activity.settingsManager);
        AnimeItem watched = history != null ? history : watched(episode, anime);
        if (activity.animeRepository.historyDao != null) {
            activity.disposables.add(new CompletableFromAction(() -> activity.animeRepository.historyDao.insert(watched))
                    .subscribeOn(Schedulers.io())
                    .subscribe());
        }
    }

    /** The history entry of an episode played from the title's Play button. */
    private static AnimeItem watched(Episode episode, MediaItem anime) {
        String animeId = anime == null ? null : anime.getId();
        String name = anime == null ? null : anime.getTitle();
        AnimeItem item = new AnimeItem(animeId, animeId, anime == null ? null : anime.getPosterPath(), name, episode.getStillPath(), "");
        item.mediaType = "anime";
        item.serieId = animeId;
        item.serieName = name;
        item.episodeId = String.valueOf(episode.getId());
        item.episodeName = episode.getName();
        item.episodeNumber = episode.getEpisodeNumber();
        item.setMediaId(animeId);
        return item;
    }

    // The same start of the player under the names the sheet rows call it by.

    public static void startStream(AnimeDetailsActivity activity, String url, AnimeItem history, HomeResponse response, MediaItem anime) {
        playStream(activity, url, history, response, anime);
    }

    public static void playSource(AnimeDetailsActivity activity, String url, AnimeItem history, HomeResponse response, MediaItem anime) {
        playStream(activity, url, history, response, anime);
    }

    public static void playEpisodeStream(AnimeDetailsActivity activity, String url, AnimeItem history, HomeResponse response, MediaItem anime) {
        playStream(activity, url, history, response, anime);
    }

    /** The app's player row of the sheet: the episode's first link. */
    public static void onStreamSelected(AnimeDetailsActivity activity, AnimeItem history, HomeResponse response, MediaItem anime) {
        Episode episode = DetailsScreens.findEpisode(response, history);
        String url = episode == null || episode.getVideos() == null || episode.getVideos().isEmpty() ? null : episode.getVideos().get(0).getLink();
        playStream(activity, url, history, response, anime);
    }

    /** Sends a link to the connected cast device as the only item of its queue. */
    public static void castLink(CastSession session, String name, String subtitle, String image, String url) {
        DetailsScreens.castLink(session, name, subtitle, image, url);
    }

    // Rewarded ads that unlock the title's Play for a user who is not premium.

    /** Keeps an AdMob rewarded ad ready. */
    public void loadRewardedAd() {
        String unit = settingsManager.getSettings().getAdUnitIdRewarded();
        if (rewardedAd == null && !TextUtils.isEmpty(unit)) {
            RewardedAd.load(this, unit, new AdRequest.Builder().build(), new RewardedAdLoader(this));
        }
    }

    /** AdMob's rewarded ad; the reward plays the episode and the next ad is loaded. */
    public void showAdmobAd(AnimeItem history, MediaItem anime) {
        if (rewardedAd == null) {
            loadRewardedAd();
            Toast.makeText(this, R.string.anime_ad_not_ready, Toast.LENGTH_SHORT).show();
            return;
        }
        RewardedAd ad = rewardedAd;
        rewardedAd = null;
        ad.show(this, reward -> {
            playStream(history, anime);
            loadRewardedAd();
        });
    }

    /** Audience Network's interstitial; once it is closed the episode plays. */
    public void showFacebookAd(AnimeItem history, MediaItem anime) {
        InterstitialAd ad = new InterstitialAd(this, settingsManager.getSettings().getFacebookInterstitialId());
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad loaded) {
                ad.show();
            }

            @Override
            public void onError(Ad failed, AdError error) {
                Toast.makeText(AnimeDetailsActivity.this, R.string.anime_ad_not_ready, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAdClicked(Ad clicked) {
            }

            @Override
            public void onLoggingImpression(Ad shown) {
            }

            @Override
            public void onInterstitialDisplayed(Ad shown) {
            }

            @Override
            public void onInterstitialDismissed(Ad closed) {
                playStream(history, anime);
            }
        }).build());
    }

    /** The episodes of the season asked for the title's Play; the answer goes to pickServer. */
    public static final class EpisodeHandler extends DisposingSingleObserver<HomeResponse> {
        public final AnimeDetailsActivity activity;
        public final AnimeItem history;
        public final MediaItem anime;
        public final boolean afterAd;

        public EpisodeHandler(AnimeDetailsActivity activity, AnimeItem history, MediaItem anime, boolean afterAd) {
            super(activity.disposables);
            this.activity = activity;
            this.history = history;
            this.anime = anime;
            this.afterAd = afterAd;
        }

        @Override
        public void onSuccess(HomeResponse response) {
            activity.pickServer(this, response);
        }

        @Override
        public void onError(Throwable e) {
            ToastUtils.showNoStreamAvailable(activity);
        }
    }

    /** What the outside players' rows reach the screen through. */
    public static final class PlayerLauncher {
        public final AnimeDetailsActivity val$e;

        public PlayerLauncher(AnimeDetailsActivity activity) {
            this.val$e = activity;
        }
    }

    /** What the app's player row reaches the screen through. */
    public static final class StreamCallback {
        public final AnimeDetailsActivity val$e;

        public StreamCallback(AnimeDetailsActivity activity) {
            this.val$e = activity;
        }
    }

    /** The reminder state of the anime: the reminder row shows while one is set. */
    public static final class AnimeDetailsFetchCallback extends DisposingObserver<WatchlistItem> {
        public final AnimeDetailsActivity activity;

        public AnimeDetailsFetchCallback(AnimeDetailsActivity activity) {
            super(activity.disposables);
            this.activity = activity;
        }

        @Override
        public void onNext(WatchlistItem status) {
            activity.binding.reminderLayout.setVisibility(status != null && "1".equals(status.getStatus()) ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onError(Throwable e) {
            activity.binding.reminderLayout.setVisibility(View.GONE);
        }
    }

    /** The answer to a change of the user's online list: the message and the anime's title, or the error. */
    public static class MyListAnswer extends DisposingSingleObserver<WatchlistItem> {
        public final AnimeDetailsActivity activity;
        private final int message;

        MyListAnswer(AnimeDetailsActivity activity, int message) {
            super(activity.disposables);
            this.activity = activity;
            this.message = message;
        }

        @Override
        public void onSuccess(WatchlistItem status) {
            Toast.makeText(activity, activity.getString(message) + activity.anime.getTitle(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable e) {
            ToastUtils.showError(activity);
        }
    }

    /** The anime went onto the user's online list. */
    public static final class FavoriteAddedObserver extends MyListAnswer {
        public FavoriteAddedObserver(AnimeDetailsActivity activity) {
            super(activity, R.string.added_mylist);
        }
    }

    /** The anime came off the user's online list. */
    public static final class FavoriteRemovedObserver extends MyListAnswer {
        public FavoriteRemovedObserver(AnimeDetailsActivity activity) {
            super(activity, R.string.removed_mylist);
        }
    }
}
