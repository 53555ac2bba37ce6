/*
 * Lists live-TV items in the player, loads one interstitial from the configured ad network as rows
 * bind, and starts playback of a chosen channel. Binding a row fills its logo, name and
 * description and, while adsLoaded is false, loads an ad and sets the flag. Detaching the list or
 * any row clears the flag and destroys Appodeal ads, so the next bind loads again. startPlayback,
 * which AppnextClosedListener calls once an ad closes, closes the media list and then either opens
 * a quality dialog or sends a PlaybackRequest to the host activity.
 */
package app.player.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import app.player.livetv.LiveStreamOptionClickListener;
import app.ui.listeners.ActionClickListener6;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.Vungle;

import databinding.RowPlayerLivetvBinding;
import managers.AdHelper;
import settings.AppSettings;
import app.media.MediaItem;
import playback.PlaybackRequest;
import utils.MediaUtils;
import utils.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class LiveTvListAdapter extends y4.g0_2 {

    /**
     * Items match by id and are redrawn when equals differs, so an item with the same id but
     * changed fields updates in place. The old item's id must be non-null, since equals is called
     * on it.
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
    public MaxInterstitialAd maxInterstitialAd;
    public Interstitial interstitialAd;
    // The same ads and stores, under the names the watch dialog's listener reads them by.
    public MaxInterstitialAd applovinAd;
    public Interstitial appnextAd;
    /**
     * playerHost and host hold the same PlayerHost, and startPlayback casts host to
     * EasyPlexMainPlayer, so the host must be that activity.
     */
    public final PlayerHost playerHost;
    public final AppSettings settingsManager;
    /**
     * The flag is per adapter, not per row: after one bind loads an ad, later binds skip loading
     * until startPlayback or a detach clears it.
     */
    public boolean adsLoaded = false;
    public final PlayerHost host;
    public final Context context;
    public final AppSettings userPrefs;
    public final AppSettings settings;
    public final AdHelper playerHelper;

    public LiveTvListAdapter(EasyPlexMainPlayer activity,
                             PlayerHost host,
                             AppSettings userPrefs,
                             AppSettings settings,
                             AdHelper playerHelper) {
        super(DIFF_CALLBACK);
        this.context = activity;
        this.host = host;
        this.playerHost = host;
        this.settingsManager = settings;
        this.userPrefs = userPrefs;
        this.settings = settings;
        this.playerHelper = playerHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var inflater = LayoutInflater.from(parent.getContext());
        var binding = RowPlayerLivetvBinding.inflate(inflater, parent, false);
        return new LiveTvViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var liveHolder = (LiveTvViewHolder) holder;
        var movie = (MediaItem) c(position);
        liveHolder.bind(movie);
    }

    /**
     * Clearing adsLoaded and destroying Appodeal ads for codes 4, 3 and 128 when the list detaches
     * makes a later bind start a fresh load.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsLoaded = false;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // This runs for every row that leaves the window, such as on scroll, so scrolling alone
        // resets the flag and the next bound row loads an ad again. The cast holds because
        // onCreateViewHolder only creates LiveTvViewHolder.
        super.onViewDetachedFromWindow((LiveTvViewHolder) holder);
        adsLoaded = false;
        Appodeal.destroy(4);
        Appodeal.destroy(3);
        Appodeal.destroy(128);
    }

    /**
     * Needs an adapter whose host and context are both EasyPlexMainPlayer instances, or the casts
     * below throw ClassCastException. Clearing adsLoaded first lets the next bind load a fresh ad.
     */
    public static void startPlayback(LiveTvListAdapter outer, MediaItem movie) {
        outer.adsLoaded = false;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) outer.host;
        // The list is closed and hidden before any branch, so it stays hidden even when the error
        // toast ends the call without playback.
        player.closeMediaList();
        player.binding.layoutMedia.setVisibility(View.GONE);

        // With this setting at 1 the item's video list supplies the stream; any other value plays
        // the item's own link with no download details.
        if (outer.settings.getSettings().getLiveQualitiesEnabled() == 1) { // Check if it's direct server link or link with qualities
            if (movie.getVideos() != null && !movie.getVideos().isEmpty()) {
                // A quality-selection value of 1 lets the user pick among all videos; any other
                // value plays the first video without asking.
                if (outer.settings.getSettings().getQualitySelection() == 1) {
                    // Create Array and Fill it
                    String[] my_array = new String[movie.getVideos().size()];
                    for (int myNum = 0; myNum < movie.getVideos().size(); myNum++) {
                        // Each entry pairs a video's server and language, so server "HD" with
                        // language "EN" gives "HD - EN". Entries keep list order, so the index the
                        // dialog reports matches movie.getVideos().
                        my_array[myNum] = movie.getVideos().get(myNum).getServer() + " - " + movie.getVideos().get(myNum).getLang();
                    }
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme);
                    builder.setTitle(outer.context.getString(R.string.select_qualities));
                    builder.setCancelable(true);
                    // The listener gets this adapter and the item, and AlertDialog passes it the
                    // tapped index.
                    builder.setItems(my_array, new LiveStreamOptionClickListener(1, outer, movie));
                    builder.show();
                } else {
                    var posterPath = movie.getPosterPath();
                    var title = movie.getName();
                    // Only the id, the "streaming" string, the name, the first video's link, the
                    // poster, and the first video's download link, quality and size are filled.
                    // Every other position is null, 0 or 0.0f.
                    PlaybackRequest request = PlaybackRequest.create(
                            movie.getId(),
                            null,
                            null,
                            "streaming",
                            title,
                            movie.getVideos().get(0).getLink(),
                            posterPath,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0,
                            null,
                            null,
                            0,
                            0,
                            null,
                            null,
                            0.0f,
                            movie.getVideos().get(0).getDownloadLink(),
                            movie.getVideos().get(0).getDownloadQuality(),
                            movie.getVideos().get(0).getDownloadSize()
                    );
                    ((EasyPlexMainPlayer) outer.context).playMedia(request);
                }
            } else {
                // Reached when live qualities are on but the item has no videos; no request is
                // built.
                ToastUtils.showError(outer.context);
            }
        } else {
            var posterPath = movie.getPosterPath();
            var title = movie.getName();
            String moviePath = movie.getLink();
            PlaybackRequest request = PlaybackRequest.create(
                    movie.getId(),
                    null,
                    null,
                    "streaming",
                    title,
                    moviePath,
                    posterPath,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0.0f,
                    null,
                    null,
                    null
            );
            ((EasyPlexMainPlayer) outer.context).playMedia(request);
        }
    }

    /**
     * Being an inner class lets bind read the adapter's context, settings and adsLoaded directly.
     * outer, adapter and this$0 all point to the enclosing adapter.
     */
    public final class LiveTvViewHolder extends RecyclerView.ViewHolder {
        public final RowPlayerLivetvBinding binding;
        public final LiveTvListAdapter outer = LiveTvListAdapter.this;
        public final LiveTvListAdapter adapter = LiveTvListAdapter.this;
        public final LiveTvListAdapter this$0 = LiveTvListAdapter.this;

        public LiveTvViewHolder(RowPlayerLivetvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MediaItem movie) {
            var movieModel = movie;
            // A null poster falls back to the backdrop for the logo.
            if (movieModel.getPosterPath() != null) {
                MediaUtils.loadImage(context, this.binding.imageLogo, movieModel.getPosterPath());
            } else {
                MediaUtils.loadImage(context, this.binding.imageLogo, movieModel.getBackdropPath());
            }
            binding.textName.setText(movieModel.getName());
            binding.textDescription.setText(movieModel.getOverview());
            // Only the first row bound while the flag is false loads an ad. The flag is set even
            // when no network matches or a key is null, so nothing retries until the flag is
            // cleared.
            if (!adsLoaded) {
                var adNetwork = settings.getSettings().getAdNetwork();
                // The configured network name is compared with string resources and the first
                // match wins; an unknown name loads nothing.
                if (context.getString(R.string.vungle).equals(adNetwork)) {
                    Vungle.loadAd(settings.getSettings().getVunglePlacementId(), new VungleIgnoringLoadListener());
                } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                    // Each load replaces the earlier AppLovin ad in both fields with a new one
                    // built for the player activity.
                    maxInterstitialAd = applovinAd = new MaxInterstitialAd(settings.getSettings().getApplovinUnitId(), (EasyPlexMainPlayer) context);
                    maxInterstitialAd.loadAd();
                } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                    Appnext.init(context);
                    interstitialAd = appnextAd = new Interstitial(context, settings.getSettings().getAppnextPlacementId());
                    interstitialAd.loadAd();
                } else if (context.getString(R.string.ironsource).equals(adNetwork)
                        && settings.getSettings().getIronsourceAppKey() != null) {
                    IronSource.init((EasyPlexMainPlayer) context, settings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                    IronSource.loadInterstitial();
                } else if (context.getString(R.string.appodeal).equals(adNetwork)
                        && settings.getSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize((EasyPlexMainPlayer) context, settings.getSettings().getAppodealAppKey(), 3);
                }
                adsLoaded = true;
            }

            // A new click listener holding this holder and the item is set on every bind, so a
            // recycled row acts on its current item.
            binding.itemLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.ClickActionListener(13, this, movie));
        }

        /**
         * Builds a Dialog from the watch_to_unlock layout and sizes its layout params to wrap
         * content.
         */
        public void showWatchDialog(MediaItem movie) {
            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                    androidx.activity.j_2.d(dialog, 1, R.layout.watch_to_unlock, false));
            com.amazon.device.ads.x_2.f(dialog, params);
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The watch button's listener gets this holder, the item and the dialog; the go-pro
            // text's listener gets the holder and the dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ActionClickListener6(this, movie, dialog, 4));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(11, this, dialog));
            androidx.appcompat.widget.q_2.k(dialog, 11, dialog.findViewById(R.id.bt_close), params);
        }
    }
}
