/*
 * Lists movies in the player, preloads one interstitial from the configured ad network as rows
 * bind, and turns a chosen movie into playback. MovieClickObserver and MaxHiddenListener call
 * startPlayback, which resets the ad flag, closes the list and pauses the player. It then either
 * offers a quality dialog or handles the first video: embedded links open EmbedActivity, supported
 * hosts go through CastPlayerHelper with CastPlayerCallback, and plain links go to launchPlayer.
 * startPlayback also writes the static PlayerConfig header and user agent and the adapter's
 * selectedLink, which launchPlayer then reads.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.player.callbacks.StreamOptionClickListener;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.pritavan.ui.player.activities.EmbedActivity;
import com.vungle.warren.Vungle;

import databinding.RowPlayerMoviesListBinding;
import resolver.CastPlayerHelper;
import managers.AdHelper;
import settings.AppSettings;
import data.AnimeRepository;
import app.media.MediaItem;
import playback.PlaybackRequest;
import utils.PlayerConfig;
import utils.MediaUtils;

import org.jetbrains.annotations.NotNull;

public final class MovieListAdapter extends y4.g0_2 {

    /**
     * Items match by id and are redrawn when equals differs; the old item's id must be non-null.
     */
    public static final androidx.recyclerview.widget.DiffUtil.ItemCallback<MediaItem> DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(MediaItem oldItem, @NotNull MediaItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(MediaItem oldItem, MediaItem newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
    public final AppSettings userPrefs;
    /**
     * The flag is per adapter: one bind loads an ad, and later binds skip loading until
     * startPlayback or a detach clears it.
     */
    public boolean adsLoaded = false;
    public final AppSettings settings;
    public final AdHelper playerHelper;
    public final AnimeRepository downloadHelper;
    /** The same repository, under the name the rows' ad step looks the movie up by. */
    public final AnimeRepository adService;
    /**
     * Holds the name of the last genre of the most recently played movie. startPlayback writes it
     * and launchPlayer passes it into the PlaybackRequest.
     */
    public String selectedLink;
    public Interstitial interstitialAd;
    public MaxInterstitialAd maxInterstitialAd;
    public final PlayerHost host;
    public final Context context;
    // The settings under the name the player's option listener reads, and the name of the picked
    // movie's last genre, which it keeps for the playback item.
    public final AppSettings settingsManager;
    public String genreName;

    public MovieListAdapter(EasyPlexMainPlayer activity,
                            PlayerHost host,
                            AppSettings userPrefs,
                            AppSettings settings,
                            AdHelper playerHelper,
                            AnimeRepository downloadHelper) {
        super(DIFF_CALLBACK);
        this.context = activity;
        this.host = host;
        this.userPrefs = userPrefs;
        this.settings = settings;
        this.settingsManager = settings;
        this.playerHelper = playerHelper;
        this.downloadHelper = downloadHelper;
        this.adService = downloadHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var inflater = LayoutInflater.from(parent.getContext());
        var binding = RowPlayerMoviesListBinding.inflate(inflater, parent, false);
        return new MovieViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var movieViewHolder = (MovieViewHolder) holder;
        var movie = (MediaItem) c(position);
        movieViewHolder.bind(movie);
    }

    /**
     * Destroys only Appodeal code 3, the same code bind passes to Appodeal.initialize, and clears
     * the flag so a later bind loads again.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsLoaded = false;
        Appodeal.destroy(3);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // This runs for each row leaving the window, so scrolling alone clears the flag and the
        // next bind loads an ad again.
        super.onViewDetachedFromWindow((MovieViewHolder) holder);
        adsLoaded = false;
        Appodeal.destroy(3);
    }

    /**
     * outer, adapter and owner all name the enclosing adapter.
     */
    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final RowPlayerMoviesListBinding binding;
        public final MovieListAdapter outer = MovieListAdapter.this;
        public final MovieListAdapter adapter = MovieListAdapter.this;
        public final MovieListAdapter owner = MovieListAdapter.this;

        public MovieViewHolder(RowPlayerMoviesListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MediaItem movie) {
            var movieModel = movie;
            // Poster only, with no backdrop fallback, unlike the live-TV rows.
            MediaUtils.loadImage(context, binding.imagePoster, movieModel.getPosterPath());
            // The flag becomes true even when no network matched or a key was null, so no retry
            // happens until it is cleared.
            if (!MovieListAdapter.this.adsLoaded) {
                var adNetwork = settings.getSettings().getAdNetwork();
                if (context.getString(R.string.vungle).equals(adNetwork)) {
                    Vungle.loadAd(settings.getSettings().getVunglePlacementId(), new VungleIgnoringLoadListener());
                } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                    // A new AppLovin ad replaces the field on each load. MaxHiddenListener reads
                    // this field to reload after an ad is hidden.
                    MovieListAdapter.this.maxInterstitialAd = new MaxInterstitialAd(settings.getSettings().getApplovinUnitId(), (EasyPlexMainPlayer) context);
                    MovieListAdapter.this.maxInterstitialAd.loadAd();
                } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                    Appnext.init(context);
                    MovieListAdapter.this.interstitialAd = new Interstitial(context, settings.getSettings().getAppnextPlacementId());
                    MovieListAdapter.this.interstitialAd.loadAd();
                } else if (context.getString(R.string.ironsource).equals(adNetwork)
                        && settings.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init((EasyPlexMainPlayer) context, settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();
                } else if (context.getString(R.string.appodeal).equals(adNetwork)
                        && settings.getSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize((EasyPlexMainPlayer) context, settings.getSettings().getAppodealAppKey(), 3);
                }
                MovieListAdapter.this.adsLoaded = true;
            }
            // A new click listener holding this holder and the movie is set on every bind, so a
            // recycled row acts on its current movie.
            binding.itemLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.d_2(19, this, movie));
        }
    }

    /**
     * Requires the adapter's host and context to be EasyPlexMainPlayer instances. The list is
     * closed and the player's controls hidden and playback paused before either branch, even if no
     * stream ends up playing.
     */
    public static void startPlayback(MovieListAdapter outer, MediaItem movie) {
        outer.adsLoaded = false;
        PlayerHost host = outer.host;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) host;
        player.closeMediaList();
        EasyPlexMainPlayer p_activity = (EasyPlexMainPlayer) outer.context;
        p_activity.hideControls();
        p_activity.pausePlayer();
        {
            // A value of 1 shows a picker of all videos through StreamOptionClickListener; any
            // other value uses the first video directly.
            if (outer.settings.getSettings().getQualitySelection() == 1) {
                // Create Array and Fill it
                String[] my_array = new String[movie.getVideos().size()];
                for (int myNum = 0; myNum < movie.getVideos().size(); myNum++) {
                    // Entries read "server - language" in list order, so the index AlertDialog
                    // reports selects the same video.
                    my_array[myNum] = movie.getVideos().get(myNum).getServer() + " - " + movie.getVideos().get(myNum).getLang();
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(p_activity, R.style.MyAlertDialogTheme);
                builder.setTitle(outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(my_array, new StreamOptionClickListener(1, outer, movie));
                builder.show();
            } else {
                // This path needs at least one video; MovieClickObserver checks for an empty list
                // before calling. A null or empty header or user agent clears the earlier static
                // PlayerConfig value.
                if (movie.getVideos().get(0).getHeader() != null && !movie.getVideos().get(0).getHeader().isEmpty()) {
                    PlayerConfig.header = movie.getVideos().get(0).getHeader();
                } else {
                    PlayerConfig.header = null;
                }
                if (movie.getVideos().get(0).getUserAgent() != null && !movie.getVideos().get(0).getUserAgent().isEmpty()) {
                    PlayerConfig.userAgent = movie.getVideos().get(0).getUserAgent();
                } else {
                    PlayerConfig.userAgent = null;
                }
                var movieLink = movie.getVideos().get(0).getLink();
                // After the loop selectedLink holds the last genre's name: with genres A then B it
                // is B. An empty genre list leaves the previous movie's value in place.
                for (var cat : movie.getGenres()) {
                    outer.selectedLink = cat.getName();
                }
                // Only the first video is checked, and embed 1 takes precedence over supported
                // hosts 1. The embed path passes the link and the movie as extras.
                if (movie.getVideos().get(0).getEmbed() == 1) {
                    Intent intent = new Intent(p_activity, EmbedActivity.class);
                    intent.putExtra("link", movieLink);
                    intent.putExtra("movie", movie);
                    p_activity.startActivity(intent);
                } else if (movie.getVideos().get(0).getSupportedHosts() == 1) {
                    CastPlayerHelper helper = new CastPlayerHelper(p_activity);
                    // CastPlayerHelper.token is static. It is written only when a hosts token
                    // exists and g_2.q returns false; otherwise the earlier value stays.
                    if (outer.settings.getSettings().getHostsToken() != null
                            && !android.support.v4.media.session.g_2.q(outer.settings)) {
                        CastPlayerHelper.token = outer.settings.getSettings().getHostsToken();
                    }
                    // The base URL is copied from PlayerConfig into the static helper field on
                    // every resolve.
                    CastPlayerHelper.baseUrl = PlayerConfig.baseUrl;
                    // The callback is attached before resolve is called, so the resolve result has
                    // a receiver.
                    helper.callback = new CastPlayerCallback(outer, movie);
                    helper.resolve(movieLink);
                } else {
                    outer.launchPlayer(movie, movieLink);
                }

            }
        }
    }

    /**
     * Builds the request from the movie's metadata and its first video, but takes the stream link
     * as an argument rather than reading it from the video. selectedLink should already hold the
     * genre name written by startPlayback.
     */
    public final void launchPlayer(MediaItem movie, String streamLink) {
        var id = movie.getId();
        var backdrop = movie.getBackdropPath();
        var server = movie.getVideos().get(0).getServer();
        var quality = movie.getVideos().get(0).getQuality();
        var title = movie.getTitle();
        var premium = movie.getPremium();
        var trailerUrl = movie.getTrailerUrl();
        var posterPath = movie.getPosterPath();
        var duration = movie.getDuration();
        var imdb = movie.getImdb();
        var voteAverage = movie.getVoteAverage();
        var downloadLink = movie.getVideos().get(0).getDownloadLink();
        var downloadQuality = movie.getVideos().get(0).getDownloadQuality();
        var downloadSize = movie.getVideos().get(0).getDownloadSize();
        // The type string is "0", and the first video's server, hls value and download details are
        // passed along with premium, trailer URL, poster and vote average. All other positions are
        // null or 0.
        PlaybackRequest request = PlaybackRequest.create(
                id,
                null,
                server,
                "0",
                title,
                streamLink,
                backdrop,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                premium,
                movie.getVideos().get(0).getHls(),
                trailerUrl,
                posterPath,
                0,
                0,
                selectedLink,
                null,
                voteAverage,
                downloadLink,
                downloadQuality,
                downloadSize
        );
        ((EasyPlexMainPlayer) context).playMedia(request);
    }
}
