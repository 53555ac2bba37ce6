/*
 * Plays video requests on one ExoPlayer engine and keeps the shared fields in step with it. Every
 * start passes through playMedia: from the intent in onCreate, from startMedia after the optional
 * interstitial, from playSource once a server's link is known, and from playNextEpisode. playMedia
 * records the history and calls loadTitle, which fills sources, subtitles and seasonEpisodes once
 * per type, title and episode. The panels read those fields and share one overlay. Background work
 * goes into disposables, which onDestroy disposes before the engine is released.
 */
package com.pritavan.ui.player.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pritavan.R;
import com.pritavan.ui.details.DetailsScreens;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.ApiService;
import app.episodes.Episode;
import app.episodes.StreamLink;
import app.media.MediaItem;
import app.models.HomeResponse;
import app.observers.DispatchingObserver;
import app.player.PlayerFragment;
import app.player.ads.PlayerHost;
import app.player.ads.PlayerScreen;
import app.player.callbacks.InterstitialLoadCallback;
import app.player.callbacks.NextEpisodeHolder;
import app.player.callbacks.NextEpisodeTimer;
import app.player.callbacks.PlayerInterstitialListener;
import app.player.callbacks.SubtitleAssUnzipConsumer;
import app.player.callbacks.SubtitleUnzipConsumer;
import app.player.listeners.ItemClickListener;
import app.player.stream.CastMenuItemListener;
import castqueue.CastQueueManager;
import data.AnimeRepository;
import databinding.ActivityEasyplexPlayerBinding;
import db.LocalDao;
import downloads.DownloadProgress;
import episodes.EpisodeItem;
import injection.Injector;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdHelper;
import media.AnimeItem;
import playback.PlaybackRequest;
import playerstate.EasyPlexPlayerState;
import quality.QualityOption;
import remote.RemoteService;
import resolver.CastPlayerHelper;
import resolver.HostResolver;
import seasons.MediaSeasons;
import settings.AppSettings;
import speed.SpeedControl;
import subtitles.NamedItem;
import utils.MediaUtils;
import utils.PlayerConfig;
import utils.Tools;
import utils.ZipDownloadTask;
import ziputil.ZipArchive;

/**
 * The app's own player. It plays the PlaybackRequest it is started with ("easyplex_media_key"),
 * with the title under "movie" when the screen had it, on the ExoPlayer engine. Its controls
 * (PlayerFragment) switch the server or quality, the speed and the subtitles, open the episodes,
 * movies and live TV lists, the outside players and the cast device. When an episode ends with
 * autoplay on, the next one of its season counts down in the up-next panel, then plays. A title
 * opens where it was left on this device, in the aspect ratio the settings store.
 */
public class EasyPlexMainPlayer extends AppCompatActivity implements PlayerHost, ItemClickListener.ItemCallback {

    /** Seconds the up-next panel counts down before the next episode plays. */
    public static final long UP_NEXT_MS = 10000L;

    /**
     * The injected settings: preferences, ad configuration, user agents and the hosts key all come
     * from here, and onCreate also stores this same object in adsMode and userManager.
     */
    public AppSettings settingsManager;
    public AnimeRepository animeRepository;
    public ApiService apiService;
    public RemoteService remoteService;
    public LocalDao dao;
    public AdHelper adHelper;
    // The pre-roll ads of the settings' IMA ad tag: the settings store under the names the ads
    // loader's check reads it by (the premium flag, the user's ads flag); the loader is built once.
    public AppSettings adsMode;
    public AppSettings userManager;
    public com.google.android.exoplayer2.ext.ima.ImaAdsLoader imaAdsLoader;
    /** The player's AdMob rewarded ad, loaded again with adRequest once one was shown. */
    public managers.RewardedAdLoader adLoader;
    /**
     * Built once and reused for every rewarded ad request.
     */
    public final com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
    public com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;

    public ActivityEasyplexPlayerBinding binding;
    public SharedPreferences preferences;
    public SharedPreferences.Editor prefsEditor;
    /**
     * The only engine on this screen: it is created in onCreate, released in onDestroy, and every
     * play, pause, seek and subtitle change goes through it.
     */
    public ExoPlayer exoPlayer;
    /** The same engine, under the name the resume observer seeks it by. */
    public ExoPlayer player;
    /**
     * Holds the request, quality, season, overview and control visibility; each change is pushed
     * to the controls fragment through showState.
     */
    public EasyPlexPlayerState playerController;
    public PlayerFragment playerFragment;
    public SpeedControl speedControl;
    /**
     * Both this field and playerInstance point at this activity itself, for code that reaches the
     * player by either name.
     */
    public final EasyPlexMainPlayer mainPlayer = this;
    public final EasyPlexMainPlayer playerInstance = this;

    /** The request playing, and the title it belongs to when known. */
    public PlaybackRequest currentMedia;
    /**
     * Set from the "movie" extra, by startMedia and playVideo, or from the details fetched in
     * loadTitle; it is passed to EmbedActivity and the cast menu, and compared by id in loadTitle.
     */
    public MediaItem media;
    /** The history entry of what plays. */
    public AnimeItem item;
    /**
     * Copied from the request's category each time playMedia starts something.
     */
    public String mediaGenre;

    /** The sources of the title playing (its servers), and its subtitles. */
    public final List<Source> sources = new ArrayList<>();
    /**
     * Rebuilt by setSources, one entry per distinct subtitle url; the subtitles panel shows a copy
     * of this list.
     */
    public final List<NamedItem> subtitles = new ArrayList<>();
    /** The season of the episode playing, as the up-next countdown reads it. */
    public HomeResponse seasonEpisodes;
    /**
     * Non-null only while a countdown runs; cancelUpNext and playNextEpisode set it back to null.
     */
    public NextEpisodeTimer nextEpisodeTimer;

    /**
     * Replaced by a new resolver each time a link on a supported host is played.
     */
    public HostResolver hostResolver;
    public InterstitialAd interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    /**
     * Despite its name, this holds the subtitles list that openSubtitles builds anew on each
     * opening.
     */
    public PlayerScreen serversAdapter;
    /**
     * The episodes list last built by openEpisodes.
     */
    public RecyclerView.Adapter<?> episodesAdapter;
    /** The paged row of episodes that PlayerListLoader fills (webview b_2 kind 24). */
    public app.ui.MediaGridAdapter pagedAdapter = new app.ui.MediaGridAdapter();
    /** The season's episodes list as the season observer (captcha a_2 kind 20) last built it. */
    public adapters.EpisodesAdapter seasonEpisodesAdapter;
    /**
     * This field and liveTvAdapter are typed Object; openList stores the list it created in one of
     * them, chosen by the class name.
     */
    public Object moviesAdapter;
    public Object liveTvAdapter;
    /**
     * The same instance must be passed to removeCastStateListener in onDestroy, so it is kept in a
     * field.
     */
    public CastStateListener mCastStateListener;
    /** Registers cast state listeners with the shared cast context. */
    public final CastHelper castHelper = new CastHelper();

