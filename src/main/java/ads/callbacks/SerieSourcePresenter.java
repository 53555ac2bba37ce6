/*
 * Backs the episode list of one season on the serie details screen. The constructor finds the
 * season's episodes in the activity's loaded serie, and each Holder binds one episode and passes
 * its buttons to listener objects built with the row, the episode and the position. Playing goes
 * through showAdOrDelay's unlock rules, then playStream's server choice and StreamPickerListener,
 * ending in startPlayer, startCasting or the queue popup. Downloading goes through startDownload's
 * server dialog to download(). All rows and their listeners share this presenter's context,
 * settings stores, repository, ad objects and last DownloadItem, and episodes played in the app
 * are written to the history table on an io thread.
 */
package ads.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.pritavan.R;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.episodes.Episode;
import app.episodes.StreamLink;
import app.media.MediaItem;
import app.models.Settings;
import app.ui.listeners.DownloadProgressObserver;
import app.ui.listeners.StreamPickerListener;
import data.AnimeRepository;
import data.repository;
import databinding.ItemSerieEpisodeBinding;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import managers.AdHelper;
import media.AnimeItem;
import media.DownloadItem;
import quality.QualityOption;
import resolver.CastPlayerHelper;
import seasons.MediaSeasons;
import settings.AppSettings;
import utils.MediaUtils;
import utils.ToastUtils;

/**
 * The episodes of one season of the serie on the details screen. A row shows the episode's
 * picture, number, name and overview, and its download progress; tapping it plays the episode
 * behind the unlock rules (premium, or a rewarded ad), its download button downloads it behind the
 * download rules, and its menu opens the comments, a short card to play it, or the report form.
 */
public class SerieSourcePresenter extends RecyclerView.Adapter<SerieSourcePresenter.Holder> {
    /**
     * Identifies the serie in every DownloadItem and history item built here.
     */
    public final String serieId;
    public final String seasonName;
    /**
     * Matched against each season's number in episodesOf and stored with downloads and history
     * items.
     */
    public final String seasonNumber;
    public final String seasonLabel;
    public final String serieName;
    public final String overview;
    public final String poster;
    public final String language;
    /** The serie's premium flag: 1 when only subscribers may watch it. */
    public final int subscriptionType;
    /**
     * Supplies the loaded serie, the disposables set, the ad objects and the lifecycle the rows
     * observe with; it is also used as the context.
     */
    public final SerieDetailsActivity activity;
    /** The serie the screen loaded, whose episodes these are. */
    public final MediaItem mediaDetail;
    public final Context context;
    /**
     * Passed to the comment adapter with each comments answer.
     */
    public final AppSettings authManager;
    /**
     * Handed to the premium check in showAdOrDelay.
     */
    public final AppSettings statusManager;
    public final AppSettings settingsManager;
    // The same store, under the names the listeners read it by.
    public final AppSettings settingsProvider;
    public final AppSettings settings;
    public final AppSettings appComponent;
    public final AppSettings appSettings;
    /**
     * Its historyDao decides whether history and progress are used at all; its service fetches and
     * posts comments.
     */
    public final repository mediaRepository;
    public final repository repository;
    public final AnimeRepository animeRepository;
    public final AdHelper adHelper;
    /**
     * Copied once from the activity when the list is built; the Applovin branch of showRewardedAd
     * is skipped while it is null.
     */
    public final MaxRewardedAd rewardedAd;
    /**
     * Fixed at construction; getItemCount and onBindViewHolder read it, so an empty list gives no
     * rows.
     */
    public final List<Episode> episodes;

    /** Whether the season was the one picked when the list was built. */
    public boolean selected;
    /**
     * One adapter shared by every comments sheet the rows open; EpisodeCommentsObserver refills it
     * and sets it on the list.
     */
    public comments.CommentAdapter commentAdapter;
    public CastPlayerHelper castPlayerHelper;
    public CastPlayerHelper streamResolver;
    /** The last download started from this list. */
    public DownloadItem download;

