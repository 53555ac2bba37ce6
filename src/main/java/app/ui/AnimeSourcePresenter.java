package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import javax.inject.Provider;

import app.media.MediaItem;
import app.models.Settings;
import data.AnimeRepository;
import data.repository;
import databinding.RowItemBinding;
import episodes.EpisodeItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import managers.AdHelper;
import media.AnimeItem;
import playback.PlaybackRequest;
import settings.AppSettings;
import utils.MediaUtils;
import utils.ToastUtils;
import videos.VideoSource;

/**
 * A row list of anime episodes (the latest ones of the catalogue): each row shows the episode and,
 * tapped, fetches its links and hands them to StreamSourceObserver, which plays, casts or offers
 * the players. Both context and items are set by the screen that shows the list.
 */
public final class AnimeSourcePresenter extends RecyclerView.Adapter<AnimeSourcePresenter.AdTracker> {
    public Context context;
    public List<EpisodeItem> items;
    public AppSettings settingsManager;
    /** The same store, under the name the web ad countdown reads. */
    public AppSettings settings;
    public AnimeRepository animeRepository;
    /** The episode whose links were last asked for. */
    public Integer currentEpisodeId;
    /** The web ad before an episode loads its page once per countdown. */
    public boolean webViewLoaded;
    public CountDownTimer countDownTimer;
    public InterstitialAd interstitialAd;
    /** The stream the last picked link came from. */
    public String streamUrl;
    /** The backend's settings as they are now, for the player choice. */
    public final Provider<Settings> userPrefs;
    /** The stores the main screen hands over with each list; appSettings is settingsManager's. */
    public AppSettings appSettings;
    public AppSettings playerState;
    public AdHelper adHelper;
    public repository repository;
    /** The anime store, under the name the row listeners read it by. */
    public AnimeRepository mediaRepository;
    /** The user's list kept on this device, and the title a row saves to it when asked. */
    public db.PrimaryDao store;
    public MediaItem item;

    public AnimeSourcePresenter(Context context, List<EpisodeItem> items, AppSettings settingsManager, AnimeRepository animeRepository) {
        this.context = context;
        this.items = items;
        this.settingsManager = settingsManager;
        this.settings = settingsManager;
        this.animeRepository = animeRepository;
        this.mediaRepository = animeRepository;
        this.store = animeRepository != null ? animeRepository.favoritesDao : null;
        this.userPrefs = settingsManager::getSettings;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public AdTracker onCreateViewHolder(ViewGroup parent, int viewType) {
        RowItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item, parent, false);
        return new AdTracker(binding);
    }

    @Override
    public void onBindViewHolder(AdTracker holder, int position) {
        EpisodeItem item = items.get(position);
        holder.binding.titleText.setText(item.getName());
        holder.binding.labelText.setText(item.getLabel());
        holder.binding.premiumBadge.setVisibility(View.GONE);
        MediaUtils.loadImage(context, holder.binding.posterImage, item.getImage());
        holder.binding.itemCard.setOnClickListener(v -> holder.open(item));
    }

    /** One row: an episode, and what its tap leads to. */
    public final class AdTracker extends RecyclerView.ViewHolder {
        public final RowItemBinding binding;
        /** The list this row belongs to, under the names the listeners read. */
        public final AnimeSourcePresenter outer = AnimeSourcePresenter.this;
        public final AnimeSourcePresenter this$0 = AnimeSourcePresenter.this;
        public final AnimeSourcePresenter host = AnimeSourcePresenter.this;
        public final AnimeSourcePresenter owner = AnimeSourcePresenter.this;
        public final AnimeSourcePresenter presenter = AnimeSourcePresenter.this;

        public AdTracker(RowItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The episode's links are fetched; StreamSourceObserver decides how it plays. */
        public void open(EpisodeItem item) {
            if (item.getId() == null) {
                ToastUtils.showNoStreamAvailable(context);
                return;
            }
            animeRepository.service.getEpisodeLinks(String.valueOf(item.getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .subscribe(new StreamSourceObserver(this, item));
        }

        /** After the web ad: the source's link plays. */
        public void playSource(VideoSource source) {
            if (source == null || TextUtils.isEmpty(source.getLink())) {
                ToastUtils.showNoStreamAvailable(context);
                return;
            }
            launch(context, source.getLink(), null, null, null);
        }

        /** After an ad for a watched episode: it plays from where it was left. */
        public void playStream(AnimeItem stream) {
            launch(context, stream.getLink(), stream.getTitle(), stream.getPosterPath(), stream.mediaId);
        }

        /** After a rewarded (or closed) ad for a row: the episode goes on to its links as a tap would. */
        public void playStream(EpisodeItem item) {
            open(item);
        }

        public void playEpisode(EpisodeItem item) {
            open(item);
        }

        public void onRewardedVideoWatched(EpisodeItem item) {
            open(item);
        }

        /** After an interstitial: the title opens. */
        public void continueAfterAd(MediaItem item) {
            Intent intent = new Intent(context, AnimeDetailsActivity.class);
            intent.putExtra("movie", item);
            context.startActivity(intent);
        }

        /** The shown interstitial is spent; the next one is asked for when a row is tapped again. */
        public void loadNextAd() {
            interstitialAd = null;
        }

        /** Plays an episode's link in the app's player. */
        public static void playStream(AdTracker tracker, EpisodeItem item, String url) {
            launch(tracker.outer.context, url, item.getName(), item.getImage(), String.valueOf(item.getId()));
        }

        /** Sends an episode's link to the connected cast device. */
        public static void castStream(AdTracker tracker, EpisodeItem item, String url) {
            CastSession session = androidx.appcompat.widget.o_2.c(tracker.outer.context);
            if (session != null) {
                AnimeDetailsActivity.castLink(session, item.getName(), item.getLabel(), item.getImage(), url);
            }
        }

        /** Plays a title's link in the app's player. */
        public static void playOnDevice(AdTracker tracker, MediaItem item, String url) {
            MediaUtils.playMedia(tracker.outer.context, url, item, tracker.outer.settingsManager);
        }

        /** The same, for a row's episode as the servers list hands it on. */
        public static void playStream(AdTracker tracker, MediaItem item, String url) {
            playOnDevice(tracker, item, url);
        }

        public static void playLocally(AdTracker tracker, MediaItem item, String url) {
            playOnDevice(tracker, item, url);
        }

        /** Sends a title's link to the connected cast device. */
        public static void playOnCast(AdTracker tracker, MediaItem item, String url) {
            CastSession session = androidx.appcompat.widget.o_2.c(tracker.outer.context);
            if (session != null) {
                AnimeDetailsActivity.castLink(session, item.getTitle(), item.getSubtitle(), item.getPosterPath(), url);
            }
        }

        public static void castLink(AdTracker tracker, MediaItem item, String url) {
            playOnCast(tracker, item, url);
        }
    }

    /** Opens the app's player on a link of the list. */
    static void launch(Context context, String url, String title, String image, String mediaId) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showNoStreamAvailable(context);
            return;
        }
        PlaybackRequest request = PlaybackRequest.create(mediaId, null, null, "anime", title, url, image, null, null, null,
                null, null, null, null, 0, null, 0, 0, null, image, 0, 0, null, title, 0f, null, null, null);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", request);
        context.startActivity(intent);
    }
}
