/*
 * Shows a list of episode items as rows with an image, a season and episode label and two buttons,
 * and sends a play tap down one of several paths. On the first bind the adapter starts Appodeal
 * when the settings select it and loads one rewarded ad into rewardedAd, which every row shares.
 * onEpisodeClick chooses between an embed page, host resolution, the cast queue, an
 * external-player chooser and the in-app player. The direct paths build a PlaybackRequest, start
 * the player activity and record the episode in currentMedia. They then run a background action
 * whose disposable joins disposables. The rewarded-ad paths end in these same play methods, and
 * currentTitle is overwritten by each path before the player starts.
 */
package app.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import timber.log.Timber;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.pritavan.R;
import com.pritavan.ui.base.BaseActivity;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import castqueue.CastQueueManager;
import config.AppConfig;
import media.AnimeItem;
import databinding.ItemEpisodesGenresBinding;
import app.download.CallbackDispatcher;
import app.main.ui.PaymentClickListener;
import app.media.MediaItem;
import playback.PlaybackRequest;
import data.AnimeRepository;
import data.MediaRepository;
import resolver.CastPlayerHelper;
import managers.AdHelper;
import settings.AppSettings;
import app.ui.listeners.ActionClickListener3;
import app.ui.listeners.DialogActionListener;
import app.ui.listeners.OptionDismissListener;

/**
 * Adapter state is mutable and shared by all rows, so whichever row was tapped last decides what
 * currentTitle, currentMedia and rewardedAd hold.
 */
public final class EpisodeAdapter extends y4.g0_2 {
    /**
     * Must be an activity: it is cast to BaseActivity for the Appodeal start and to Activity when
     * a rewarded ad is shown.
     */
    public final Context context;
    /**
     * Replaced by startPlayback and startDirectPlayback with an AnimeItem built from the episode
     * just opened.
     */
    public AnimeItem currentMedia;
    /**
     * Set from item.getTitle() at the start of every click path, then copied into the
     * PlaybackRequest and the AnimeItem, so it must be set before either is built.
     */
    public String currentTitle;
    public final AnimeRepository repository;
    public final AppSettings settings;
    public final AdHelper preferences;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until RewardedAd.load succeeds. It goes back to null when a load fails and when
     * showRewardedAd shows the ad, so any loaded ad is shown at most once.
     */
    public RewardedAd rewardedAd;
    /**
     * Set on the first bind whether or not Appodeal was started, so the start-up block runs only
     * once per adapter.
     */
    public boolean appodealInitialized = false;
    /**
     * Read for the remote settings: ad network, ad unit id, external-player flag and API keys;
     * settings, by contrast, is read for the signed-in user.
     */
    public final AppSettings config;
    public final MediaRepository dataSource;
    // The same stores, under the names the latest-episode listeners read them by.
    public final AnimeRepository animeRepository;
    public final MediaRepository streamRepository;
    public final AppSettings settingsManager;
    public final AppSettings authManager;
    public final AdHelper playerHelper;
    /** The pre-video webview timer of a row, and whether its page is loaded. */
    public android.os.CountDownTimer countDownTimer;
    public boolean webViewLoaded;