    public final class CastHelper {
        public void register(CastStateListener listener) {
            CastContext.getSharedInstance(EasyPlexMainPlayer.this).addCastStateListener(listener);
        }
    }
    /**
     * Every Rx subscription of this screen is added here; disposing it in onDestroy drops results
     * that arrive after the screen is gone.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The type/mediaId/episodeId key of the last title whose servers, subtitles and season were
     * loaded; a repeated key makes loadTitle return early.
     */
    private String loadedTitleKey;
    /**
     * The resume row observed for the current title; its observers are removed before it is
     * replaced, so an earlier title's row can't seek the new one.
     */
    private androidx.lifecycle.LiveData<DownloadProgress> resume;

    /** One server of the title: where it plays and how. */
    public static final class Source {
        public final String server;
        public final String language;
        public final String link;
        public final String subtitleUrl;
        /**
         * A value of 1 sends the server to EmbedActivity; a supportedHosts value of 1 sends its
         * link through the resolver (see playSource).
         */
        public final int embed;
        public final int supportedHosts;
        public final int hls;

        public Source(String server, String language, String link, String subtitleUrl, int embed, int supportedHosts, int hls) {
            this.server = server;
            this.language = language;
            this.link = link;
            this.subtitleUrl = subtitleUrl;
            this.embed = embed;
            this.supportedHosts = supportedHosts;
            this.hls = hls;
        }

        /**
         * Examples: server "S1" and language "EN" give "S1 - EN"; with no language, just "S1"; a
         * null server with no language gives "null" through String.valueOf.
         */
        public String label() {
            return language == null ? String.valueOf(server) : server + " - " + language;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the injected fields are already set when the rest of
        // onCreate reads them.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);
        // Built from the settings when injection left it unset.
        if (adHelper == null) {
            adHelper = new AdHelper(settingsManager);
        }
        preferences = settingsManager.preferences;
        // One editor is kept for the whole life of the screen.
        prefsEditor = preferences.edit();
        adsMode = settingsManager;
        userManager = settingsManager;
        // The loader's callback stores each loaded ad in rewardedAd.
        adLoader = new managers.RewardedAdLoader(this, settingsManager.getSettings().getAdUnitIdRewarded(), ad -> rewardedAd = ad);

        playerController = new EasyPlexPlayerState();
        // showState skips the update while playerFragment is still null, so state changes made
        // before the fragment is committed below are not shown.
        playerController.setListener(this::showState);
        exoPlayer = new ExoPlayer.Builder(this).build();
        // Same object as exoPlayer, only under a second name.
        player = exoPlayer;
        binding.playerView.setPlayer(exoPlayer);
        // Needs preferences, so it must come after they are read above.
        applyAspectRatio();
        exoPlayer.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // The loading layout is visible only while the engine buffers; every other state
                // hides it.
                binding.loadingLayout.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                // The end of a video is the only point at which the up-next countdown can start.
                if (state == Player.STATE_ENDED) {
                    onPlaybackEnded();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Mirrors the engine's playing flag into the state holder, which redraws the
                // controls.
                playerController.setPlaying(isPlaying);
            }
        });
        speedControl = new SpeedControl(exoPlayer, this);

        // Stops the countdown and calls its onFinish straight away, so the step the countdown
        // would end with runs now instead of after the wait.
        binding.buttonPlayNext.setOnClickListener(v -> {
            if (nextEpisodeTimer != null) {
                nextEpisodeTimer.cancel();
                nextEpisodeTimer.onFinish();
            }
        });
        binding.buttonCancelNext.setOnClickListener(v -> cancelUpNext());
        binding.skipIntroButton.setOnClickListener(v -> skipIntro());
        binding.closeMediaButton.setOnClickListener(v -> closeMediaList());

        // The text shows the connected string only for CONNECTED; every other cast state clears
        // it.
        mCastStateListener = newState -> binding.castStateText.setText(newState == CastState.CONNECTED
                ? getString(R.string.player_cast_connected) : "");
        CastContext.getSharedInstance(this).addCastStateListener(mCastStateListener);

        playerFragment = new PlayerFragment();
        // commitNow makes the fragment exist before the playback started below pushes its first
        // state to it.
        getSupportFragmentManager().beginTransaction().replace(R.id.player_controls, playerFragment).commitNow();

        Intent intent = getIntent();
        // The "movie" extra takes priority and goes through the ad step. startMedia still plays
        // the request stored at currentMedia when one came too; with neither extra, nothing plays.
        media = intent.getParcelableExtra("movie");
        PlaybackRequest request = intent.getParcelableExtra("easyplex_media_key");
        currentMedia = request;
        if (media != null) {
            startMediaAfterAd(media);
        } else if (request != null) {
            playMedia(request);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing first means the position saved next is the one where playback stopped.
        exoPlayer.pause();
        saveResume();
    }

    /** Keeps where the movie or episode was left on this device, where its screen and the player read it. */
    private void saveResume() {
        // Nothing is saved without a dao, a request, or a media id.
        if (dao == null || currentMedia == null || currentMedia.getMediaId() == null) {
            return;
        }
        DownloadProgress resume = new DownloadProgress();
        // An episode is stored under its episode id and a movie under its media id; the title's
        // media id always goes into tmdbId.
        resume.setMediaId(currentMedia.isEpisode() ? currentMedia.getEpisodeId() : currentMedia.getMediaId());
        resume.setTmdbId(currentMedia.getMediaId());
        resume.setType(currentMedia.getType());
        resume.setDeviceId(Tools.getDeviceId(this));
        // Position and duration are in milliseconds; a negative duration, as the engine reports
        // when it is unknown, is stored as 0.
        resume.setPosition((int) exoPlayer.getCurrentPosition());
        resume.setDuration((int) Math.max(0, exoPlayer.getDuration()));
        // Written on the io scheduler; both completion and errors are ignored, so a failed write
        // does not interrupt the screen.
        disposables.add(Completable.fromAction(() -> dao.saveResume(resume)).subscribeOn(Schedulers.io()).subscribe(() -> { }, e -> { }));
    }

    @Override
    protected void onDestroy() {
        // Order matters: the countdown and cast listener go first, Rx results are then disposed so
        // none reach a released engine, and only then is the engine released.
        cancelUpNext();
        CastContext.getSharedInstance(this).removeCastStateListener(mCastStateListener);
        disposables.dispose();
        exoPlayer.release();
        super.onDestroy();
    }

