package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;
import com.pritavan.ui.details.DetailsScreens;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import app.episodes.Episode;
import app.episodes.StreamLink;
import app.featured.CommentItem;
import app.media.MediaItem;
import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.ButtonClickHandler;
import app.ui.listeners.CommentDialogClickListener;
import data.AnimeRepository;
import data.authRepository;
import data.repository;
import episodes.EpisodeItem;
import injection.Injector;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import managers.AdHelper;
import media.MediaEntry;
import playback.PlaybackRequest;
import quality.QualityOption;
import resolver.CastPlayerHelper;
import settings.AppSettings;
import utils.MediaUtils;
import utils.Tools;

/**
 * The main screen's featured slider: each featured title with its picture and name and three
 * buttons. Info opens the title's details screen (after a rewarded ad for a user who sees ads);
 * play looks the title up and offers its servers, then the app's player, an outside player or the
 * cast device; my list puts the title on the user's list or takes it off.
 */
public class CommentClickHandler extends RecyclerView.Adapter<CommentClickHandler.Callbacks> {

    /** Told of a featured entry the screen wants to hear about. */
    public interface ClickListener {
        void handle(CommentItem item);
    }

    // Set by the main screen with the list.
    public List<CommentItem> items;
    public Context context;
    public AnimeRepository animeRepository;
    public AppSettings playerState;
    public AppSettings appSettings;
    public AdHelper adHelper;
    public repository repository;
    public authRepository authRepository;
    /** The backend, for the featured entries' own requests; filled from the graph. */
    public ApiService commentService;

    // The one settings store, under the names the listeners read it by; filled from the graph.
    public AppSettings settings;
    public AppSettings settingsManager;
    public AppSettings settingsProvider;
    public AppSettings preferences;
    public AppSettings authManager;
    /** The ad helper, under the name the serie observer reads it by. */
    public AdHelper playerHelper;

    // What the last play left behind for the player and the resolver.
    public CastPlayerHelper castPlayerHelper;
    public PlaybackRequest playbackRequest;
    public PlaybackRequest mediaKey;
    public PlaybackRequest playerMedia;
    public String mediaGenre;
    public String sourceType;
    public String categoryName;

    // The rewarded ads the info button shows, loaded by the screen.
    public MaxRewardedAd maxRewardedAd;
    public MaxRewardedAd applovinAd;
    public RewardedAd admobAd;

    // The my-list change being made off the main thread.
    public MediaEntry itemToInsert;
    public MediaEntry itemToRemove;

