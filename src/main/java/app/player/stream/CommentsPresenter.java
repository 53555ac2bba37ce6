package app.player.stream;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;
import com.pritavan.ui.details.DetailsScreens;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.episodes.Episode;
import app.episodes.StreamLink;
import app.media.MediaItem;
import app.models.HomeResponse;
import app.ui.MultiSourceLongClickListener;
import app.ui.SwitchClickListener;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.DialogActionListener;
import data.repository;
import databinding.VideoItemBinding;
import downloads.DownloadProgress;
import episodes.EpisodeItem;
import injection.Injector;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import media.AnimeItem;
import resolver.CastPlayerHelper;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The main screen's continue-watching list: each title the user stopped in (a movie, or an episode
 * of a serie or an anime) with how far they got. A tap goes through the play gate (ClickDispatcher
 * kind 18: premium, the countdown page or the watch-an-ad dialog); playing looks the title up
 * again and offers its servers, then the app's player, an outside player or the cast device, as
 * the details screens do. The remove button takes the title off the list.
 */
public class CommentsPresenter extends RecyclerView.Adapter<CommentsPresenter.CommentsDialogListener> {

    public List<AnimeItem> comments = new ArrayList<>();
    public Context context;
    // The one settings store, under the names the list's listeners read it by; filled from the
    // graph when the screen does not hand them over.
    public AppSettings settings;
    public AppSettings settingsManager;
    public AppSettings playerState;
    public AppSettings config;
    public AppSettings settingsProvider;
    public AppSettings preferences;
    /** Whose places are shown: the chosen profile (getUserData). */
    public AppSettings viewModel;
    public repository repository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /** The resolver of the last link that needed one. */
    public CastPlayerHelper castHelper;
    public CastPlayerHelper castPlayer;
    /** The countdown of the web page shown before a title starts, while one runs. */
    public android.os.CountDownTimer countdown;
    public final Countdown timer = new Countdown();

    // The rewarded ads of the watch-an-ad dialog, loaded with the first row.
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo appnextVideo;
    private boolean adsLoaded;

    public CommentsPresenter() {
    }

    public CommentsPresenter(Context context, AppSettings settings, repository repository) {
        this.context = context;
        this.settings = settings;
        this.repository = repository;
        prepare(context);
    }

    /** Takes the screen's context, and the store and repository from the graph when not given. */
    void prepare(Context screen) {
        if (context == null) {
            context = screen;
        }
        Injector.inject(this, context);
        settingsManager = settings;
        playerState = settings;
        config = settings;
        preferences = settings;
        settingsProvider = settings;
        viewModel = settings;
    }

    /** Stops the countdown page's timer, when one runs. */
    public final class Countdown {
        public void stop() {
            if (countdown != null) {
                countdown.cancel();
                countdown = null;
            }
        }
    }