    public SerieSourcePresenter(String serieId, String seasonName, String seasonNumber, String seasonLabel,
                                AppSettings authManager, AppSettings statusManager, AppSettings settingsManager,
                                repository mediaRepository, String serieName, String overview, int subscriptionType,
                                SerieDetailsActivity activity, String poster, AnimeRepository animeRepository,
                                AdHelper adHelper, String language) {
        this.serieId = serieId;
        this.seasonName = seasonName;
        this.seasonNumber = seasonNumber;
        this.seasonLabel = seasonLabel;
        this.authManager = authManager;
        this.statusManager = statusManager;
        this.settingsManager = settingsManager;
        this.settingsProvider = settingsManager;
        this.settings = settingsManager;
        this.appComponent = settingsManager;
        this.appSettings = settingsManager;
        this.mediaRepository = mediaRepository;
        this.repository = mediaRepository;
        // A serie carries its name under "name"; the title and poster keys are often unset.
        this.serieName = serieName != null || activity.serie == null ? serieName : activity.serie.getName();
        this.overview = overview;
        this.subscriptionType = subscriptionType;
        this.activity = activity;
        // May be null when the activity has no serie yet; the name and poster then keep the values
        // passed in.
        this.mediaDetail = activity.serie;
        this.context = activity;
        // A poster that was passed in wins; the serie's poster path is used only when none was
        // passed and a serie is loaded.
        this.poster = poster != null || activity.serie == null ? poster : activity.serie.getPosterPath();
        this.animeRepository = animeRepository;
        this.adHelper = adHelper;
        this.language = language;
        this.rewardedAd = activity.appLovinRewardedAd;
        // Depends only on the activity and the season's name and number, so it can run last.
        this.episodes = episodesOf(activity, seasonName, seasonNumber);
    }

    /** The season's episodes, as the serie the screen loaded holds them. */
    static List<Episode> episodesOf(SerieDetailsActivity activity, String name, String number) {
        // With no loaded serie or no seasons the list is empty, and getItemCount then reports zero
        // rows.
        if (activity.serie == null || activity.serie.getSeasons() == null) {
            return Collections.emptyList();
        }
        for (MediaSeasons season : activity.serie.getSeasons()) {
            // A season matches by name, or by number as either its numeric number turned into text
            // or its seasonNumber string; for example, number "2" matches a season whose
            // getNumber() is 2.
            boolean sameName = name != null && name.equals(season.getName());
            boolean sameNumber = number != null && (number.equals(String.valueOf(season.getNumber()))
                    || number.equals(season.getSeasonNumber()));
            // The first matching season that has episodes wins; a match with a null episode list
            // is passed over and the search goes on.
            if ((sameName || sameNumber) && season.getEpisodes() != null) {
                return season.getEpisodes();
            }
        }
        return Collections.emptyList();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because the RecyclerView adds the row itself.
        ItemSerieEpisodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_serie_episode, parent, false, null);
        return new Holder(this, binding);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position indexes the fixed episode list and also travels on as the row's place for
        // history and the listeners.
        holder.bind(episodes.get(position), position);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    /** A quality picked after a resolve: cast, or the app's player. */
    public void onStreamSelected(Episode episode, String url, StreamLink link) {
        startStream(episode, url, link);
    }

    /** A quality picked after a resolve, in the other streaming mode: the app's player. */
    public void onSourceSelected(Episode episode, String url, StreamLink link) {
        startFallbackStream(episode, url, link);
    }

    /** Plays a link: on the cast device when one is connected, else in the app's player. */
    public void startStream(Episode episode, String url, StreamLink link) {
        // Only a session that reports connected is cast to; a null or disconnected one goes to the
        // in-app path.
        CastSession session = androidx.appcompat.widget.o_2.c(context);
        if (session != null && session.isConnected()) {
            SerieDetailsActivity.castLink(session, episode.getName(), serieName, episode.getStillPath(), url);
        } else {
            startFallbackStream(episode, url, link);
        }
    }