    /**
     * Each alias field is assigned the same instance as its original, so the two names always see
     * the same state; settings and config may be the same object.
     */
    public EpisodeAdapter(
            FragmentActivity context,
            MediaRepository dataSource,
            AnimeRepository repository,
            AppSettings settings,
            AppSettings config,
            AdHelper preferences
    ) {
        // The static callback matches rows by id, so an item whose content changes keeps its row
        // and is only rebound.
        super(diffCallback);
        this.context = context;
        this.repository = repository;
        this.settings = settings;
        this.preferences = preferences;
        this.config = config;
        this.dataSource = dataSource;
        this.animeRepository = repository;
        this.streamRepository = dataSource;
        this.settingsManager = config;
        this.authManager = settings;
        this.playerHelper = preferences;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(
            RecyclerView.ViewHolder holder,
            int position
    ) {
        MediaItem item = (MediaItem) this.c(position);
        EpisodeAdapter.EpisodeViewHolder viewH = (EpisodeAdapter.EpisodeViewHolder) holder;
        // First bind only: start Appodeal when the settings name it and carry a key, then ask this
        // row to load a rewarded ad, which later taps on any row may show.
        if (!this.appodealInitialized) {
            AppSettings appConfig = this.config;
            if (android.support.v4.media.session.g_2.r(appConfig, "Appodeal")) {
                if (appConfig.getSettings().getAppodealKey() != null) {
                    Appodeal.initialize((BaseActivity) this.context, appConfig.getSettings().getAppodealKey(), 128, new AppodealInitListener(0));
                }
            }

            // Set outside the inner checks so a missing key or another ad network does not make
            // every later bind repeat this block.
            this.appodealInitialized = true;
            viewH.loadRewardedAd();
        }

        ItemEpisodesGenresBinding binding = viewH.binding;
        // The episode image loads as a bitmap, center-cropped and disk-cached at every stage, with
        // the app background color shown until it cross-fades in.
        com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> imageRequest = Glide.with(this.context).asBitmap().load(item.getEpisodeImage()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).placeholder(com.pritavan.R.color.app_background);
        imageRequest.into(binding.episodeImage);
        com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2 actionListener = new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.a_2(7, viewH, item);
        binding.actionButton.setOnClickListener(actionListener);
        // Only seasons below 10 get a leading zero and the episode number is never padded: season
        // 3, episode 7 named "Pilot" gives "S03E7 : Pilot", and season 12 gives "S12E7 : Pilot".
        String episodeLabel = (item.getSeasonNumber() != null && item.getSeasonNumber() >= 10 ? "S" : "S0") + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : " + item.getEpisodeName();
        // With the series name in front, this becomes for example "Show : S03E7 : Pilot".
        String fullTitle = item.getName() + " : " + episodeLabel;
        binding.episodeTitle.setText(fullTitle);
        // The play button's listener gets this row, the item and its position, which
        // onEpisodeClick later needs for direct playback.
        ChannelSelectListener playListener = new ChannelSelectListener(viewH, item, position, 0);
        binding.playButton.setOnClickListener(playListener);
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Every row is built as an EpisodePresenter, so any holder this adapter hands out can be
        // cast to it; the layout is inflated without attaching, because RecyclerView attaches rows
        // itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemEpisodesGenresBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_episodes_genres, parent, false, null);
        return new EpisodeAdapter.EpisodePresenter(this, binding);
    }

    /**
     * Items are cast to MediaItem, so the list must hold only MediaItem objects. Rows match when
     * their ids are equal, and a matched row is rebound only when equals reports a change.
     */
    public static final DiffUtil.ItemCallback<Object> diffCallback = new DiffUtil.ItemCallback<Object>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(
                @NotNull Object oldItem,
                @NotNull Object newItem
        ) {
            return ((MediaItem) oldItem).equals((MediaItem) newItem);
        }

        @Override
        public boolean areItemsTheSame(
                @NotNull Object oldItem,
                @NotNull Object newItem
        ) {
            return ((MediaItem) oldItem).getId().equals(((MediaItem) newItem).getId());
        }
    };

    /**
     * Inner class, so every play path reads and writes the one adapter's shared fields rather than
     * per-row copies.
     */
    public class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final ItemEpisodesGenresBinding binding;

        /** The adapter, under the names the listeners reach it by. */
        public final EpisodeAdapter outer = EpisodeAdapter.this;
        public final EpisodeAdapter adapter = EpisodeAdapter.this;
        public final EpisodeAdapter owner = EpisodeAdapter.this;
        public final EpisodeAdapter this$0 = EpisodeAdapter.this;