    /**
     * The aspect ratio the settings store: fill and zoom are the view's resize modes (fit, the
     * default, otherwise); 16:9 and 4:3 give the view that shape within the screen, filled.
     */
    private void applyAspectRatio() {
        // A stored value such as "fill" or "zoom" picks a resize mode; any value without a colon
        // and not one of those two, including "default", leaves mode 0 (fit).
        String ratio = preferences.getString("player_aspect_ratio", "default");
        String[] sides = ratio.split(":");
        // AspectRatioFrameLayout's modes: fit 0, fill 3, zoom 4.
        binding.playerView.setResizeMode("fill".equals(ratio) || sides.length == 2 ? 3 : "zoom".equals(ratio) ? 4 : 0);
        // Example: "16:9" gives a shape of about 1.778. On a 2340×1080 screen the width is
        // min(2340, 1080 × 1.778 ≈ 1920) = 1920 and the height is 1920 / 1.778 = 1080. With "4:3"
        // the size is 1440×1080.
        if (sides.length == 2) {
            float shape = Float.parseFloat(sides[0]) / Float.parseFloat(sides[1]);
            android.util.DisplayMetrics screen = getResources().getDisplayMetrics();
            ViewGroup.LayoutParams params = binding.playerView.getLayoutParams();
            params.width = (int) Math.min(screen.widthPixels, screen.heightPixels * shape);
            params.height = (int) (params.width / shape);
            binding.playerView.setLayoutParams(params);
        }
    }

    // ---- State ----

    public EasyPlexPlayerState getPlayerState() {
        // getPlayerState, getPlayerController and getState all return the same holder, for callers
        // that use each name.
        return playerController;
    }

    public EasyPlexPlayerState getPlayerController() {
        return playerController;
    }

    public EasyPlexPlayerState getState() {
        return playerController;
    }

    /** The request playing, as the resume observer (DispatchingObserver 26) compares it. */
    public PlaybackRequest getMediaModel() {
        return currentMedia;
    }

    public boolean isAutoplay() {
        // Autoplay is on when the preference was never written.
        return preferences.getBoolean("autoplay_check", true);
    }

    private void showState() {
        if (playerFragment != null) {
            playerFragment.show(playerController);
        }
    }

    // ---- Playing ----

    /**
     * Plays the request from its start: the link, with the subtitle file it names, and records it
     * in the history. The title's servers, subtitles and season are loaded once per title.
     */
    public void playMedia(PlaybackRequest request) {
        // With no request or no link, only a toast appears and whatever was playing goes on.
        if (request == null || TextUtils.isEmpty(request.getVideoUrl())) {
            Toast.makeText(this, R.string.player_no_link, Toast.LENGTH_SHORT).show();
            return;
        }
        // The countdown and any open panel are cleared before the switch, so neither belongs to
        // the previous video.
        cancelUpNext();
        closeMediaList();
        currentMedia = request;
        playerController.setRequest(request);
        mediaGenre = request.getCategory();
        // The media id is the request's id as text, and "null" when it has none.
        com.google.android.exoplayer2.MediaItem.Builder builder = new com.google.android.exoplayer2.MediaItem.Builder()
                .setMediaId(String.valueOf(request.getMediaId()))
                .setUri(request.getVideoUrl());
        // A side-loaded subtitle file is always declared as SubRip, whatever its name.
        if (!TextUtils.isEmpty(request.getSubtitleFile())) {
            builder.setSubtitleConfigurations(Collections.singletonList(subtitle(Uri.parse(request.getSubtitleFile()), MimeTypes.APPLICATION_SUBRIP)));
        }
        // setMediaItem replaces what played, so the new video starts from 0; the resume observer
        // may seek it later.
        exoPlayer.setMediaItem(builder.build());
        exoPlayer.prepare();
        exoPlayer.play();
        // Intro times are in seconds (skipIntro multiplies by 1000). For example, start 0 and end
        // 90 show the button; equal values hide it.
        binding.skipIntroButton.setVisibility(request.getIntroEnd() > request.getIntroStart() ? View.VISIBLE : View.GONE);
        // History is written on every start, while loadTitle does its work only when the title key
        // changes.
        saveHistory(request);
        loadTitle(request);
        String subtitle = request.getSubtitleUrl();
        // Only a subtitle url ending in .zip is downloaded and unzipped here; any other subtitle
        // reaches the engine only through getSubtitleFile.
        if (!TextUtils.isEmpty(subtitle) && subtitle.endsWith(".zip")) {
            loadSubtitle(new NamedItem(getString(R.string.player_subtitles), "srt", subtitle));
        }
    }

    public void setPlaybackRequest(PlaybackRequest request) {
        // Only stores the request; nothing plays until reloadPlayer or startPlayback runs.
        currentMedia = request;
    }

    /** Plays the request kept last again, from its start. */
    public void reloadPlayer() {
        // When no request was kept, playMedia shows its no-link toast.
        playMedia(currentMedia);
    }

    public void startPlayback() {
        reloadPlayer();
    }

    public void startPlayback(PlaybackRequest request) {
        playMedia(request);
    }

    public void loadMedia(PlaybackRequest request) {
        playMedia(request);
    }

    public void onMediaChanged(PlaybackRequest request) {
        playMedia(request);
    }

    /** The source changed under the running player: the list closes, the title follows the request. */
    public void onMediaChanged() {
        // loadTitle returns at once unless the request's type, title or episode differs from the
        // last one loaded.
        closeMediaList();
        loadTitle(currentMedia);
    }

    public void togglePlayback() {
        if (exoPlayer.isPlaying()) {
            exoPlayer.pause();
        } else {
            // After stop() or an error the engine is idle and must be prepared again before play
            // has any effect.
            if (exoPlayer.getPlaybackState() == Player.STATE_IDLE) {
                exoPlayer.prepare();
            }
            exoPlayer.play();
        }
    }

    public void pausePlayback() {
        exoPlayer.pause();
    }

    @Override
    public void pausePlayer() {
        exoPlayer.pause();
    }

    public void stopPlayer() {
        exoPlayer.stop();
    }

    /** Forgets the up-next countdown and the speed, before something else plays. */
    public void resetPlayer() {
        cancelUpNext();
        speedControl.select(SpeedControl.SPEEDS.indexOf(1f));
    }

    public void hideControls() {
        // Control visibility lives in the state holder, and the fragment shows it from there.
        playerController.setControlsVisible(false);
    }

    public void showControls() {
        playerController.setControlsVisible(true);
    }

    private void skipIntro() {
        if (currentMedia != null) {
            // Seconds to milliseconds: an intro end of 90 seeks to 90000 ms.
            exoPlayer.seekTo(currentMedia.getIntroEnd() * 1000L);
        }
        binding.skipIntroButton.setVisibility(View.GONE);
    }