    /** The title last looked up, and the entry the screen's listener is told of. */
    public MediaItem item;
    public CommentItem comment;
    public ClickListener clickListener;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public Callbacks onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) {
            context = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_featured, parent, false);
        return createHolder(view);
    }

    /** The row of the list; a screen that shows the slider under its own row type makes it here. */
    protected Callbacks createHolder(View view) {
        return new Callbacks(this, view);
    }

    @Override
    public void onBindViewHolder(Callbacks holder, int position) {
        prepare();
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** Fills what the screen did not set from the graph: the store under all its names. */
    void prepare() {
        if (context != null) {
            Injector.inject(this, context);
        }
        AppSettings store = appSettings != null ? appSettings : playerState != null ? playerState : settings;
        settings = store;
        settingsManager = store;
        settingsProvider = store;
        preferences = store;
        authManager = store;
        if (playerHelper == null) {
            playerHelper = adHelper;
        }
        if (castPlayerHelper == null && context != null) {
            castPlayerHelper = new CastPlayerHelper(context);
        }
        if (maxRewardedAd == null) {
            maxRewardedAd = applovinAd;
        }
        if (applovinAd == null) {
            applovinAd = maxRewardedAd;
        }
    }

    /** One featured title. */
    public static class Callbacks extends RecyclerView.ViewHolder {

        // The slider, under the names the listeners read it by.
        public final CommentClickHandler outer;
        public final CommentClickHandler handler;
        public final CommentClickHandler this$0;

        public final ImageView poster;
        public final TextView title;
        public final Button infoButton;
        public final Button playButton;
        public final ImageButton myListButton;
        public CommentItem entry;

        public Callbacks(CommentClickHandler adapter, View view) {
            super(view);
            outer = adapter;
            handler = adapter;
            this$0 = adapter;
            poster = view.findViewById(R.id.featured_poster);
            title = view.findViewById(R.id.featured_title);
            infoButton = view.findViewById(R.id.featured_info);
            playButton = view.findViewById(R.id.featured_play);
            myListButton = view.findViewById(R.id.featured_my_list);
        }

        /** Plays a loaded serie: its alternate link when the settings ask for it, else its link. */
        public void startStream(MediaItem media) {
            String link = outer.settingsManager.getSettings().getUseAlternateLink() == 1 ? media.getAlternateLink() : media.getLink();
            MediaUtils.playMedia(outer.context, link, media, outer.settings);
        }

        /** The watch-an-ad-or-go-pro dialog before a title of the type plays (see open). */
        public static void showRewardedAd(MediaItem media, Callbacks callbacks, String type) {
            callbacks.open(media, type);
        }

        /** The shown rewarded ad is used up: load the next one for the following tap. */
        public void onInterstitialDismissed() {
            CommentClickHandler adapter = outer;
            com.google.android.gms.ads.rewarded.RewardedAd.load(adapter.context, adapter.settings.getSettings().getAdUnitIdRewarded(),
                    new com.google.android.gms.ads.AdRequest.Builder().build(),
                    new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            adapter.admobAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                            adapter.admobAd = null;
                        }
                    });
        }

        void bind(CommentItem item) {
            entry = item;
            title.setText(item.getTitle());
            MediaUtils.loadImage(outer.context, poster, item.getPoster());
            showOnList(isOnList(item));
            itemView.setOnClickListener(v -> lookUp(item, media -> open(media, item.getType())));
            infoButton.setOnClickListener(v -> lookUp(item, media -> open(media, item.getType())));
            playButton.setOnClickListener(v -> lookUp(item, this::play));
            myListButton.setOnClickListener(v -> toggleList(item));
        }

        private interface Then {
            void run(MediaItem media);
        }

        /** Fetches the entry's title by its type, then goes on with it. */
        void lookUp(CommentItem item, Then then) {
            String id = String.valueOf(item.getId());
            String type = item.getType() == null ? "movie" : item.getType();
            Single<MediaItem> request;
            switch (type) {
                case "serie":
                    request = outer.repository.service.getSerie(id);
                    break;
                case "anime":
                    request = outer.repository.service.getAnime(id);
                    break;
                case "streaming":
                    request = outer.repository.service.getChannel(id);
                    break;
                default:
                    request = outer.repository.service.getMovie(id);
                    break;
            }
            outer.disposables.add(request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(media -> {
                        outer.item = media;
                        then.run(media);
                    }, error -> Toast.makeText(outer.context, error.getMessage(), Toast.LENGTH_SHORT).show()));
        }

        /**
         * Info: a user who sees ads watches a rewarded ad first (ButtonClickHandler kind 2 shows
         * the network the settings name and opens the screen once the ad is over).
         */
        void open(MediaItem media, String type) {
            String kind = type == null ? "movie" : type;
            AppSettings settings = outer.settings;
            if (androidx.appcompat.widget.p_2.a(settings) == 1 || settings.getSettings().getEnableRewardedAds() != 1) {
                openWithType(media, kind);
                return;
            }
            Dialog dialog = new Dialog(outer.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ButtonClickHandler(this, media, kind, dialog, 2));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                dialog.dismiss();
                outer.context.startActivity(new Intent().setClassName(outer.context, "com.pritavan.ui.settings.SettingsActivity"));
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        public void openWithType(MediaItem media, String type) {
            switch (type) {
                case "streaming":
                    openStreaming(media);
                    break;
                case "anime":
                    openAnime(media);
                    break;
                case "serie":
                    openSerie(media);
                    break;
                default:
                    openMovie(media);
                    break;
            }
        }

        public void openStreaming(MediaItem media) {
            MediaUtils.openDetails(outer.context, media, outer.settings, "streaming");
        }

        public void openAnime(MediaItem media) {
            MediaUtils.openDetails(outer.context, media, outer.settings, "anime");
        }

        public void openMovie(MediaItem media) {
            MediaUtils.openDetails(outer.context, media, outer.settings, "movie");
        }

        public void openSerie(MediaItem media) {
            MediaUtils.openDetails(outer.context, media, outer.settings, "serie");
        }

        /**
         * Play: premium titles need a premium user; then the servers of the title's videos (a
         * movie or a channel) or of its first episode (a serie or an anime).
         */
        public void play(MediaItem media) {
            if (media.getPremium() == 1 && androidx.appcompat.widget.p_2.a(outer.settings) != 1) {
                utils.ToastUtils.showPremiumRequired(outer.context);
                return;
            }
            CastSession session = androidx.appcompat.widget.o_2.c(outer.context);
            AlertDialog.Builder builder = new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(outer.context.getString(R.string.select_server));
            if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                List<Episode> episodes = media.getSeasons().get(0).getEpisodes();
                if (episodes == null || episodes.isEmpty() || episodes.get(0).getLinks() == null || episodes.get(0).getLinks().isEmpty()) {
                    utils.ToastUtils.showNoStreams(outer.context);
                    return;
                }
                List<StreamLink> links = episodes.get(0).getLinks();
                String[] servers = new String[links.size()];
                for (int i = 0; i < servers.length; i++) {
                    servers[i] = links.get(i).getServer();
                }
                builder.setItems(servers, new ServerSelectListener(this, media, session, 0));
            } else {
                List<EpisodeItem> videos = media.getVideos();
                if (videos == null || videos.isEmpty()) {
                    utils.ToastUtils.showNoStreams(outer.context);
                    return;
                }
                String[] servers = new String[videos.size()];
                for (int i = 0; i < servers.length; i++) {
                    servers[i] = videos.get(i).getServer();
                }
                builder.setItems(servers, (dialog, which) -> {
                    EpisodeItem video = videos.get(which);
                    if (video.getSupportedHosts() == 1) {
                        // A video on a host: its qualities first.
                        outer.castPlayerHelper.callback = new SourceHolder(this, media, video, which);
                        outer.castPlayerHelper.resolve(video.getLink());
                    } else {
                        new ServerSelectListener(this, media, session, 1).onClick(dialog, which);
                    }
                });
            }
            builder.show();
        }

        /** Whether the entry is on the local list. */
        boolean isOnList(CommentItem item) {
            return outer.repository != null && outer.repository.favoriteDao != null && item.getId() != null
                    && outer.repository.favoriteDao.isFavorite(item.getId());
        }

        void showOnList(boolean onList) {
            myListButton.setImageResource(onList ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
        }

        /**
         * My list: on the account's list when favourites are kept online and the user is signed
         * in, else on this device's list (CallbackRunnable does the change off the main thread).
         */
        void toggleList(CommentItem item) {
            boolean onList = isOnList(item);
            String id = String.valueOf(item.getId());
            String type = item.getType() == null ? "movie" : item.getType();
            AppSettings settings = outer.settings;
            if (settings.getSettings().getFavoriteOnline() == 1 && settings.getAuth().getToken() != null) {
                WatchlistCallback callback = new WatchlistCallback(this, item);
                if (onList) {
                    outer.repository.service.removeFavourite(type, id).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistObserver(callback));
                } else {
                    outer.repository.service.addFavourite(type, id).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistObserver2(callback));
                }
            }
            MediaEntry entry = new MediaEntry(id, id, item.getPoster(), item.getTitle());
            entry.type = type;
            if (onList) {
                outer.itemToRemove = entry;
                outer.disposables.add(new CompletableFromAction(new CallbackRunnable(this, 1)).subscribeOn(Schedulers.io()).subscribe());
                Toast.makeText(outer.context, R.string.featured_removed, Toast.LENGTH_SHORT).show();
            } else {
                outer.itemToInsert = entry;
                outer.disposables.add(new CompletableFromAction(new CallbackRunnable(this, 0)).subscribeOn(Schedulers.io()).subscribe());
                Toast.makeText(outer.context, R.string.featured_added, Toast.LENGTH_SHORT).show();
            }
            showOnList(!onList);
        }

        /** A video's quality in the app's player; flag is the video's place in the title's list. */
        public static void playQuality(Callbacks callbacks, MediaItem media, String url, String quality, int flag) {
            CommentClickHandler handler = callbacks.outer;
            List<EpisodeItem> videos = media.getVideos();
            EpisodeItem video = videos != null && flag >= 0 && flag < videos.size() ? videos.get(flag) : null;
            MediaUtils.startPlayer(handler.context, media, url, video);
        }

        /** Sends a title's quality to the cast device. */
        public void castQuality(CastSession session, MediaItem media, String url) {
            DetailsScreens.castLink(session, media.getTitle(), media.getOverview(), media.getPosterPath(), url);
        }

        /** Sends an episode's link to the cast device. */
        public void castEpisode(Episode episode, CastSession session, String url, MediaItem media) {
            DetailsScreens.castLink(session, episode.getName(), media.getName(), episode.getStillPath(), url);
        }

        /** Sends a video's link to the cast device the app is connected to. */
        public void castVideo(MediaItem media, String url) {
            CastSession session = androidx.appcompat.widget.o_2.c(outer.context);
            if (session != null && session.isConnected()) {
                castQuality(session, media, url);
            }
        }

        /** A video that plays in a web page. */
        public void openEmbed(String url) {
            Intent intent = new Intent().setClassName(outer.context, "com.pritavan.ui.player.activities.EmbedActivity");
            intent.putExtra("link", url);
            outer.context.startActivity(intent);
        }

        /** The player sheet for a video: VLC, MX Player, the web caster or the app's player. */
        public void showPlayerDialog(String server, MediaItem media, EpisodeItem video, String url) {
            Dialog dialog = new Dialog(outer.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
            com.amazon.device.ads.x_2.f(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
                Tools.openMediaLink(outer.context, url, media, outer.settings);
                dialog.hide();
            });
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
                Tools.openMediaVideo(outer.context, media, outer.settings, url);
                dialog.hide();
            });
            dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
                MediaUtils.openWebCaster(outer.context, media, outer.settings, url);
                dialog.hide();
            });
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                MediaUtils.startPlayer(outer.context, media, url, video);
                dialog.hide();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /** What the first-episode player sheet's listeners keep: the row. */
        public static class ItemPicker {
            public final Callbacks outer;
            public final Callbacks callbacks;
            public final Callbacks this$1;

            public ItemPicker(Callbacks row) {
                outer = row;
                callbacks = row;
                this$1 = row;
            }
        }

        /** The same link to the row, as the other first-episode listeners keep it. */
        public static class PresenterCallback {
            public final Callbacks callbacks;
            public final Callbacks val$q;

            public PresenterCallback(Callbacks row) {
                callbacks = row;
                val$q = row;
            }
        }

        /** The row and the entry an account-list change was asked for. */
        public static class WatchlistCallback {
            public final Callbacks callbacks;
            public final Callbacks val$d;
            public final CommentItem val$c;

            public WatchlistCallback(Callbacks row, CommentItem item) {
                callbacks = row;
                val$d = row;
                val$c = item;
            }
        }

        /** The row as the player sheet of a chosen quality keeps it. */
        public static class ItemPickerDialogCallback {
            public final Callbacks outer;

            public ItemPickerDialogCallback(Callbacks row) {
                outer = row;
            }
        }

        /**
         * The resolver's answer for a movie's (or a channel's) video on a host: its qualities,
         * offered in a list whose pick CastQualityListener plays or casts.
         */
        public static class SourceHolder implements CastPlayerHelper.CastSourceCallback {
            public final Callbacks outer;
            public final Callbacks callbacks;
            public final Callbacks this$1;
            public final MediaItem media;
            public final EpisodeItem video;
            public final int index;

            public SourceHolder(Callbacks row, MediaItem media, EpisodeItem video, int index) {
                outer = row;
                callbacks = row;
                this$1 = row;
                this.media = media;
                this.video = video;
                this.index = index;
            }

            @Override
            public void onTaskCompleted(ArrayList<QualityOption> qualities, boolean multipleQualities) {
                String[] labels = new String[qualities.size()];
                for (int i = 0; i < labels.length; i++) {
                    labels[i] = qualities.get(i).quality;
                }
                new AlertDialog.Builder(outer.outer.context, R.style.MyAlertDialogTheme)
                        .setTitle(outer.outer.context.getString(R.string.select_qualities))
                        .setItems(labels, new CastQualityListener(this, media, qualities, video, index))
                        .show();
            }

            @Override
            public void onError() {
                utils.ToastUtils.showNoStreams(outer.outer.context);
            }
        }

        /**
         * The resolver's answer for the first episode's link on a host (ServerSelectListener
         * mode 0): the chosen quality goes to the cast device, the player sheet or the app's
         * player, with everything the player needs about the episode.
         */
        public static class ItemLoader implements CastPlayerHelper.CastSourceCallback {
            public final Callbacks callbacks;
            public final CastSession session;
            public final MediaItem media;
            public final String server;
            public final String title;
            public final int index;
            public final String stillPath;
            public final Integer episodeNumber;
            public final String seasonNumber;
            public final String currentEpisodeId;
            public final String seasonId;
            public final String episodeName;
            public final String currentSeason;
            public final String episodeId;
            public final int streamType;
            public final String posterPath;
            public final Integer startPosition;
            public final Integer endPosition;
            public final float voteAverage;
            public final String drmUuid;
            public final String drmLicense;
            public final int drm;

            public ItemLoader(Callbacks callbacks, CastSession session, MediaItem media, String server, String title, int index,
                              String stillPath, Integer episodeNumber, String seasonNumber, String currentEpisodeId, String seasonId,
                              String episodeName, String currentSeason, String episodeId, int streamType, String posterPath,
                              Integer startPosition, Integer endPosition, float voteAverage, String drmUuid, String drmLicense, int drm) {
                this.callbacks = callbacks;
                this.session = session;
                this.media = media;
                this.server = server;
                this.title = title;
                this.index = index;
                this.stillPath = stillPath;
                this.episodeNumber = episodeNumber;
                this.seasonNumber = seasonNumber;
                this.currentEpisodeId = currentEpisodeId;
                this.seasonId = seasonId;
                this.episodeName = episodeName;
                this.currentSeason = currentSeason;
                this.episodeId = episodeId;
                this.streamType = streamType;
                this.posterPath = posterPath;
                this.startPosition = startPosition;
                this.endPosition = endPosition;
                this.voteAverage = voteAverage;
                this.drmUuid = drmUuid;
                this.drmLicense = drmLicense;
                this.drm = drm;
            }

            @Override
            public void onTaskCompleted(ArrayList<QualityOption> qualities, boolean multipleQualities) {
                Context context = callbacks.outer.context;
                if (!multipleQualities) {
                    play(qualities, 0);
                    return;
                }
                String[] labels = new String[qualities.size()];
                for (int i = 0; i < labels.length; i++) {
                    labels[i] = qualities.get(i).quality;
                }
                new AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                        .setTitle(context.getString(R.string.select_qualities))
                        .setItems(labels, (DialogInterface dialog, int which) -> play(qualities, which))
                        .show();
            }

            void play(ArrayList<QualityOption> qualities, int which) {
                CommentClickHandler handler = callbacks.outer;
                String url = qualities.get(which).url;
                Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
                if (session != null && session.isConnected()) {
                    callbacks.castEpisode(episode, session, url, media);
                } else if (handler.settings.getSettings().getPlayerSelection() == 1) {
                    Dialog dialog = new Dialog(handler.context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
                    com.amazon.device.ads.x_2.f(dialog, params);
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    ArrayList<QualityOption> chosen = new ArrayList<>();
                    chosen.add(qualities.get(which));
                    dialog.findViewById(R.id.vlc).setOnClickListener(new CommentDialogClickListener(new ItemPicker(callbacks), chosen, media, dialog, 2));
                    dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ActionClickListener2(new PresenterCallback(callbacks), chosen, media, dialog, 3));
                    dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
                        MediaUtils.castEpisode(handler.context, url, episode, handler.settings);
                        dialog.hide();
                    });
                    dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                        startPlayer(url);
                        dialog.hide();
                    });
                    dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    startPlayer(url);
                }
            }

            /** The app's player with the episode's request, kept on the slider as the player reads it. */
            void startPlayer(String url) {
                CommentClickHandler handler = callbacks.outer;
                handler.playbackRequest = PlaybackRequest.create(media.getId(), null, server, "1", title, url, stillPath, null,
                        episodeNumber, seasonNumber, currentEpisodeId, seasonId, episodeName, currentSeason, null, episodeId,
                        media.getPremium(), streamType, media.getBackdropPath(), posterPath,
                        startPosition == null ? 0 : startPosition, endPosition == null ? 0 : endPosition,
                        handler.categoryName, media.getName(), voteAverage, drmUuid, drmLicense, null);
                Intent intent = new Intent().setClassName(handler.context, "com.pritavan.ui.player.activities.EasyPlexMainPlayer");
                intent.putExtra("easyplex_media_key", handler.playbackRequest);
                intent.putExtra("movie", media);
                handler.context.startActivity(intent);
            }

            @Override
            public void onError() {
                utils.ToastUtils.showNoStreams(callbacks.outer.context);
            }
        }
    }
}