        public EpisodeViewHolder(ItemEpisodesGenresBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Paths are tried in order: embed, host resolution, connected cast session,
         * external-player setting, then direct playback at this position. The first one that
         * matches handles the tap.
         */
        public final void onEpisodeClick(MediaItem item, int position) {
            EpisodeAdapter.this.currentTitle = item.getTitle();
            // Only the exact string "1" marks an embed; any other value goes on to the host check.
            boolean isEmbed = item.getEmbed().equals("1");
            Context context = EpisodeAdapter.this.context;
            if (isEmbed) {
                String link = item.getLink();
                // The embed page receives the raw link under the "link" extra.
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link);
                context.startActivity(intent);

            } else if (item.getSupportedHosts() == 1) {
                // The listener is set before find() so that whatever the helper reports about this
                // link reaches SerieSourceHolder with this row and item.
                CastPlayerHelper helper = new CastPlayerHelper(context);
                helper.listener = new SerieSourceHolder(this, item);
                helper.find(item.getLink());

            } else {
                Session currentSession = androidx.appcompat.widget.o_2.c(context);
                // While a cast session is connected, the episode is offered to the remote queue
                // instead of playing on the device.
                if (currentSession != null && currentSession.isConnected()) {
                    CastSession session = androidx.appcompat.widget.o_2.c(context);

                    String episodeLabel = (item.getSeasonNumber() != null && item.getSeasonNumber() >= 10 ? "S" : "S0") + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : " + item.getEpisodeName();
                    // Title is the season and episode label, subtitle the series name, and the
                    // poster is the only image.
                    MediaMetadata metadataMovie = new MediaMetadata(1);
                    metadataMovie.putString("com.google.android.gms.cast.metadata.TITLE", episodeLabel);
                    metadataMovie.putString("com.google.android.gms.cast.metadata.SUBTITLE", item.getName());
                    metadataMovie.addImage(new WebImage(Uri.parse(item.getPosterPath())));
                    // The track list stays empty, so no text or audio tracks are sent with the
                    // media.
                    ArrayList<MediaTrack> mediaTracks = new ArrayList<>();

                    MediaInfo mediaInfo = new MediaInfo.Builder(item.getLink()).setStreamType(1).setMetadata(metadataMovie).setMediaTracks(mediaTracks).build();

                    RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
                    // Nothing can be queued without a remote media client, so the tap only logs
                    // and ends.
                    if (remoteMediaClient == null) {
                        Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
                        return;
                    }

                    CastQueueManager queueManager = CastQueueManager.getInstance(context);
                    androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(context, binding.anchorView);

                    int menuRes;
                    // The attached-queue menu is used only when the queue manager is attached and
                    // already holds items; an empty or detached queue gets the detached menu.
                    if (!queueManager.detached && queueManager.getCount() != 0) {
                        menuRes = com.pritavan.R.menu.popup_add_to_queue;
                    } else {
                        menuRes = com.pritavan.R.menu.detached_popup_add_to_queue;
                    }
                    popup.getMenuInflater().inflate(menuRes, popup.getMenu());

                    // The menu handler receives this row, the built MediaInfo and the client, so a
                    // choice can queue or play without rebuilding them.
                    popup.setOnMenuItemClickListener(new com.google.android.exoplayer2.analytics.k_2(2, this, mediaInfo, remoteMediaClient));
                    popup.show();

                } else if (EpisodeAdapter.this.config.getSettings().getExternalPlayer() == 1) {
                    // Let the user pick the player in a bottom dialog
                    Dialog dialog = android.support.v4.media.a_2.e(context, 1, com.pritavan.R.layout.dialog_bottom_stream, false);
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
                    com.amazon.device.ads.x_2.f(dialog, layoutParams);
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlcPlayer = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout wisePlayer = (LinearLayout) dialog.findViewById(R.id.webCast);

                    // Each of the four player options gets its own listener with this row, the
                    // item and the dialog; the in-app option also gets the position.
                    vlcPlayer.setOnClickListener(new DialogActionListener(this, item, dialog, 1));
                    mxPlayer.setOnClickListener(new PaymentClickListener(1, this, item, dialog));
                    wisePlayer.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.b_2(2, this, item, dialog));
                    easyplexPlayer.setOnClickListener(new ActionClickListener3(this, item, position, dialog, 1));

                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);

                    androidx.appcompat.widget.p_2.k(dialog, 8, dialog.findViewById(R.id.bt_close), layoutParams);

                } else {
                    // Last resort: the in-app player opens the item's own link with the row
                    // position.
                    String episodeLink = item.getLink();
                    this.startDirectPlayback(position, item, episodeLink);
                }
            }
        }

        /**
         * Looks up the episode's streams by episode id and the settings' API key. The request runs
         * on the io scheduler and reports on the main thread, where SourceSelectionObserver may
         * touch views and dialogs.
         */
        public final void fetchStreamLink(MediaItem item) {
            String link = item.getLink();
            EpisodeAdapter.this.currentTitle = item.getTitle();
            String episodeId = String.valueOf(item.getEpisodeId());
            String apiKey = EpisodeAdapter.this.config.getSettings().apiKey;
            // The observer keeps the original link alongside the item, for its own use when the
            // lookup result arrives.
            SourceSelectionObserver observer = new SourceSelectionObserver(this, item, link);
            EpisodeAdapter.this.repository.service.getEpisodeStreams(episodeId, apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        }

        /**
         * Plays the given link in the in-app player as type "anime", with ids from getEpisodeId
         * and getSeasonId. The episode is then recorded as currentMedia with position 0 and the
         * episode image.
         */
        public static void startPlayback(EpisodeAdapter.EpisodeViewHolder holder, MediaItem item, String link) {
            EpisodeAdapter adapter = holder.getAdapter();
            adapter.currentTitle = item.getTitle();
            String backdrop = item.getBackdropPath();
            int seasonId = item.getSeasonId();
            String episodeNumber = String.valueOf(item.getEpisodeNumber());
            String episodeId = String.valueOf(item.getEpisodeId());
            String episodeName = item.getEpisodeName();
            String episodeImage = item.getEpisodeImage();
            String server = item.getServer();
            String fullTitle = (item.getSeasonNumber() != null && item.getSeasonNumber() >= 10 ? "S" : "S0") + item.getSeasonNumber() + "E" + item.getEpisodeNumber() + " : " + item.getEpisodeName();
            float voteAverage = item.getVoteAverage();

            Context context = adapter.context;
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);

            // Arguments are positional. startDirectPlayback fills the same slots, but with type
            // "1" and ids from getEpisodeRef and getEpisodeSeasonId.
            PlaybackRequest movie = PlaybackRequest.create(String.valueOf(item.getId()), null, server, "anime", fullTitle, link, episodeImage, null,
                    Integer.valueOf(Integer.parseInt(episodeNumber)), String.valueOf(item.getSeasonNumber()), episodeId, String.valueOf(seasonId), episodeName,
                    item.getReleaseDate(), Integer.valueOf(0), String.valueOf(item.getEpisodeId()), item.getPremium(), item.getStreamType().intValue(), backdrop,
                    item.getPosterPath(), item.getIntroStart().intValue(), item.getIntroEnd().intValue(), adapter.currentTitle, item.getName(), voteAverage,
                    item.getHeader(), item.getUserAgent(), item.getDrmKey());

            // The request travels under the "easyplex_media_key" extra, the same key every play
            // path here uses.
            intent.putExtra("easyplex_media_key", movie);
            context.startActivity(intent);
            AnimeItem media = new AnimeItem(String.valueOf(item.getId()), String.valueOf(item.getId()), item.getEpisodeImage(), fullTitle, "", "");

            adapter.currentMedia = media;
            AppSettings playerState = adapter.settings;
            // The user id is copied only when the signed-in user has one; otherwise it is left
            // unset.
            if (playerState.getUser().getId() != null) {
                media.userId = String.valueOf(playerState.getUser().getId());
            }

            media.setVoteAverage(voteAverage);
            media.serieName = item.getName();
            media.setPosterPath(item.getPosterPath());
            media.setTitle(fullTitle);
            media.setEpisodeImage(item.getEpisodeImage());
            media.episodeNumber = String.valueOf(item.getEpisodeNumber());
            media.seasonId = String.valueOf(seasonId);
            media.seasonsId = seasonId;
            media.type = "anime";
            media.setMediaId(String.valueOf(item.getId()));
            // This path always stores position 0, while startDirectPlayback stores the row's
            // position.
            media.position = 0;
            media.episodeId = episodeId;
            media.episodeName = item.getEpisodeName();
            media.currentEpisodeId = episodeId;
            media.serieId = String.valueOf(item.getId());
            media.seasonNumber = String.valueOf(item.getSeasonNumber());
            media.seasonId = String.valueOf(seasonId);
            media.releaseDate = item.getReleaseDate();
            media.setBackdropPath(backdrop);
            media.setExternalId(item.getExternalId());
            media.currentTitle = adapter.currentTitle;

            com.applovin.exoplayer2.e.b.c_2 action = new com.applovin.exoplayer2.e.b.c_2(holder, 8);

            // The action runs once on the io scheduler; keeping its disposable in disposables lets
            // it be cancelled along with the adapter's other work.
            Disposable disposable = new CompletableFromAction(action).subscribeOn(Schedulers.io()).subscribe();

            adapter.disposables.add(disposable);
        }

        /**
         * Resolves the item's link through CastPlayerHelper and reports to QualitySelectListener.
         * The helper's keys are static, so they are set before find() and stay set for every
         * helper made afterwards.
         */
        public static void fetchSubtitles(EpisodeAdapter.EpisodeViewHolder holder, MediaItem item) {
            EpisodeAdapter adapter = holder.getAdapter();
            CastPlayerHelper helper = new CastPlayerHelper(adapter.context);
            AppSettings appConfig = adapter.config;
            // The hosts key is copied only when the settings carry one and the settings check
            // passes; otherwise any earlier value stays.
            if (appConfig.getSettings().getHostsApiKey() != null && !android.support.v4.media.session.g_2.q(appConfig)) {
                CastPlayerHelper.apiKey = appConfig.getSettings().getHostsApiKey();
            }

            CastPlayerHelper.key = AppConfig.defaultKey;
            helper.listener = new QualitySelectListener(holder, item);
            helper.find(item.getLink());
        }

        /**
         * Dialog with three actions: watch an ad to play (given the row, episode, position and
         * link), go pro, and close.
         */
        public final void showSubscribeDialog(int position, MediaItem episode, String link) {
            Dialog dialog = new Dialog(EpisodeAdapter.this.context);
            WindowManager.LayoutParams layoutParams = androidx.appcompat.widget.q_2.c(0,
                    androidx.activity.j_2.d(dialog, 1, com.pritavan.R.layout.dialog_subscribe, false));
            com.amazon.device.ads.x_2.f(dialog, layoutParams);
            layoutParams.width = -2;
            layoutParams.height = -2;

            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(this, episode, position, link, dialog, 3));

            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.c_2(5, this, dialog));

            dialog.findViewById(R.id.bt_close).setOnClickListener(new OptionDismissListener(dialog, 2));

            // Layout params are applied only after show(), where they size the dialog to its
            // content.
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }

        /**
         * Loads only when no ad is held, so a held ad is never replaced. A failed load leaves the
         * field null, and the next call tries again. A call made while a load is still running
         * starts a second load.
         */
        public final void loadRewardedAd() {
            if (EpisodeAdapter.this.rewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                Context context = EpisodeAdapter.this.context;
                String adId = EpisodeAdapter.this.config.getSettings().getAdUnitIdRewarded();
                RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NotNull LoadAdError adError) {
                        EpisodeAdapter.this.rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NotNull RewardedAd rewardedAd) {
                        EpisodeAdapter.this.rewardedAd = rewardedAd;
                    }
                };
                RewardedAd.load(context, adId, adRequest, adLoadCallback);
            }

        }

        /**
         * Plays streamUrl in the in-app player as type "1" and records the episode as
         * currentMedia. Unlike startPlayback, it uses the episode ref and episode season id, the
         * poster as the item image, and the row position.
         */
        public final void startDirectPlayback(int position, MediaItem episode, String streamUrl) {
            String backdrop = episode.getBackdropPath();
            int seasonId = episode.getEpisodeSeasonId();
            String episodeNumber = String.valueOf(episode.getEpisodeNumber());
            String episodeRef = String.valueOf(episode.getEpisodeRef());
            String episodeName = episode.getEpisodeName();
            String episodeImage = episode.getEpisodeImage();
            String server = episode.getServer();
            String fullTitle = (episode.getSeasonNumber() != null && episode.getSeasonNumber() >= 10 ? "S" : "S0") + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            float voteAverage = episode.getVoteAverage();

            EpisodeAdapter adapter = EpisodeAdapter.this;
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);

            PlaybackRequest movie = PlaybackRequest.create(String.valueOf(episode.getId()), null, server, "1", fullTitle, streamUrl, episodeImage, null,
                    Integer.valueOf(Integer.parseInt(episodeNumber)), String.valueOf(episode.getSeasonNumber()), String.valueOf(episode.getEpisodeRef()),
                    String.valueOf(episode.getEpisodeSeasonId()), episodeName, episode.getReleaseDate(), Integer.valueOf(0), String.valueOf(episode.getEpisodeRef()),
                    episode.getPremium(), episode.getStreamType().intValue(), backdrop, episode.getPosterPath(), episode.getIntroStart().intValue(),
                    episode.getIntroEnd().intValue(), adapter.currentTitle, episode.getName(), voteAverage, episode.getHeader(), episode.getUserAgent(),
                    episode.getDrmKey());

            intent.putExtra("easyplex_media_key", movie);
            adapter.context.startActivity(intent);
            AnimeItem mediaItem = new AnimeItem(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getPosterPath(), fullTitle, "", "");

            adapter.currentMedia = mediaItem;
            if (adapter.settings.getUser().getId() != null) {
                mediaItem.userId = String.valueOf(adapter.settings.getUser().getId());
            }

            mediaItem.serieName = episode.getName();
            mediaItem.setPosterPath(episode.getPosterPath());
            mediaItem.setTitle(fullTitle);
            mediaItem.setEpisodeImage(episode.getEpisodeImage());
            mediaItem.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            mediaItem.seasonId = String.valueOf(seasonId);
            mediaItem.seasonsId = seasonId;
            mediaItem.position = position;
            mediaItem.type = "1";
            mediaItem.setMediaId(String.valueOf(episode.getId()));
            mediaItem.episodeId = episodeRef;
            mediaItem.episodeName = episode.getEpisodeName();
            mediaItem.currentEpisodeId = episodeRef;
            mediaItem.serieId = String.valueOf(episode.getId());
            mediaItem.seasonNumber = String.valueOf(episode.getSeasonNumber());
            mediaItem.seasonId = String.valueOf(episode.getEpisodeSeasonId());
            mediaItem.releaseDate = episode.getReleaseDate();
            mediaItem.setBackdropPath(backdrop);
            mediaItem.setExternalId(episode.getExternalId());
            mediaItem.setVoteAverage(episode.getVoteAverage());
            mediaItem.currentTitle = adapter.currentTitle;

            CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this, 12);
            // As in startPlayback, the action runs on the io scheduler and its disposable joins
            // the adapter's composite.
            Disposable disposable = new CompletableFromAction(callbackDispatcher).subscribeOn(Schedulers.io()).subscribe();

            adapter.disposables.add(disposable);
        }

        /** After a rewarded ad: a serie's row opens the episode at its position. */
        public final void playEpisode(MediaItem item, int position) {
            onEpisodeClick(item, position);
        }

        /** After a rewarded ad, for any other row: the episode's streams are looked up. */
        public final void playMedia(MediaItem item) {
            fetchStreamLink(item);
        }

        /** The same two, under the names the Appodeal reward callback uses. */
        public final void startSerieStream(MediaItem item, int position) {
            playEpisode(item, position);
        }

        public final void startStream(MediaItem item) {
            playMedia(item);
        }

        /** A watched rewarded ad is used up: load the next one. */
        public final void onAdDismissed() {
            loadRewardedAd();
        }

        /**
         * Lets the static play methods reach the outer adapter through any holder they are given.
         */
        private EpisodeAdapter getAdapter() {
            return EpisodeAdapter.this;
        }
    }

    /**
     * A row as the latest-episode listeners drive it: an anime plays from its first episode, after
     * the rewarded ad when the rules ask for one.
     */
    // Static, so that its only link to the adapter is the row's this$0 (an inner class would get a
    // second, clashing one).
    public static final class EpisodePresenter extends EpisodeViewHolder {

        public EpisodePresenter(EpisodeAdapter adapter, ItemEpisodesGenresBinding binding) {
            // The qualified super call ties the inherited inner holder to the given adapter, so
            // this$0, outer, adapter and owner all point to it.
            adapter.super(binding);
        }

        /** Plays the first video of the anime's first episode, or tells that there is none. */
        public final void startAnime(MediaItem anime) {
            EpisodeAdapter adapter = this$0;
            // Each level is checked for null and emptiness before indexing: no seasons, a first
            // season without episodes, or a first episode without videos shows the no-link dialog
            // instead.
            if (anime.getSeasons() == null || anime.getSeasons().isEmpty()
                    || anime.getSeasons().get(0).getEpisodes() == null || anime.getSeasons().get(0).getEpisodes().isEmpty()
                    || anime.getSeasons().get(0).getEpisodes().get(0).getVideos() == null
                    || anime.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
                utils.DialogHelper.showNoLinkAvailable(adapter.context);
                return;
            }
            app.episodes.Episode episode = anime.getSeasons().get(0).getEpisodes().get(0);
            // Only the first video's link is opened, with the settings passed along to the player
            // helper.
            utils.MediaUtils.openAnimeInPlayer(adapter.context, episode.getVideos().get(0).getLink(), episode, adapter.settingsManager);
        }

        /**
         * Shows the held rewarded ad; once it is earned the title plays (an anime from its first
         * episode, any other kind through its streams). With no ad held yet one is loaded and the
         * user is told to try again.
         */
        public static void showRewardedAd(MediaItem media, EpisodePresenter presenter, String type) {
            EpisodeAdapter adapter = presenter.this$0;
            RewardedAd ad = adapter.rewardedAd;
            if (ad == null) {
                presenter.loadRewardedAd();
                android.widget.Toast.makeText(adapter.context, R.string.ads_not_ready, android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            // An ad is shown once; the next one loads in its place.
            adapter.rewardedAd = null;
            // The reward callback runs only once the reward is earned. An exact "anime" type
            // starts from the first episode; any other type, null included, goes through
            // playMedia.
            ad.show((android.app.Activity) adapter.context, rewardItem -> {
                if ("anime".equals(type)) {
                    presenter.startAnime(media);
                } else {
                    presenter.playMedia(media);
                }
            });
            // The field was cleared just before, so this load runs and refills the shared slot for
            // the next tap.
            presenter.loadRewardedAd();
        }

        /** A server on a host: its qualities are resolved first, then offered (SerieSourceHolder). */
        public final void resolveServer(MediaItem media, int index, episodes.EpisodeItem video) {
            // Uses the helper's callback and resolve() rather than the listener and find() used by
            // onEpisodeClick.
            CastPlayerHelper helper = new CastPlayerHelper(this$0.context);
            helper.callback = new SerieSourceHolder(this, media);
            helper.resolve(video.getLink());
        }

        /** The app's player on the server at index of the title's videos. */
        public final void playServer(int index, MediaItem media, String url) {
            // index must lie within the media's videos, or get() throws.
            utils.MediaUtils.startPlayer(this$0.context, media, url, media.getVideos().get(index));
        }

        /** Sends the server's link to the connected cast device. */
        public final void castServer(CastSession session, MediaItem media, String url) {
            com.pritavan.ui.animes.AnimeDetailsActivity.castLink(session, media.getTitle(), media.getOverview(), media.getPosterPath(), url);
        }

        /** The streams found for a latest episode: the first video of its first episode plays. */
        public static final class StreamObserver implements io.reactivex.Observer<app.models.HomeResponse> {
            public final EpisodePresenter presenter;
            public final app.episodes.LatestEpisode episode;

            public StreamObserver(EpisodePresenter presenter, app.episodes.LatestEpisode episode) {
                this.presenter = presenter;
                this.episode = episode;
            }

            @Override
            public void onSubscribe(@NotNull Disposable disposable) {
                // The subscription joins the adapter's composite, so it is disposed along with the
                // other background work.
                presenter.this$0.disposables.add(disposable);
            }

            @Override
            public void onNext(@NotNull app.models.HomeResponse response) {
                EpisodeAdapter adapter = presenter.this$0;
                // Same guard as startAnime: a missing or empty episode list, or a first episode
                // without videos, shows the no-link dialog.
                if (response.getEpisodes() == null || response.getEpisodes().isEmpty()
                        || response.getEpisodes().get(0).getVideos() == null || response.getEpisodes().get(0).getVideos().isEmpty()) {
                    utils.DialogHelper.showNoLinkAvailable(adapter.context);
                    return;
                }
                app.episodes.Episode first = response.getEpisodes().get(0);
                utils.MediaUtils.openStreamInPlayer(adapter.context, first.getVideos().get(0).getLink(), first, adapter.settingsManager);
            }

            @Override
            public void onError(@NotNull Throwable throwable) {
                // A failed lookup only shows an error toast; onComplete has nothing to do, since
                // onNext already acted.
                utils.ToastUtils.showError(presenter.this$0.context);
            }

            @Override
            public void onComplete() {
            }
        }
    }
}