    /**
     * Plays a title (the request it came with, else its first server), after an interstitial when
     * the backend asks for one before playback and the user is not premium.
     */
    public void startMediaAfterAd(MediaItem title) {
        AppSettings settings = settingsManager;
        // Playback starts at once when the backend does not set ads-before-play to 1, when premium
        // holds, when no network is named, or when the network is neither AdMob nor Facebook.
        boolean premium = androidx.appcompat.widget.p_2.a(settings) == 1;
        String network = settings.getSettings().getAdNetwork();
        if (settings.getSettings().getAdsBeforePlay() != 1 || premium || network == null) {
            startMedia(title);
        } else if (network.equals(getString(R.string.player_network_admob))) {
            // The title goes to the load callback; this branch starts no playback itself.
            InterstitialAd.load(this, settings.getSettings().getAdmobInterstitialUnitId(), new AdRequest.Builder().build(),
                    new InterstitialLoadCallback(this, title));
        } else if (network.equals(getString(R.string.player_network_facebook))) {
            com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(this, settings.getSettings().getFacebookInterstitialId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new PlayerInterstitialListener(this, ad, title)).build());
        } else {
            startMedia(title);
        }
    }

    /** Plays a title: the request the player was opened with, else its first server, or its own link when it has none. */
    public void startMedia(MediaItem title) {
        // Set first so the server lists, EmbedActivity and the cast menu see this title.
        media = title;
        // A request the player was opened with wins over the title's own servers.
        if (currentMedia != null) {
            playMedia(currentMedia);
            return;
        }
        List<Source> found = sourcesOf(title);
        if (found.isEmpty()) {
            if (TextUtils.isEmpty(title.getLink())) {
                Toast.makeText(this, R.string.player_no_link, Toast.LENGTH_SHORT).show();
                return;
            }
            // A title with no servers but with its own link becomes a single server with no
            // language, no subtitle and all flags 0, so playSource plays it directly.
            found.add(new Source(title.getServer(), null, title.getLink(), null, 0, 0, 0));
        }
        playSource(requestFor(title), found.get(0));
    }

    /** The server at index of a title, played from url (a quality the resolver found for it). */
    public void playVideo(MediaItem title, int index, String url) {
        media = title;
        List<Source> found = sourcesOf(title);
        // An index past the end of the list plays url with no server name and no subtitle.
        Source source = index < found.size() ? found.get(index) : null;
        playMedia(requestFor(title).withLink(source == null ? null : source.server, url, source == null ? null : source.subtitleUrl));
    }

    private PlaybackRequest requestFor(MediaItem title) {
        // Only "streaming" is kept; every other type becomes "0".
        String type = "streaming".equals(title.getType()) ? "streaming" : "0";
        // The request's title falls back to the item's name when it has no title.
        return PlaybackRequest.create(title.getId(), null, null, type, title.getTitle() != null ? title.getTitle() : title.getName(),
                null, title.getPosterPath(), null, null, null, null, null, null, title.getReleaseDate(), 0, null,
                title.getPremium(), 0, title.getBackdropPath(), title.getPosterPath(), 0, 0, genreOf(title),
                title.getName(), title.getVoteAverage(), null, null, null);
    }

    private static String genreOf(MediaItem title) {
        String genre = null;
        // The first genre's name, or null when the title has no genres.
        if (title.getGenres() != null && !title.getGenres().isEmpty()) {
            genre = title.getGenres().get(0).getName();
        }
        return genre;
    }

    /**
     * Plays one server of what plays now (or of base): an embed page opens EmbedActivity, a link
     * on another host goes through the resolver first (the user picks among its qualities), any
     * other link plays at once.
     */
    public void playSource(PlaybackRequest base, Source source) {
        // The embed flag is checked first, so a server with embed 1 opens EmbedActivity even when
        // supportedHosts is also 1.
        if (source.embed == 1) {
            Intent intent = new Intent(this, EmbedActivity.class);
            intent.putExtra("link", source.link);
            if (media != null) {
                intent.putExtra("movie", media);
            }
            startActivity(intent);
            return;
        }
        if (source.supportedHosts == 1) {
            hostResolver = new HostResolver(this);
            // The hosts key is copied to CastPlayerHelper.apiKey only when the backend names one
            // and the check on the settings returns false.
            if (settingsManager.getSettings().getHostsApiKey() != null && !android.support.v4.media.session.g_2.q(settingsManager)) {
                CastPlayerHelper.apiKey = settingsManager.getSettings().getHostsApiKey();
            }
            // The callback is set before resolve is called, so a result that comes back at once
            // still finds it.
            hostResolver.callback = new CastPlayerHelper.CastSourceCallback() {
                @Override
                public void onQualitiesLoaded(ArrayList<QualityOption> list, boolean multipleQualities) {
                    // With a single quality, the first entry plays without asking the user.
                    if (!multipleQualities) {
                        playMedia(base.withLink(source.server, list.get(0).url, source.subtitleUrl));
                        return;
                    }
                    CharSequence[] labels = new CharSequence[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        labels[i] = list.get(i).label;
                    }
                    new AlertDialog.Builder(EasyPlexMainPlayer.this)
                            .setTitle(R.string.player_select_quality)
                            .setItems(labels, (dialog, which) -> {
                                // The chosen label is recorded as the quality before that link
                                // plays.
                                playerController.setQuality(list.get(which).label);
                                playMedia(base.withLink(source.server, list.get(which).url, source.subtitleUrl));
                            })
                            .show();
                }

                @Override
                public void onError() {
                    // A failed resolve only shows a toast; the current video keeps playing.
                    Toast.makeText(EasyPlexMainPlayer.this, R.string.player_resolve_error, Toast.LENGTH_SHORT).show();
                }
            };
            hostResolver.resolve(source.link);
            return;
        }
        // A plain link plays at once, with this server's subtitle.
        playMedia(base.withLink(source.server, source.link, source.subtitleUrl));
    }

    // ---- The title: servers, subtitles, season ----

    private void loadTitle(PlaybackRequest request) {
        // Example: type "0", media "42" and no episode give "0/42/null". Picking another server or
        // quality of the same title keeps this key, so nothing is loaded again.
        String key = request.getType() + "/" + request.getMediaId() + "/" + request.getEpisodeId();
        if (key.equals(loadedTitleKey)) {
            return;
        }
        loadedTitleKey = key;
        // The resume row is looked up only when the media id reads as a non-zero number.
        if (dao != null && DetailsScreens.parseInt(request.getMediaId()) != 0) {
            if (resume != null) {
                // Drops the previous title's observer before observing the new row.
                resume.removeObservers(this);
            }
            // The title opens where it was left (DispatchingObserver 26).
            resume = dao.getResumeById(DetailsScreens.parseInt(request.getMediaId()));
            resume.observe(this, new DispatchingObserver(this, 26));
        }
        // Cleared first so the old title's lists never show. When none of the branches below
        // applies, they stay empty.
        sources.clear();
        subtitles.clear();
        seasonEpisodes = null;
        // Episodes go through their season. A title already held with the same id gives its
        // servers without a fetch. Otherwise the details are fetched: as a channel when the
        // request is streaming, as a movie otherwise.
        if (request.isEpisode()) {
            loadSeason(request);
        } else if (media != null && String.valueOf(media.getId()).equals(request.getMediaId())) {
            setSources(sourcesOf(media));
        } else if (request.getMediaId() != null) {
            Single<MediaItem> details = request.isStreaming() ? apiService.getChannel(request.getMediaId()) : apiService.getMovie(request.getMediaId());
            disposables.add(details.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(title -> {
                        media = title;
                        // The fetched overview is passed to the controls, and the fetched item
                        // becomes media.
                        playerController.setOverview(title.getOverview());
                        setSources(sourcesOf(title));
                    }, e -> Toast.makeText(this, R.string.player_list_unavailable, Toast.LENGTH_SHORT).show()));
        }
    }

    /** The episodes of the season playing: from the title when it came with its seasons, else fetched. */
    private void loadSeason(PlaybackRequest request) {
        // The seasons carried by the title are searched first; the season holding this episode is
        // used without any network call.
        if (media != null && media.getSeasons() != null) {
            for (MediaSeasons season : media.getSeasons()) {
                if (season.getEpisodes() != null && indexOf(season.getEpisodes(), request) >= 0) {
                    HomeResponse response = new HomeResponse();
                    response.setEpisodes(season.getEpisodes());
                    onSeasonLoaded(response);
                    return;
                }
            }
        }
        // Without a season id there is no episode list and no up-next.
        if (request.getSeasonId() == null) {
            return;
        }
        Single<HomeResponse> episodes;
        if (request.isAnime()) {
            // Anime seasons are fetched by a numeric season id; series by the id as text.
            episodes = apiService.getEpisodes(Integer.parseInt(request.getSeasonId()), null);
        } else {
            episodes = apiService.getSerieEpisodes(request.getSeasonId());
        }
        disposables.add(episodes.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSeasonLoaded, e -> Toast.makeText(this, R.string.player_list_unavailable, Toast.LENGTH_SHORT).show()));
    }

    /**
     * Stores the season that the countdown and episodes panel read, then sets the servers of the
     * episode playing when it is found in the list.
     */
    private void onSeasonLoaded(HomeResponse response) {
        seasonEpisodes = response;
        List<Episode> episodes = response.getEpisodes();
        int index = episodes == null ? -1 : indexOf(episodes, currentMedia);
        if (index >= 0) {
            setSources(sourcesOf(episodes.get(index)));
        }
        // The last episode, or one not found, has no next episode; the count is 0 when the season
        // has no list.
        Episode next = index >= 0 && index + 1 < episodes.size() ? episodes.get(index + 1) : null;
        playerController.setSeason(episodes == null ? 0 : episodes.size(), next == null ? null : next.getName());
    }

    /** Where the request's episode is in the list: by its id, else by its place. */
    private static int indexOf(List<Episode> episodes, PlaybackRequest request) {
        // An id match wins. Otherwise the request's position is used, only when it has no episode
        // id and the position is within the list. Example: a list of 5 with no match, position 2
        // gives 2; position 5 gives -1.
        if (request == null) {
            return -1;
        }
        for (int i = 0; i < episodes.size(); i++) {
            String id = String.valueOf(episodes.get(i).getId());
            if (id.equals(request.getEpisodeId()) || id.equals(request.getMediaId())) {
                return i;
            }
        }
        Integer position = request.getPosition();
        return position != null && position >= 0 && position < episodes.size() && request.getEpisodeId() == null ? position : -1;
    }

    /**
     * Replaces the servers and rebuilds the subtitles from them. Subtitle urls are de-duplicated,
     * so two servers that share one url give a single entry, named by the first server's language.
     */
    private void setSources(List<Source> found) {
        sources.clear();
        sources.addAll(found);
        subtitles.clear();
        for (Source source : found) {
            if (!TextUtils.isEmpty(source.subtitleUrl) && !hasSubtitle(source.subtitleUrl)) {
                String name = source.language != null ? source.language : getString(R.string.player_subtitles);
                subtitles.add(new NamedItem(name, "srt", source.subtitleUrl));
            }
        }
    }

    private boolean hasSubtitle(String url) {
        for (NamedItem subtitle : subtitles) {
            if (url.equals(subtitle.getUrl())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The order of the title's videos is kept, so a server's index here is the one playVideo and
     * the servers panel use.
     */
    public static List<Source> sourcesOf(MediaItem title) {
        List<Source> found = new ArrayList<>();
        if (title.getVideos() != null) {
            for (EpisodeItem video : title.getVideos()) {
                found.add(new Source(video.getServer(), video.getLang(), video.getLink(), video.getSubtitleUrl(),
                        video.getEmbed(), video.getSupportedHosts(), video.getHls()));
            }
        }
        return found;
    }

    /**
     * Same as above for an episode's videos, which are of a different type.
     */
    public static List<Source> sourcesOf(Episode episode) {
        List<Source> found = new ArrayList<>();
        if (episode.getVideos() != null) {
            for (StreamLink video : episode.getVideos()) {
                found.add(new Source(video.getServer(), video.getLanguage(), video.getLink(), video.getSubtitleUrl(),
                        video.getEmbed(), video.getSupportedHosts(), video.getHls()));
            }
        }
        return found;
    }

    // ---- Up next ----

    private void onPlaybackEnded() {
        // A countdown starts only for an episode, with autoplay on and its season loaded.
        if (currentMedia == null || !currentMedia.isEpisode() || !isAutoplay() || seasonEpisodes == null) {
            return;
        }
        int index = indexOf(seasonEpisodes.getEpisodes(), currentMedia);
        // Nothing follows the season's last episode, or an episode not found in the list.
        if (index < 0 || index + 1 >= seasonEpisodes.getEpisodes().size()) {
            return;
        }
        // The timer is given the season and the index of the next episode, so it plays that
        // episode even if the fields change meanwhile.
        nextEpisodeTimer = new NextEpisodeTimer(new NextEpisodeHolder(this), UP_NEXT_MS, seasonEpisodes, index + 1);
        nextEpisodeTimer.start();
    }

    /** Stops the countdown and gives the controls back. */
    public void cancelUpNext() {
        // Can run any number of times: it also hides the up-next panel and its cover and shows the
        // controls again, which is why each start and onDestroy call it.
        if (nextEpisodeTimer != null) {
            nextEpisodeTimer.cancel();
            nextEpisodeTimer = null;
        }
        binding.nextEpisodeLayout.setVisibility(View.GONE);
        binding.nextEpisodeCover.setVisibility(View.GONE);
        binding.playerControls.setVisibility(View.VISIBLE);
    }

    /**
     * Plays the episode at index of the season that the countdown showed, from its first server,
     * as the next one of the same serie or anime.
     */
    public static void playNextEpisode(EasyPlexMainPlayer player, HomeResponse season, int index) {
        // Cleared first so cancelUpNext does not cancel the timer that is finishing right now.
        player.nextEpisodeTimer = null;
        player.cancelUpNext();
        Episode episode = season.getEpisodes().get(index);
        List<Source> found = sourcesOf(episode);
        // An episode with no servers leaves the ended video as it was and only shows a toast.
        if (found.isEmpty()) {
            Toast.makeText(player, R.string.player_no_link, Toast.LENGTH_SHORT).show();
            return;
        }
        PlaybackRequest now = player.currentMedia;
        Integer number = null;
        // Integer.valueOf throws NumberFormatException for text that is not a number and for null,
        // so both leave the number null.
        try {
            number = Integer.valueOf(episode.getEpisodeNumber());
        } catch (NumberFormatException e) {
            // An episode without a number keeps none.
        }
        float vote = 0f;
        // Float.parseFloat throws NullPointerException on null, so both exceptions fall back to 0.
        try {
            vote = Float.parseFloat(episode.getVoteAverage());
        } catch (NumberFormatException | NullPointerException e) {
            // No vote: 0.
        }
        // Examples: season "1" and episode "3" give "S01E3 : name"; season "12" gives "S12E3 :
        // name".
        String title = (now.getSeasonNumber() != null && now.getSeasonNumber().length() > 1 ? "S" : "S0") + now.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
        // The show's ids, poster, backdrop, category and name come from the request playing. The
        // episode supplies its own id, still, air date and skip times (0 when missing), and index
        // becomes its position.
        PlaybackRequest next = PlaybackRequest.create(now.getMediaId(), null, null, now.getType(), title, null,
                episode.getStillPath(), null, number, now.getSeasonNumber(), String.valueOf(episode.getId()), now.getSeasonId(),
                episode.getName(), episode.getAirDate(), index, now.getTvShowId(), now.getPremium(), 0, now.getBackdrop(),
                now.getPoster(), episode.getSkipStart() == null ? 0 : episode.getSkipStart(),
                episode.getSkipEnd() == null ? 0 : episode.getSkipEnd(), now.getCategory(), now.getMediaName(), vote,
                null, null, null);
        // Played through playSource with the first server, so the embed and resolver rules apply
        // to the next episode too.
        player.playSource(next, found.get(0));
    }

    // ---- Lists: servers, subtitles, speed ----

    /** The servers of what plays: a tap plays that server from the start. */
    public void openServers() {
        if (sources.isEmpty()) {
            Toast.makeText(this, R.string.player_no_servers, Toast.LENGTH_SHORT).show();
            return;
        }
        // Labels are built in the order of sources, so the position LabelAdapter reports indexes
        // sources directly in select.
        List<String> labels = new ArrayList<>();
        for (Source source : sources) {
            labels.add(source.label());
        }
        binding.streamsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.streamsRecycler.setAdapter(new LabelAdapter(labels, this));
        showPanel(binding.streamsRecycler, R.string.player_servers);
    }

    /** A server picked in the servers list. */
    @Override
    public void select(int position) {
        closeMediaList();
        // The server is applied over the current request's fields, so the same title or episode
        // restarts from 0 with the new link.
        Source source = sources.get(position);
        playerController.setQuality(source.label());
        playSource(currentMedia, source);
    }

    public void openSubtitles() {
        if (subtitles.isEmpty()) {
            Toast.makeText(this, R.string.player_no_subtitles, Toast.LENGTH_SHORT).show();
            return;
        }
        // A new list is made on each opening, holding a copy of subtitles, so later changes to
        // subtitles do not reach an open panel.
        serversAdapter = new PlayerScreen();
        serversAdapter.items = new ArrayList<>(subtitles);
        serversAdapter.context = this;
        serversAdapter.playerCallback = this;
        serversAdapter.mainPlayer = this;
        binding.serversRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.serversRecycler.setAdapter(serversAdapter);
        showPanel(binding.serversRecycler, R.string.player_subtitles);
    }

    public void openSpeed() {
        // The index the user picks in SpeedControl.LABELS is passed to speedControl as it is.
        new AlertDialog.Builder(this)
                .setTitle(R.string.player_speed)
                .setItems(SpeedControl.LABELS.toArray(new CharSequence[0]), (dialog, which) -> speedControl.select(which))
                .show();
    }

    /**
     * Downloads the subtitle's zip into the app's files and unzips it there as 1.srt, 1.vtt or 1.ass
     * (by the subtitle's type; srt when it names none); the file then plays along with the video.
     */
    public void loadSubtitle(NamedItem subtitle) {
        closeMediaList();
        // A missing type counts as srt, and every type other than vtt or ass uses the srt handler.
        String type = subtitle.getType() == null ? "srt" : subtitle.getType();
        ZipDownloadTask.Listener listener;
        if (type.equals("vtt")) {
            listener = new VttDownloadObserver(this);
        } else if (type.equals("ass")) {
            listener = new SubtitleDownloadObserver(this);
        } else {
            listener = new SrtDownloadObserver(this);
        }
        // Every download goes to the same subs.zip path in subtitlesDir.
        new ZipDownloadTask(subtitlesDir() + "/subs.zip", listener).execute(subtitle.getUrl());
        // The url is recorded in the state as soon as the download starts, before the file is
        // ready.
        playerController.setSubtitleUrl(subtitle.getUrl());
    }

    /** After a subtitle was picked in the list. */
    public void onSubtitleSelected() {
        closeMediaList();
        showControls();
    }

    public File subtitlesDir() {
        // A folder named by the data directory's path inside the app's external files;
        // getExternalFilesDir returns null when shared storage is unavailable.
        return getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
    }

    /** Plays on with the unzipped subtitle file, from where the video was. */
    public void setSubtitleFile(String name, String mimeType) {
        File file = new File(subtitlesDir(), name);
        com.google.android.exoplayer2.MediaItem current = exoPlayer.getCurrentMediaItem();
        // With no unzipped file, or nothing loaded in the engine, only a toast appears.
        if (!file.exists() || current == null) {
            Toast.makeText(this, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            return;
        }
        // The position and play-when-ready flag are read before setMediaItem resets them, then
        // restored, so a video at 12:30 resumes at 12:30 with only the new subtitle.
        long position = exoPlayer.getCurrentPosition();
        boolean playing = exoPlayer.getPlayWhenReady();
        exoPlayer.setMediaItem(new com.google.android.exoplayer2.MediaItem.Builder()
                .setMediaId(current.mediaId)
                .setUri(current.uri)
                .setDurationMs(current.durationMs)
                .setSubtitleConfigurations(Collections.singletonList(subtitle(Uri.fromFile(file), mimeType)))
                .build());
        exoPlayer.seekTo(position);
        exoPlayer.setPlayWhenReady(playing);
        onSubtitleSelected();
        Toast.makeText(this, R.string.player_subtitles_loaded, Toast.LENGTH_SHORT).show();
    }

    private com.google.android.exoplayer2.MediaItem.SubtitleConfiguration subtitle(Uri uri, String mimeType) {
        return new com.google.android.exoplayer2.MediaItem.SubtitleConfiguration.Builder(uri).setMimeType(mimeType).build();
    }

    /** A subtitle zip whose entries go to 1.srt. */
    public static class SrtDownloadObserver implements ZipDownloadTask.Listener {
        public final EasyPlexMainPlayer this$0;

        public SrtDownloadObserver(EasyPlexMainPlayer player) {
            this$0 = player;
        }

        @Override
        public void extractSubtitles(File zipFile) {
            // The entries are extracted before 1.srt is read, and both steps run inside this call.
            new ZipArchive(zipFile).getEntries().forEach(new SubtitleUnzipConsumer(this, zipFile, 1));
            this$0.setSubtitleFile("1.srt", MimeTypes.APPLICATION_SUBRIP);
        }
    }

    /** The same, for the download helpers that name it by the player's context. */
    public static class SubtitleDownloadListener extends SrtDownloadObserver {
        /**
         * Both fields hold the player itself, under the names the download helpers read.
         */
        public final Context context;
        public final EasyPlexMainPlayer activity;

        public SubtitleDownloadListener(EasyPlexMainPlayer player) {
            super(player);
            context = player;
            activity = player;
        }
    }

    /**
     * Adds nothing to SubtitleDownloadListener; it only gives the same listener another class
     * name.
     */
    public static class SubtitleZipListener extends SubtitleDownloadListener {
        public SubtitleZipListener(EasyPlexMainPlayer player) {
            super(player);
        }
    }

    /** A subtitle zip whose entries go to 1.vtt. */
    public static class VttDownloadObserver implements ZipDownloadTask.Listener {
        public final EasyPlexMainPlayer this$0;

        public VttDownloadObserver(EasyPlexMainPlayer player) {
            this$0 = player;
        }

        @Override
        public void extractSubtitles(File zipFile) {
            // vtt uses the same unzip consumer as ass, with 1 where the ass handler passes 0.
            new ZipArchive(zipFile).getEntries().forEach(new SubtitleAssUnzipConsumer(this, zipFile, 1));
            this$0.setSubtitleFile("1.vtt", MimeTypes.TEXT_VTT);
        }
    }

    /** A subtitle zip whose entries go to 1.ass. */
    public static class SubtitleDownloadObserver implements ZipDownloadTask.Listener {
        public final EasyPlexMainPlayer this$0;

        public SubtitleDownloadObserver(EasyPlexMainPlayer player) {
            this$0 = player;
        }

        @Override
        public void extractSubtitles(File zipFile) {
            new ZipArchive(zipFile).getEntries().forEach(new SubtitleAssUnzipConsumer(this, zipFile, 0));
            this$0.setSubtitleFile("1.ass", MimeTypes.TEXT_SSA);
        }
    }

    // ---- Lists: episodes, movies, live TV ----

    private void showPanel(View list, int title) {
        // Exactly one of the five panels is shown. closeMediaList hides only the overlay, so the
        // choice stays until the next showPanel.
        for (View panel : new View[]{binding.streamsRecycler, binding.serversRecycler, binding.episodesPanel,
                binding.moviesRecycler, binding.livetvRecycler}) {
            panel.setVisibility(panel == list ? View.VISIBLE : View.GONE);
        }
        binding.textPanelTitle.setText(title);
        binding.layoutMedia.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeMediaList() {
        binding.layoutMedia.setVisibility(View.GONE);
    }

    public void hideStreamsPanel() {
        closeMediaList();
    }

    /**
     * The other episodes of the season: the player's episodes list (app.player.ads.EpisodesAdapter),
     * made by its class name, like the other lists.
     */
    public void openEpisodes() {
        if (seasonEpisodes == null || seasonEpisodes.getEpisodes() == null || currentMedia == null) {
            Toast.makeText(this, R.string.player_no_episodes, Toast.LENGTH_SHORT).show();
            return;
        }
        // Made from its class name by PlayerLists.newList. The ten values must match the ten
        // parameter types in order, and the settings fill both AppSettings slots.
        RecyclerView.Adapter<?> adapter = (RecyclerView.Adapter<?>) PlayerLists.newList("app.player.ads.EpisodesAdapter",
                new Class<?>[]{String.class, String.class, String.class, String.class, PlayerHost.class, AppSettings.class,
                        AppSettings.class, AdHelper.class, AnimeRepository.class, EasyPlexMainPlayer.class},
                currentMedia.getMediaId(), currentMedia.getSeasonNumber(), currentMedia.getMediaName(), currentMedia.getPoster(),
                this, settingsManager, settingsManager, adHelper, animeRepository, this);
        // A null result, where the list cannot be made, ends with a toast.
        if (adapter == null) {
            Toast.makeText(this, R.string.player_no_episodes, Toast.LENGTH_SHORT).show();
            return;
        }
        // The season's episodes are placed in the list's "episodes" field before it is attached.
        PlayerLists.set(adapter, "episodes", seasonEpisodes.getEpisodes());
        episodesAdapter = adapter;
        binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.episodesRecycler.setAdapter(adapter);
        showPanel(binding.episodesPanel, R.string.player_episodes);
    }

    public void openMovies() {
        // "latest" is the backend key of the movies row.
        openList("latest", "app.player.ads.MovieListAdapter", binding.moviesRecycler, R.string.player_movies,
                new Class<?>[]{EasyPlexMainPlayer.class, PlayerHost.class, AppSettings.class, AppSettings.class, AdHelper.class, AnimeRepository.class},
                this, this, settingsManager, settingsManager, adHelper, animeRepository);
    }

    public void openLiveTv() {
        // "streaming" is the backend key of the live TV row.
        openList("streaming", "app.player.ads.LiveTvListAdapter", binding.livetvRecycler, R.string.player_livetv,
                new Class<?>[]{EasyPlexMainPlayer.class, PlayerHost.class, AppSettings.class, AppSettings.class, AdHelper.class},
                this, this, settingsManager, settingsManager, adHelper);
    }

    /** Fetches the backend's list named key, then shows it in the list made by its class name. */
    private void openList(String key, String list, RecyclerView recycler, int title, Class<?>[] types, Object... args) {
        // Both list classes are treated as the same adapter type here; a null result ends with a
        // toast.
        y4.g0_2 adapter = (y4.g0_2) PlayerLists.newList(list, types, args);
        if (adapter == null) {
            Toast.makeText(this, R.string.player_list_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        // Which field keeps the list is chosen by its class name's ending.
        if (list.endsWith("MovieListAdapter")) {
            moviesAdapter = adapter;
        } else {
            liveTvAdapter = adapter;
        }
        // Shown as a horizontal row.
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(adapter);
        // The panel opens empty and is filled when the fetch completes.
        showPanel(recycler, title);
        // Only page 1 is fetched, synchronously on the io scheduler. The result is passed to the
        // adapter on the main thread, and any failure shows a toast.
        disposables.add(Single.fromCallable(() -> {
                    JsonObject page = remoteService.getPage(key, 1).execute().body();
                    // A null body or a page without "data" gives an empty list; otherwise each
                    // element is parsed into a MediaItem by Gson.
                    JsonArray data = page == null || !page.has("data") ? new JsonArray() : page.getAsJsonArray("data");
                    List<MediaItem> items = new ArrayList<>();
                    Gson gson = new Gson();
                    for (int i = 0; i < data.size(); i++) {
                        items.add(gson.fromJson(data.get(i), MediaItem.class));
                    }
                    return items;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::d, e -> Toast.makeText(this, R.string.player_list_unavailable, Toast.LENGTH_SHORT).show()));
    }

    // ---- Outside players and the cast device ----

    /** The sheet of players: VLC, MX Player, a web caster, or this one. */
    public void openExternalPlayers() {
        // Nothing opens until a request has been played or stored.
        if (currentMedia == null) {
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(true);
        // Bottom-aligned and full width; the attributes are applied after show so they take effect
        // on the shown window.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.vlc).setOnClickListener(v -> openOutside(MediaUtils.VLC, dialog));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> openOutside(MediaUtils.MX_PLAYER, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(v -> openOutside(MediaUtils.WEB_CASTER, dialog));
        // Choosing this player only closes the sheet.
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The link playing, in the named app, paused here; its store page when it is missing. */
    private void openOutside(String app, Dialog dialog) {
        // The video pauses here before the link is handed to the other app, with the same user
        // agent and header this screen uses.
        exoPlayer.pause();
        MediaUtils.openInOutsideApp(this, app, currentMedia.getVideoUrl(), currentMedia.getTitle(), currentMedia.getPoster(),
                streamUserAgent(), streamHeader());
        dialog.dismiss();
    }

    /** The user agent the screen that chose the link kept for it, else the backend's. */
    public String streamUserAgent() {
        // The order is the agent stored in PlayerConfig, then the backend's player agent, then its
        // general agent.
        if (!TextUtils.isEmpty(PlayerConfig.userAgent())) {
            return PlayerConfig.userAgent();
        }
        String kept = settingsManager.getSettings().getPlayerUserAgent();
        return !TextUtils.isEmpty(kept) ? kept : settingsManager.getSettings().getUserAgent();
    }

    public String streamHeader() {
        if (!TextUtils.isEmpty(PlayerConfig.header())) {
            return PlayerConfig.header();
        }
        // Returns the header stored in PlayerConfig when set; otherwise the backend's player
        // header, which may be empty.
        return settingsManager.getSettings().getPlayerHeader();
    }

    /**
     * Sends what plays to the connected cast device through the cast menu (play now, next, or add
     * to its queue); without a device, says so.
     */
    public void castCurrent() {
        CastSession session = androidx.appcompat.widget.o_2.c(this);
        // With no connected session or no request, only a toast appears.
        if (session == null || !session.isConnected() || currentMedia == null) {
            Toast.makeText(this, R.string.player_no_cast_device, Toast.LENGTH_SHORT).show();
            return;
        }
        RemoteMediaClient client = session.getRemoteMediaClient();
        // The request's title and media name go to the device's title and subtitle fields, and the
        // link is sent as a buffered stream.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, currentMedia.getTitle());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, currentMedia.getMediaName());
        MediaInfo info = new MediaInfo.Builder(currentMedia.getVideoUrl()).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).build();
        CastQueueManager queue = CastQueueManager.getInstance(this);
        PopupMenu popup = new PopupMenu(this, binding.castAnchor);
        // One menu is used when the queue is detached or empty, another when it already holds
        // items.
        popup.getMenuInflater().inflate(queue.detached || queue.getCount() == 0
                ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());
        popup.setOnMenuItemClickListener(new CastMenuItemListener(this, info, client, currentMedia.getVideoUrl(), media, 1));
        popup.show();
        // The video pauses here once the menu is shown.
        exoPlayer.pause();
    }

    // ---- History ----

    /** Records what plays in the watch history, off the main thread. */
    private void saveHistory(PlaybackRequest request) {
        // The entry carries the request's show, season and episode fields. The episode number is
        // stored as text, and the position is 0 when none is set.
        item = new AnimeItem(request.getMediaId(), request.getTvShowId(), request.getPoster(), request.getTitle(),
                request.getBackdrop(), request.getVideoUrl());
        item.mediaId = request.getMediaId();
        item.type = request.getType();
        item.mediaType = request.getType();
        item.serieId = request.getTvShowId();
        item.serieName = request.getMediaName();
        item.seasonId = request.getSeasonId();
        item.seasonNumber = request.getSeasonNumber();
        item.episodeId = request.getEpisodeId();
        item.episodeName = request.getEpisodeName();
        item.episodeNumber = request.getEpisodeNumber() == null ? null : String.valueOf(request.getEpisodeNumber());
        item.episodePosition = request.getPosition() == null ? 0 : request.getPosition();
        item.imageUrl = request.getImage();
        item.setVoteAverage(request.getVoteAverage());
        AnimeItem entry = item;
        if (dao != null) {
            // The entry is inserted on the io scheduler and errors are ignored. Without a dao
            // nothing is written, though item is still updated.
            disposables.add(Completable.fromAction(() -> dao.insert(entry)).subscribeOn(Schedulers.io()).subscribe(() -> { }, e -> { }));
        }
    }

    /** The rows of a list of labels, each telling the player its place when tapped. */
    static final class LabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Held as given, and read by position when binding and counting rows.
         */
        private final List<String> labels;
        private final ItemClickListener.ItemCallback callback;

        LabelAdapter(List<String> labels, ItemClickListener.ItemCallback callback) {
            this.labels = labels;
            this.callback = callback;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the subtitle row layout for server labels as well.
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player_subtitle, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.text_subtitle_name)).setText(labels.get(position));
            // Each row's listener carries its position, so a tap calls the callback's select with
            // that index.
            holder.itemView.setOnClickListener(new ItemClickListener(callback, position));
        }

        @Override
        public int getItemCount() {
            return labels.size();
        }
    }
}