    public void startFallbackStream(Episode episode, String url, StreamLink link) {
        // History is recorded at position 0, as this presenter-level path takes no row position;
        // the cast branch of startStream records nothing.
        MediaUtils.playEpisode(context, url, mediaDetail, settingsManager, episode, true);
        saveHistory(this, episode, 0);
    }

    /** After the ad that unlocks a download. */
    public static void promptForAd(SerieSourcePresenter presenter, Episode episode) {
        // Goes straight to startDownload; this method shows no ad and makes no check.
        startDownload(presenter, episode);
    }

    public static void openEpisode(SerieSourcePresenter presenter, Episode episode) {
        startDownload(presenter, episode);
    }

    /**
     * Downloads the episode: its download links if it has any, else its video links; with several
     * the user picks the server.
     */
    public static void startDownload(SerieSourcePresenter presenter, Episode episode) {
        // Download links are preferred; only a null or empty download list falls back to the video
        // links, so with 0 downloads and 3 videos the 3 video servers are offered.
        List<StreamLink> links = episode.getDownloads() != null && !episode.getDownloads().isEmpty()
                ? episode.getDownloads() : episode.getVideos();
        if (links == null || links.isEmpty()) {
            Toast.makeText(presenter.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        // A single link skips the server dialog.
        if (links.size() == 1) {
            download(presenter, episode, links.get(0));
            return;
        }
        // Server names keep list order, so the tapped index picks the same link.
        String[] servers = new String[links.size()];
        for (int i = 0; i < links.size(); i++) {
            servers[i] = links.get(i).getServer();
        }
        new AlertDialog.Builder(presenter.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_server)
                .setItems(servers, (dialog, which) -> download(presenter, episode, links.get(which)))
                .show();
    }

    private static void download(SerieSourcePresenter presenter, Episode episode, StreamLink link) {
        // The link's download url is used when set, else its stream link.
        String url = link.getDownloadLink() != null ? link.getDownloadLink() : link.getLink();
        // The episode id fills both id fields, and the title joins the two names, so serie "A" and
        // episode "B" give "A : B".
        DownloadItem item = new DownloadItem(String.valueOf(episode.getId()), String.valueOf(episode.getId()),
                episode.getStillPath(), presenter.serieName + " : " + episode.getName(), presenter.poster);
        item.mediaType = "1";
        item.serieId = presenter.serieId;
        item.serieName = presenter.serieName;
        item.seasonNumber = presenter.seasonNumber;
        item.episodeId = String.valueOf(episode.getId());
        item.episodeName = episode.getName();
        item.episodeNumber = episode.getEpisodeNumber();
        item.url = url;
        // Kept on the presenter as the last download, then MediaUtils.downloadEpisode is given the
        // context, the chosen url, the episode and the settings.
        presenter.download = item;
        MediaUtils.downloadEpisode(presenter.context, url, episode, presenter.settingsManager);
    }

    /** The episode goes into the watch history, at the row it was played from. */
    static void saveHistory(SerieSourcePresenter presenter, Episode episode, int position) {
        // Without a history table nothing is recorded; bind() checks the same table before it
        // observes progress.
        if (presenter.mediaRepository.historyDao == null) {
            return;
        }
        // The serie id fills both id fields and the poster fills both image fields; the title is
        // built the same way as in download().
        AnimeItem item = new AnimeItem(presenter.serieId, presenter.serieId, presenter.poster,
                presenter.serieName + " : " + episode.getName(), presenter.poster, "");
        item.type = "1";
        item.mediaType = "1";
        item.serieId = presenter.serieId;
        item.serieName = presenter.serieName;
        item.seasonNumber = presenter.seasonNumber;
        item.episodeId = String.valueOf(episode.getId());
        item.currentEpisodeId = item.episodeId;
        item.episodeName = episode.getName();
        item.episodeNumber = episode.getEpisodeNumber();
        item.position = position;
        // The season is found by searching the loaded serie for the episode list that holds this
        // episode; with no match the season ids stay unset.
        MediaSeasons season = seasonOf(presenter, episode);
        if (season != null && season.getId() != null) {
            item.seasonsId = season.getId();
            item.seasonId = String.valueOf(season.getId());
        }
        // The user id is copied only when the stored user has one.
        if (presenter.settingsManager.getUser().getId() != null) {
            item.userId = presenter.settingsManager.getUser().getId();
        }
        // The insert runs on an io thread, and its Disposable joins the activity's set.
        presenter.activity.disposables.add(new CompletableFromAction(() -> presenter.mediaRepository.historyDao.insert(item))
                .subscribeOn(Schedulers.io())
                .subscribe());
    }

    private static MediaSeasons seasonOf(SerieSourcePresenter presenter, Episode episode) {
        if (presenter.activity.serie == null || presenter.activity.serie.getSeasons() == null) {
            return null;
        }
        for (MediaSeasons season : presenter.activity.serie.getSeasons()) {
            // contains() compares with Episode's equals, so a season is found only if its list
            // holds an equal episode; the first such season wins.
            if (season.getEpisodes() != null && season.getEpisodes().contains(episode)) {
                return season;
            }
        }
        return null;
    }

    /** The owner of a quality dialog in streaming mode 1: the pick goes to startStream. */
    public static class StreamOwner implements CastPlayerHelper.CastSourceCallback {
        public final SerieSourcePresenter callback;

        public StreamOwner(SerieSourcePresenter callback) {
            this.callback = callback;
        }

        @Override
        public void onError() {
            // StreamOwner and SourceOwner both answer a resolve error with the same not-available
            // message.
            Toast.makeText(callback.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        }
    }

    /** The owner of a quality dialog in the other streaming mode: the pick goes to startFallbackStream. */
    public static class SourceOwner implements CastPlayerHelper.CastSourceCallback {
        public final SerieSourcePresenter callback;

        public SourceOwner(SerieSourcePresenter callback) {
            this.callback = callback;
        }

        @Override
        public void onError() {
            Toast.makeText(callback.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The resolver's answer for a link picked in streaming mode 1: several qualities are offered,
     * one is played at once.
     */
    public static class StartListener extends StreamOwner {
        public final Episode episode;
        public final List links;
        public final int index;

        public StartListener(SerieSourcePresenter presenter, Episode episode, List links, int index) {
            super(presenter);
            this.episode = episode;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onSourcesResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            // Hands the qualities, the link list and the link's index to
            // DialogOptionClickListener, which acts as the picker for both the dialog and the
            // single-quality case.
            offerQualities(this, callback, qualities, multipleQualities, new DialogOptionClickListener(this, episode, qualities, links, index));
        }
    }

    /** The same for the other streaming mode. */
    public static class FallbackListener extends SourceOwner {
        public final Episode episode;
        public final List links;
        public final int index;

        public FallbackListener(SerieSourcePresenter presenter, Episode episode, List links, int index) {
            super(presenter);
            this.episode = episode;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onSourcesResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            // Same as StartListener, with SourceChoiceClickListener as the picker.
            offerQualities(this, callback, qualities, multipleQualities, new SourceChoiceClickListener(this, episode, qualities, links, index));
        }
    }

    /**
     * No qualities are the owner's error; several are offered in a dialog; the only one is played
     * at once, as if picked.
     */
    static void offerQualities(CastPlayerHelper.CastSourceCallback owner, SerieSourcePresenter presenter, ArrayList<QualityOption> qualities, boolean multipleQualities, android.content.DialogInterface.OnClickListener picker) {
        if (qualities == null || qualities.isEmpty()) {
            owner.onError();
        } else if (multipleQualities) {
            showQualities(presenter, qualities, picker);
        } else {
            // The only quality is played by calling the picker with a null dialog and index 0, so
            // the picker must accept a null DialogInterface.
            picker.onClick(null, 0);
        }
    }

    static void showQualities(SerieSourcePresenter presenter, List<QualityOption> qualities, android.content.DialogInterface.OnClickListener listener) {
        // Labels keep list order, so the dialog's index lines up with the qualities the picker
        // received.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality;
        }
        new AlertDialog.Builder(presenter.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(labels, listener)
                .show();
    }

    /** One episode row. */
    public static class Holder extends RecyclerView.ViewHolder {

        public final SerieSourcePresenter presenter;
        // The same presenter, under the names the listeners read it by.
        public final SerieSourcePresenter outer;
        public final SerieSourcePresenter this$0;
        public final SerieSourcePresenter adapter;
        public final ItemSerieEpisodeBinding binding;
        /**
         * The progress LiveData this row observes now; kept so a recycled row can detach from its
         * previous episode.
         */
        private LiveData progressData;
        private DownloadProgressObserver progressObserver;

        public Holder(SerieSourcePresenter presenter, ItemSerieEpisodeBinding binding) {
            super(binding.getRoot());
            this.presenter = presenter;
            this.outer = presenter;
            this.this$0 = presenter;
            this.adapter = presenter;
            this.binding = binding;
        }

        void bind(Episode episode, int position) {
            // Number then name; for example, 3 and "Pilot" give "3 - Pilot".
            binding.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
            binding.episodeOverview.setText(episode.getOverview());
            MediaUtils.loadImage(presenter.context, binding.episodeImage, episode.getStillPath());
            binding.playButton.setOnClickListener(new ToastOnClickListener(this, episode, position));
            binding.clickTarget.setOnClickListener(new DownloadClickListener(this, episode, position));
            // The popup anchors on the menu button, and its choices go to EpisodeMenuClickListener
            // with this row, episode and position.
            binding.episodeMenu.setOnClickListener(v -> {
                PopupMenu popup = new PopupMenu(presenter.context, binding.episodeMenu);
                popup.getMenuInflater().inflate(R.menu.episode_item_popup, popup.getMenu());
                popup.setOnMenuItemClickListener(new EpisodeMenuClickListener(this, episode, position));
                popup.show();
            });
            // A recycled row still observes its previous episode's progress; removing that
            // observer first keeps that episode's updates off this row.
            if (progressData != null) {
                progressData.removeObserver(progressObserver);
                progressData = null;
            }
            // Progress is observed only with a history table and an episode id, and it is tied to
            // the activity's lifecycle.
            if (presenter.mediaRepository.historyDao != null && episode.getId() != null) {
                progressObserver = new DownloadProgressObserver(this, episode, binding.progressBar, binding.progressLayout,
                                binding.progressText, binding.infoLayout, 1);
                progressData = presenter.mediaRepository.getResumeByEpisode(episode.getId());
                progressData.observe(presenter.activity, progressObserver);
            }
        }

        /**
         * The unlock rules, first match wins: a premium serie plays for a premium user; with
         * watch-to-unlock on, a free serie asks a non-premium user for an ad; without it a free
         * serie plays; a premium user plays a free serie; anything else needs a subscription.
         */
        public void showAdOrDelay(Episode episode, int position) {
            Settings settings = presenter.settingsManager.getSettings();
            int premiumUser = androidx.appcompat.widget.p_2.a(presenter.statusManager);
            // Worked cases: a free serie (0) with watch-to-unlock 1 and a non-premium user (0)
            // asks for an ad; the same with watch-to-unlock 0 plays; a premium serie (1) with a
            // user of 0 matches no rule and gets the subscription message.
            if (presenter.subscriptionType == 1 && premiumUser == 1) {
                playStream(episode, position);
            } else if (settings.getWatchAdsToUnlock() == 1 && presenter.subscriptionType != 1 && premiumUser == 0) {
                unlockWithAds(position, episode, true);
            } else if (settings.getWatchAdsToUnlock() == 0 && presenter.subscriptionType == 0) {
                playStream(episode, position);
            } else if (premiumUser == 1 && presenter.subscriptionType == 0) {
                playStream(episode, position);
            } else {
                ToastUtils.showPremiumRequired(presenter.context);
            }
        }

        /**
         * The watch-an-ad-or-subscribe card. After the ad the episode plays (autoPlay) or its
         * download starts.
         */
        public void unlockWithAds(int position, Episode episode, boolean autoPlay) {
            Dialog dialog = new Dialog(presenter.context);
            WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                    androidx.activity.j_2.d(dialog, 1, R.layout.dialog_subscribe, false));
            com.amazon.device.ads.x_2.f(dialog, params);
            // Wrap-content size for the card; the params are applied to the window only after
            // show().
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Each choice dismisses the card before it acts, so the card does not stay under the
            // ad or the settings screen.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(v -> {
                dialog.dismiss();
                showRewardedAd(episode, position, autoPlay);
            });
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                dialog.dismiss();
                // The settings screen is started by class name.
                presenter.context.startActivity(new Intent().setClassName(presenter.context, "com.pritavan.ui.settings.SettingsActivity"));
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /** The rewarded ad of the network the settings name; its listener continues. */
        public void showRewardedAd(Episode episode, int position, boolean autoPlay) {
            Settings settings = presenter.settingsManager.getSettings();
            String network = settings.getRewardedNetwork();
            // The network name must match exactly; an unknown name, or a missing Applovin or Admob
            // ad object, ends in the not-ready message.
            if ("Applovin".equals(network) && presenter.rewardedAd != null) {
                presenter.rewardedAd.setListener(new RewardAdListener(this, autoPlay, episode, position));
                // A ready ad shows now; otherwise a load is started with the listener already
                // attached.
                if (presenter.rewardedAd.isReady()) {
                    presenter.rewardedAd.showAd();
                } else {
                    presenter.rewardedAd.loadAd();
                }
            } else if ("Vungle".equals(network)) {
                // The same placement id is loaded and played at once; the play listener carries
                // the row, the episode, the position and autoPlay.
                Vungle.loadAd(settings.getVungleRewardPlacementId(), new VungleLoadListener());
                Vungle.playAd(settings.getVungleRewardPlacementId(), new AdConfig(), new RewardVungleListener(this, autoPlay, episode, position));
            } else if ("Admob".equals(network) && presenter.activity.rewardedAd != null) {
                presenter.activity.rewardedAd.show(presenter.activity, new RewardEarnedListener(this, autoPlay, episode, position));
                // The shown Admob ad is cleared and a new one is requested, so the next unlock
                // does not reuse it.
                presenter.activity.rewardedAd = null;
                presenter.activity.loadRewardedAds();
            } else if ("AppNext".equals(network)) {
                // A new video object is made on each call, then loaded and shown in one go.
                RewardedVideo video = new RewardedVideo(presenter.context, settings.getAppnextPlacementId());
                video.setOnAdClosedCallback(new AdClosedListener(this, autoPlay, episode, position));
                video.loadAd();
                video.showAd();
            } else {
                Toast.makeText(presenter.context, R.string.ad_not_ready, Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * The servers of the episode: with several and the server dialog on, the user picks one;
         * StreamPickerListener then embeds, resolves, casts, offers the players or plays.
         */
        public void playStream(Episode episode, int position) {
            // Only video links count for playing; download links are not offered here.
            List<StreamLink> links = episode.getVideos();
            if (links == null || links.isEmpty()) {
                ToastUtils.showNoStreamAvailable(presenter.context);
                return;
            }
            CastSession session = androidx.appcompat.widget.o_2.c(presenter.context);
            // The session is read once, and may be null, then handed to the picker with the row,
            // the episode and the position.
            StreamPickerListener picker = new StreamPickerListener(this, episode, session, position, 2);
            // The dialog appears only with more than one link and the setting at 1; otherwise the
            // first link goes to the picker as if it were tapped with a null dialog, so 3 links
            // with the setting at 0 play the first one.
            if (links.size() > 1 && presenter.settingsManager.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    servers[i] = links.get(i).getServer();
                }
                new AlertDialog.Builder(presenter.context, R.style.MyAlertDialogTheme)
                        .setTitle(R.string.select_server)
                        .setItems(servers, picker)
                        .show();
            } else {
                picker.onClick(null, 0);
            }
        }

        /** After the ad: the episode's servers. */
        public void loadStreams(Episode episode, int position) {
            playStream(episode, position);
        }

        /** The app's player on the chosen link; the episode goes into the history. */
        public void startPlayer(int position, Episode episode, StreamLink link, String url) {
            // Records the row's position in history, where startFallbackStream records 0.
            MediaUtils.playEpisode(presenter.context, url, presenter.mediaDetail, presenter.settingsManager, episode, true);
            saveHistory(presenter, episode, position);
        }

        /** A quality picked for the link at position: the app's player, as startPlayer. */
        public void onStreamSelected(int position, Episode episode, StreamLink link, String url) {
            startPlayer(position, episode, link, url);
        }

        /**
         * Another name for startPlayer, under which callers reach it.
         */
        public void launchPlayer(int position, Episode episode, StreamLink link, String url) {
            startPlayer(position, episode, link, url);
        }

        /**
         * Overload taking a resolved link and url, which also ends in startPlayer; the
         * two-argument playStream starts the server choice.
         */
        public void playStream(int position, Episode episode, StreamLink link, String url) {
            startPlayer(position, episode, link, url);
        }

        public void startCasting(Episode episode, CastSession session, String url) {
            // Casting writes no history; only the in-app player paths do.
            SerieDetailsActivity.castLink(session, episode.getName(), presenter.serieName, episode.getStillPath(), url);
        }

        public void castEpisode(Episode episode, CastSession session, String url) {
            startCasting(episode, session, url);
        }

        /** With a cast device connected: play the link now, or add it to the device's queue. */
        public void showQueuePopup(Episode episode, CastSession session, String url) {
            RemoteMediaClient client = session.getRemoteMediaClient();
            // Without a remote media client no popup is shown and nothing happens.
            if (client == null) {
                return;
            }
            PopupMenu popup = new PopupMenu(presenter.context, binding.episodeMenu);
            popup.getMenu().add(Menu.NONE, 1, 1, R.string.cast_play_now);
            popup.getMenu().add(Menu.NONE, 2, 2, R.string.cast_add_to_queue);
            popup.setOnMenuItemClickListener(item -> {
                // Item 1 plays now through startCasting; any other id, here 2, appends to the
                // device's queue.
                if (item.getItemId() == 1) {
                    startCasting(episode, session, url);
                } else {
                    MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                    metadata.putString(MediaMetadata.KEY_TITLE, episode.getName());
                    metadata.putString(MediaMetadata.KEY_SUBTITLE, presenter.serieName);
                    // The queued item is a buffered stream with the episode name as title, the
                    // serie name as subtitle and an empty track list, and it plays by itself when
                    // its turn comes.
                    MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                            .setMetadata(metadata).setMediaTracks(new ArrayList<>()).build();
                    client.queueAppendItem(new MediaQueueItem.Builder(info).setAutoplay(true).build(), null);
                }
                return true;
            });
            popup.show();
        }

        /** The owners of the row's quality and player dialogs: each keeps the row. */
        public static final class SourceCallback {
            /**
             * Both fields point to the same row.
             */
            public final Holder outer;
            public final Holder viewHolder;

            public SourceCallback(Holder outer) {
                this.outer = outer;
                this.viewHolder = outer;
            }
        }

        /**
         * Holds only the row and defines no behavior of its own.
         */
        public static final class Picker {
            public final Holder outer;

            public Picker(Holder outer) {
                this.outer = outer;
            }
        }

        public static final class HolderAction {
            public final Holder this$1;

            public HolderAction(Holder holder) {
                this.this$1 = holder;
            }
        }

        public static final class ClickCallback {
            public final Holder holder;

            public ClickCallback(Holder holder) {
                this.holder = holder;
            }
        }
    }
}