    @Override
    public CommentsDialogListener onCreateViewHolder(ViewGroup parent, int viewType) {
        prepare(parent.getContext());
        VideoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.video_item, parent, false);
        return new CommentsDialogListener(this, binding);
    }

    @Override
    public void onBindViewHolder(CommentsDialogListener holder, int position) {
        holder.bind(comments.get(position));
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    /** Loads the rewarded ads of the network the settings name, once, for a user who sees ads. */
    void loadAds(CommentsDialogListener row) {
        if (adsLoaded || androidx.appcompat.widget.p_2.a(playerState) == 1) {
            return;
        }
        adsLoaded = true;
        String network = settings.getSettings().getDefaultRewardedNetwork();
        if (context.getString(R.string.admob).equals(network) && settings.getSettings().getAdUnitIdRewarded() != null) {
            RewardedAd.load(context, settings.getSettings().getAdUnitIdRewarded(), new AdRequest.Builder().build(), new PlayerRewardedAdCallback(row));
        } else if (context.getString(R.string.applovin).equals(network) && context instanceof Activity) {
            maxRewardedAd = MaxRewardedAd.getInstance(settings.getSettings().getApplovinRewardUnitId(), (Activity) context);
            maxRewardedAd.loadAd();
        } else if (context.getString(R.string.appnext).equals(network)) {
            appnextVideo = new RewardedVideo(context, settings.getSettings().getAppnextPlacementId());
            appnextVideo.loadAd();
        }
    }

    /** The row's play gate, place and remove button; the row itself is the list's ViewHolder. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        // The list, under the names the listeners read it by.
        public final CommentsPresenter presenter;
        public final CommentsPresenter outer;
        public final CommentsPresenter owner;
        public final CommentsPresenter this$0;
        public final CommentsPresenter host;
        public final CommentsPresenter handler;
        public final CommentsPresenter adapter;

        public ItemHolder(View itemView, CommentsPresenter presenter) {
            super(itemView);
            this.presenter = presenter;
            this.adapter = presenter;
            this.handler = presenter;
            this.outer = presenter;
            this.owner = presenter;
            this.this$0 = presenter;
            this.host = presenter;
        }

        /** Plays the chosen link of the response's episode. */
        public static void openPlayer(ItemHolder holder, HomeResponse response, AnimeItem anime, int position, String url) {
            CommentsDialogListener.playEpisode(holder.presenter, response, anime, url);
        }
    }

    /** One row of the list. */
    public static class CommentsDialogListener extends ItemHolder {

        public final VideoItemBinding binding;
        public AnimeItem item;
        private LiveData<DownloadProgress> place;
        private Observer<DownloadProgress> placeObserver;

        public CommentsDialogListener(CommentsPresenter presenter, VideoItemBinding binding) {
            super(binding.getRoot(), presenter);
            this.binding = binding;
        }

        void bind(AnimeItem anime) {
            item = anime;
            boolean episode = isEpisode(anime);
            binding.videoTitle.setText(episode && anime.serieName != null ? anime.serieName : anime.getTitle());
            binding.videoSubtitle.setText(episode ? "S" + anime.seasonNumber + " E" + anime.episodeNumber
                    + (anime.episodeName == null ? "" : " : " + anime.episodeName) : "");
            MediaUtils.loadImage(presenter.context, binding.videoPoster, anime.getPosterPath());
            binding.downloadLayout.setVisibility(View.GONE);
            binding.videoItem.setOnClickListener(new ClickDispatcher(18, this, anime));
            binding.videoItem.setOnLongClickListener(new MultiSourceLongClickListener(this, anime, 3));
            binding.videoRemove.setOnClickListener(v -> confirmRemove(anime));
            showPlace(anime);
            presenter.loadAds(this);
        }

        /** How far the user got in the title, from the places this device keeps. */
        private void showPlace(AnimeItem anime) {
            if (presenter.repository == null || presenter.repository.historyDao == null || !(presenter.context instanceof LifecycleOwner)) {
                return;
            }
            String id = isEpisode(anime) ? anime.episodeId : anime.getId();
            int key;
            try {
                key = Integer.parseInt(id);
            } catch (NumberFormatException e) {
                return;
            }
            DownloadProgressObserver observer = new DownloadProgressObserver(this);
            if (place != null) {
                // A recycled row stops following the title it showed before.
                place.removeObserver(placeObserver);
            }
            place = presenter.repository.historyDao.getResumeById(key);
            placeObserver = progress -> {
                if (progress != null) {
                    observer.onNext(progress);
                }
            };
            place.observe((LifecycleOwner) presenter.context, placeObserver);
        }

        private void confirmRemove(AnimeItem anime) {
            Dialog dialog = new Dialog(presenter.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_continue_remove);
            dialog.findViewById(R.id.remove_yes).setOnClickListener(new DialogActionListener(this, anime, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }

        /** Takes the title off the list and the history; call off the main thread. */
        public void removeFromHistory(AnimeItem anime) {
            presenter.repository.historyDao.deleteHistory(anime.getId());
            itemView.post(() -> {
                presenter.comments.remove(anime);
                presenter.notifyDataSetChanged();
            });
        }

        /** Looks the title up again, then offers its servers. */
        public void openPlayer(AnimeItem anime) {
            CommentsResultObserver observer = new CommentsResultObserver(this, anime);
            if (isEpisode(anime)) {
                presenter.repository.service.getEpisodeLinks(anime.episodeId)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
            } else {
                presenter.repository.service.getMovie(anime.getId())
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
            }
        }

        /** The watch-an-ad dialog's ad was watched: the title plays. */
        public void onRewardEarned(AnimeItem anime) {
            openPlayer(anime);
        }

        static boolean isEpisode(AnimeItem anime) {
            return !TextUtils.isEmpty(anime.episodeId);
        }

        // A movie's video in the app's player, under the names the servers' listeners use.

        public static void playStream(CommentsDialogListener row, MediaItem media, int index, AnimeItem anime, String url) {
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(row.presenter.context, R.string.streaming_no_link, Toast.LENGTH_SHORT).show();
                return;
            }
            MediaUtils.playStream(row.presenter.context, url, media, row.presenter.settings);
        }

        public static void playVideo(CommentsDialogListener row, MediaItem media, int index, AnimeItem anime, String url) {
            playStream(row, media, index, anime, url);
        }

        public static void startStream(CommentsDialogListener row, MediaItem media, int index, AnimeItem anime, String url) {
            playStream(row, media, index, anime, url);
        }

        public static void showOption(CommentsDialogListener row, MediaItem media, int index, AnimeItem anime, String url) {
            playStream(row, media, index, anime, url);
        }

        /** Sends a movie's link to the connected cast device. */
        public static void playOnCast(CommentsDialogListener row, CastSession session, String url, MediaItem media) {
            DetailsScreens.castLink(session, media.getTitle(), media.getOverview(), media.getPosterPath(), url);
        }

        // The response's episode in the app's player, under the names the servers' listeners use.

        public static void loadStream(CommentsDialogListener row, HomeResponse response, AnimeItem anime, int position, String url) {
            playEpisode(row.presenter, response, anime, url);
        }

        public static void openStream(CommentsDialogListener row, HomeResponse response, AnimeItem anime, int position, String url) {
            playEpisode(row.presenter, response, anime, url);
        }

        public static void openSource(CommentsDialogListener row, HomeResponse response, AnimeItem anime, int position, String url) {
            playEpisode(row.presenter, response, anime, url);
        }

        public static void handleCommentClick(CommentsDialogListener row, HomeResponse response, AnimeItem anime, int position, String url) {
            playEpisode(row.presenter, response, anime, url);
        }

        public static void playStream(CommentsDialogListener row, HomeResponse response, AnimeItem anime, int position, String url) {
            playEpisode(row.presenter, response, anime, url);
        }

        static void playEpisode(CommentsPresenter presenter, HomeResponse response, AnimeItem anime, String url) {
            if (TextUtils.isEmpty(url) || response.getEpisodes() == null || response.getEpisodes().isEmpty()) {
                Toast.makeText(presenter.context, R.string.streaming_no_link, Toast.LENGTH_SHORT).show();
                return;
            }
            MediaUtils.launchEpisode(presenter.context, url, response.getEpisodes().get(0), presenter.settings);
        }

        /**
         * What a row's lookup and its pickers keep of the row: the row (under each name the
         * listeners read it by) and the title of the list. The names below are this one link.
         */
        public static class ResultObserver {
            public final CommentsDialogListener this$1;
            public final CommentsDialogListener listener;
            public final CommentsDialogListener dialogListener;
            public final CommentsDialogListener owner;
            public final CommentsDialogListener outer;
            public final ItemHolder parent;
            public final CommentsDialogListener viewHolder;
            public final AnimeItem extraInfo;

            public ResultObserver(CommentsDialogListener row, AnimeItem anime) {
                this.this$1 = row;
                this.viewHolder = row;
                this.listener = row;
                this.dialogListener = row;
                this.owner = row;
                this.outer = row;
                this.parent = row;
                this.extraInfo = anime;
            }
        }

        public static class EpisodeResultObserver extends ResultObserver {
            public EpisodeResultObserver(CommentsDialogListener row, AnimeItem anime) {
                super(row, anime);
            }
        }

        public static class LinksObserver extends EpisodeResultObserver {
            public LinksObserver(CommentsDialogListener row, AnimeItem anime) {
                super(row, anime);
            }
        }

        public static class StreamLoaderCallbacks extends LinksObserver {
            public StreamLoaderCallbacks(CommentsDialogListener row, AnimeItem anime) {
                super(row, anime);
            }
        }

        public static class StreamPickCallbacks extends StreamLoaderCallbacks {
            public StreamPickCallbacks(CommentsDialogListener row, AnimeItem anime) {
                super(row, anime);
            }
        }

        public static class ActionOwner extends StreamPickCallbacks {
            public ActionOwner(CommentsDialogListener row, AnimeItem anime) {
                super(row, anime);
            }
        }

        /**
         * The answer of a row's lookup: a movie offers its videos' servers, an episode (the only
         * entry of a response) its links' servers; the chosen server goes to StreamItemClickListener
         * or SwitchClickListener.
         */
        public static class CommentsResultObserver extends ActionOwner implements SingleObserver<Object> {
            public CommentsResultObserver(CommentsDialogListener row, AnimeItem anime) {
                super(row, anime);
            }

            @Override
            public void onSubscribe(@NotNull Disposable d) {
                owner.presenter.disposables.add(d);
            }

            @Override
            public void onSuccess(@NotNull Object value) {
                Context context = owner.presenter.context;
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_server));
                if (value instanceof MediaItem) {
                    MediaItem media = (MediaItem) value;
                    List<EpisodeItem> videos = media.getVideos();
                    if (videos == null || videos.isEmpty()) {
                        Toast.makeText(context, R.string.streaming_no_link, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String[] servers = new String[videos.size()];
                    for (int i = 0; i < servers.length; i++) {
                        servers[i] = videos.get(i).getServer();
                    }
                    CastSession session = androidx.appcompat.widget.o_2.c(context);
                    builder.setItems(servers, new StreamItemClickListener(this, media, session, extraInfo, 0));
                } else {
                    HomeResponse response = (HomeResponse) value;
                    List<Episode> episodes = response.getEpisodes();
                    if (episodes == null || episodes.isEmpty() || episodes.get(0).getStreamLinks() == null || episodes.get(0).getStreamLinks().isEmpty()) {
                        Toast.makeText(context, R.string.streaming_no_link, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    List<StreamLink> links = episodes.get(0).getStreamLinks();
                    if (links.size() == 1 && links.get(0).getDirect() == 1) {
                        // A single link on a host: straight to the resolver, with no server list.
                        CommentsPresenter presenter = owner.presenter;
                        presenter.castHelper = new CastPlayerHelper(context);
                        presenter.castHelper.listener = new CommentsHolderTwo(this, response, extraInfo);
                        presenter.castHelper.load(links.get(0).getUrl());
                        return;
                    }
                    String[] servers = new String[links.size()];
                    for (int i = 0; i < servers.length; i++) {
                        servers[i] = links.get(i).getServer();
                    }
                    builder.setItems(servers, new SwitchClickListener(1, this, response, extraInfo));
                }
                builder.show();
            }

            @Override
            public void onError(@NotNull Throwable e) {
                Toast.makeText(owner.presenter.context, R.string.streaming_no_link, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
