/*
 * Shows titles as tappable rows and carries a tap from the access check to playback. onItemClick
 * chooses between playing, the rewarded-ad sheet and a premium notice. play takes the first
 * season's first episode or the title's own videos, pick offers their servers, and each server
 * goes to an embed page, the host resolver, a cast device, the player chooser or the in-app
 * player. Ad state (loader, loaded ad, prepared flag) lives on the adapter and is shared by every
 * row; prepareAds runs on each bind but acts once. Titles started in the app are written to the
 * local history on an IO thread.
 */
package adhost;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.R;
import com.pritavan.ui.details.DetailsScreens;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;

import app.episodes.Episode;
import app.episodes.StreamLink;
import app.media.MediaItem;
import app.models.Settings;
import app.ui.AppodealInitListener;
import app.ui.RewardAdClickListener;
import app.ui.VungleLoadCallback;
import db.LocalDao;
import episodes.EpisodeItem;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.schedulers.Schedulers;
import managers.AdNetworks;
import managers.RewardedAdLoader;
import media.AnimeItem;
import quality.QualityOption;
import resolver.CastPlayerHelper;
import resolver.HostResolver;
import seasons.MediaSeasons;
import settings.AppSettings;
import utils.MediaUtils;
import utils.ToastUtils;
import videos.VideoSource;

/**
 * A row of titles (series, animes, movies) whose play button a free user unlocks with a rewarded
 * ad. A tap plays a premium title for a premium user, offers the "watch an ad" sheet when the
 * settings ask for it, plays a free title, or asks for premium. A serie plays the first episode of
 * its first season; the user picks the server, then (for a link on another host) the quality,
 * then the player when the settings let them choose.
 */
public class AdHostOwner extends RecyclerView.Adapter<AdHostOwner.DefaultAdHost> {

    /** Told the title a row hands over once its ad is done. */
    public interface ItemCallback {
        /**
         * Receives the title that resumeAfterAd has just stored in pending.
         */
        void handle(MediaItem item);
    }

    public final Context context;
    /**
     * setItems replaces this list rather than copying it; a null list becomes empty, so
     * getItemCount never sees null.
     */
    public List<MediaItem> items = new ArrayList<>();

    // The one settings store, under the names the rows' listeners read it by.
    public final AppSettings settings;
    public final AppSettings settingsManager;
    public final AppSettings settingsProvider;
    public final AppSettings userPrefs;
    public final AppSettings authManager;

    /** The watch history, where a title is written when it starts. */
    public final LocalDao dao;
    /**
     * The last history entry built by remember; each start overwrites it.
     */
    public AnimeItem item;

    /** The screen's step after a row's ad, and the title it waits for. */
    public ItemCallback callback;
    /**
     * Set by resumeAfterAd just before callback runs; nothing in this adapter clears it.
     */
    public MediaItem pending;

    /**
     * A new resolver is made on every resolve call, so this holds only the latest link's resolver.
     */
    public HostResolver hostResolver;
    public RewardedAdLoader adLoader;
    public final AdRequest adRequest = new AdRequest.Builder().build();
    /**
     * Filled by the loader's lambda. resumeAfterAd asks for a new load only while this is null.
     */
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    /**
     * Lets prepareAds act only once per adapter, even though every bind calls it.
     */
    public boolean adsPrepared;

    public AdHostOwner(Context context, AppSettings settings, LocalDao dao) {
        this.context = context;
        this.settings = settings;
        this.settingsManager = settings;
        this.settingsProvider = settings;
        this.userPrefs = settings;
        this.authManager = settings;
        this.dao = dao;
    }

    public void setItems(List<MediaItem> items) {
        // A non-null list is kept as given, so changes made to it from outside show only after
        // another notify.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    /**
     * Readies the rewarded network's ad before any row can ask for it, once; a premium user gets
     * none.
     */
    public void prepareAds() {
        // Returns at once if ads are already prepared, or if the check that onItemClick stores as
        // premiumUser gives 1. adsPrepared is set before any network call, so a failed setup is
        // not tried again.
        if (adsPrepared || androidx.appcompat.widget.p_2.a(authManager) == 1) {
            return;
        }
        adsPrepared = true;
        // The network name is compared with string resources and the first match wins. An unknown
        // name, AppLovin with a context that is not an activity, or IronSource or Appodeal without
        // an app key loads nothing, and adsPrepared stays true.
        Settings s = settingsManager.getSettings();
        String network = s.getRewardedNetworkAds();
        if (context.getString(R.string.admob).equals(network)) {
            // The loader passes each loaded ad back through the lambda into rewardedAd, which
            // resumeAfterAd checks later.
            adLoader = new RewardedAdLoader(context, s.getAdUnitIdRewarded(), ad -> rewardedAd = ad);
            adLoader.load(adRequest);
        } else if (context.getString(R.string.applovin).equals(network) && context instanceof Activity) {
            // MaxRewardedAd needs an Activity, so this branch runs only when the context is one.
            maxRewardedAd = MaxRewardedAd.getInstance(s.getApplovinRewardUnitId(), (Activity) context);
            maxRewardedAd.loadAd();
        } else if (context.getString(R.string.vungle).equals(network)) {
            Vungle.loadAd(s.getVungleRewardPlacement(), new VungleLoadCallback());
        } else if (context.getString(R.string.ironsource).equals(network) && s.getIronsourceAppKey() != null) {
            // IronSource and Appodeal are initialised for rewarded video here rather than given a
            // load call.
            IronSource.init(context, s.getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO);
        } else if (context.getString(R.string.appodeal).equals(network) && s.getAppodealAppKey() != null) {
            Appodeal.initialize(context, s.getAppodealAppKey(), Appodeal.REWARDED_VIDEO, new AppodealInitListener(2));
        }
    }

    @Override
    public DefaultAdHost onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reward_episode, parent, false);
        return new DefaultAdHost(view);
    }

    @Override
    public void onBindViewHolder(DefaultAdHost holder, int position) {
        // Runs on every bind; after the first call adsPrepared makes it return at once.
        prepareAds();
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The first episode of a serie's first season, or null for a title without one. */
    public static Episode firstEpisode(MediaItem media) {
        // A null or empty season list, or a first season with null or empty episodes, gives null.
        // A movie with no seasons therefore returns null, which play and typeOf treat as "not a
        // serie".
        List<MediaSeasons> seasons = media.getSeasons();
        if (seasons == null || seasons.isEmpty() || seasons.get(0).getEpisodes() == null || seasons.get(0).getEpisodes().isEmpty()) {
            return null;
        }
        return seasons.get(0).getEpisodes().get(0);
    }

    /** A row: a title, its tap, and each step from the ad to the player. */
    public class DefaultAdHost extends RecyclerView.ViewHolder {

        /**
         * Five aliases of the enclosing adapter, one for each name the row's helper classes read
         * it by.
         */
        public final AdHostOwner outer = AdHostOwner.this;
        public final AdHostOwner this$0 = AdHostOwner.this;
        public final AdHostOwner host = AdHostOwner.this;
        public final AdHostOwner owner = AdHostOwner.this;
        public final AdHostOwner adapter = AdHostOwner.this;
        public final ImageView image;
        public final TextView title;
        public final View premium;

        public DefaultAdHost(View view) {
            super(view);
            image = view.findViewById(R.id.reward_episode_image);
            title = view.findViewById(R.id.reward_episode_title);
            premium = view.findViewById(R.id.reward_episode_premium);
        }

        public void bind(MediaItem media) {
            title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
            MediaUtils.loadImage(context, image, media.getPosterPath());
            // Only premium == 1 shows the badge; any other value hides it, which matches the
            // checks in onItemClick.
            premium.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(v -> onItemClick(media));
        }

        /**
         * Premium title and premium user: play. Ads to unlock, a free title and a free user: the
         * sheet. No ads and a free title, or a premium user and a free title: play. Anything else
         * needs premium.
         */
        public void onItemClick(MediaItem media) {
            // Example: premium title (1), free user (0), watchAds 1. Branch one needs a premium
            // user, branch two a non-premium title, branch three watchAds 0, branch four a premium
            // user, so the toast shows. A free title (0) with a free user and watchAds 1 gets the
            // sheet. Branch two tests premium != 1 while branches three and four test == 0, so a
            // premium value other than 0 or 1 can reach the sheet but never free play.
            int premiumUser = androidx.appcompat.widget.p_2.a(authManager);
            int watchAds = settingsManager.getSettings().getWatchAdsToUnlock();
            if (media.getPremium() == 1 && premiumUser == 1) {
                play(media);
            } else if (watchAds == 1 && media.getPremium() != 1 && premiumUser == 0) {
                showUnlockSheet(media);
            } else if (watchAds == 0 && media.getPremium() == 0) {
                play(media);
            } else if (premiumUser == 1 && media.getPremium() == 0) {
                play(media);
            } else {
                ToastUtils.showPremiumRequired(context);
            }
        }

        /** The "watch an ad" sheet; its ad is shown by RewardAdClickListener. */
        public void showUnlockSheet(MediaItem media) {
            Dialog dialog = sheet(R.layout.watch_to_unlock);
            WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
            com.amazon.device.ads.x_2.f(dialog, params);
            // The sheet is sized to its content; params is applied to the window only after show.
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new RewardAdClickListener(this, media, typeOf(media), dialog, 3));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(
                    new com.paypal.pyplcheckout.ui.feature.home.adapters.e_2(1, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /** A sheet without a title bar showing layout, that only its buttons close. */
        Dialog sheet(int layout) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            // With cancelable off, neither the back key nor a touch outside closes the sheet; only
            // its own buttons do.
            dialog.setCancelable(false);
            return dialog;
        }

        /** "serie", "anime", "streaming" or "movie", as the title's type says. */
        public String typeOf(MediaItem media) {
            // Example: a type of movie whose first season has episodes returns serie; a null type
            // with no first episode returns movie.
            String type = media.getType();
            if ("serie".equals(type) || "anime".equals(type) || "streaming".equals(type)) {
                return type;
            }
            return firstEpisode(media) != null ? "serie" : "movie";
        }

        /**
         * A rewarded ad of the row is done. The title plays once the user was rewarded; the next
         * ad loads. The screen's callback, when there is one, hears of it too.
         */
        public void resumeAfterAd(MediaItem media, String type) {
            // A new load starts only when an AdMob loader exists and no ad is held. For the other
            // networks nothing is reloaded here.
            if (adLoader != null && rewardedAd == null) {
                adLoader.load(adRequest);
            }
            // pending is set before callback runs, so the screen's callback and later readers see
            // the same title.
            pending = media;
            if (callback != null) {
                callback.handle(pending);
            }
            // Playback starts whether or not a callback is set.
            play(media);
        }

        /** The servers of the title: one plays at once, more are offered. */
        public void play(MediaItem media) {
            Episode episode = firstEpisode(media);
            if (episode != null) {
                List<StreamLink> videos = episode.getVideos();
                if (videos == null || videos.isEmpty()) {
                    ToastUtils.showNoStreamAvailable(context);
                    return;
                }
                String[] servers = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    // Each label reads server, then language, joined by " - ", in the order of
                    // videos, so the index picked in the dialog points straight back into videos.
                    servers[i] = videos.get(i).getServer() + " - " + videos.get(i).getLanguage();
                }
                pick(servers, which -> playEpisodeSource(media, episode, videos.get(which)));
                return;
            }
            // With no first episode, the title's own video list is used. An empty list falls back
            // to the single link, or to a toast when there is no link either.
            List<EpisodeItem> videos = media.getVideos();
            if (videos == null || videos.isEmpty()) {
                if (TextUtils.isEmpty(media.getLink())) {
                    ToastUtils.showNoStreamAvailable(context);
                } else {
                    playStream(media, media.getLink(), media.getBackdropPath());
                }
                return;
            }
            String[] servers = new String[videos.size()];
            for (int i = 0; i < videos.size(); i++) {
                servers[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
            }
            pick(servers, which -> playVideo(media, videos.get(which)));
        }

        void pick(String[] labels, java.util.function.IntConsumer choice) {
            // A single server skips the dialog. Zero servers never reach here, because both
            // callers return on an empty list.
            if (labels.length == 1) {
                choice.accept(0);
                return;
            }
            // The AlertDialog can be cancelled, and cancelling it picks nothing, so playback
            // simply does not start.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.ads_choose_server)
                    .setItems(labels, (d, which) -> choice.accept(which))
                    .show();
        }

        /** An episode's server: embed page, a link to resolve, a cast device, or the player. */
        public void playEpisodeSource(MediaItem media, Episode episode, StreamLink link) {
            // Embed is checked first, so a link flagged both embed and supported host opens the
            // embed page. Casting is only tried for direct links.
            if (link.getEmbed() == 1) {
                openEmbed(link.getLink());
            } else if (link.getSupportedHosts() == 1) {
                resolve(media, link.getLink());
            } else if (isCasting()) {
                startCasting(media, link.getLink());
            } else {
                MediaUtils.playEpisode(context, link.getLink(), media, settings, episode, true);
                // At this point only a direct in-app start records history. A resolved link
                // records it later, when its quality is launched.
                remember(media);
            }
        }

        /** A title's own video. */
        public void playVideo(MediaItem media, EpisodeItem video) {
            if (video.getEmbed() == 1) {
                openEmbed(video.getLink());
            } else if (video.getSupportedHosts() == 1) {
                resolve(media, video.getLink());
            } else if (isCasting()) {
                castLink(media, video.getLink());
            } else if (settingsManager.getSettings().getPlayerChooser() == 1) {
                showServerPlayers(video.getServer(), media, video, video.getLink());
            } else {
                MediaUtils.startStreamPlayer(context, media, video.getLink(), video.getServer(), video);
                remember(media);
            }
        }

        /** A link on another host: the resolver finds its qualities. */
        public void resolve(MediaItem media, String link) {
            hostResolver = new HostResolver(context);
            // A hosts API key, when present, is written to a static field of CastPlayerHelper, so
            // it stays in place for every later resolve too.
            if (settingsManager.getSettings().getHostsApiKey() != null) {
                CastPlayerHelper.apiKey = settingsManager.getSettings().getHostsApiKey();
            }
            // The callback is attached before resolve starts, so the qualities found reach
            // EpisodeResolveListener for this title.
            hostResolver.callback = new EpisodeResolveListener(this, media);
            hostResolver.resolve(link);
        }

        public boolean isCasting() {
            CastSession session = androidx.appcompat.widget.o_2.c(context);
            // Casting counts only when a session exists and is connected; a null session means no
            // casting.
            return session != null && session.isConnected();
        }

        public void openEmbed(String link) {
            // The activity is named by a class-name string, so renaming that class breaks this
            // start without a compile error.
            Intent intent = new Intent().setClassName(context, "com.pritavan.ui.player.activities.EmbedActivity");
            intent.putExtra("link", link);
            context.startActivity(intent);
        }

        /** The bottom sheet of players for one server: VLC, MX Player, this player, Web Video Caster. */
        public void showServerPlayers(String server, MediaItem media, EpisodeItem video, String link) {
            Dialog dialog = sheet(R.layout.dialog_bottom_stream);
            WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
            com.amazon.device.ads.x_2.f(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
                MediaUtils.openInVlc(context, link, media, video);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
                // MX Player gets the episode form when the title has a first episode. Otherwise it
                // gets the general outside-app launch, with the video's user agent and header.
                Episode episode = firstEpisode(media);
                if (episode != null) {
                    MediaUtils.openInMxPlayer(context, link, episode, settings);
                } else {
                    MediaUtils.openInOutsideApp(context, MediaUtils.MX_PLAYER, link, media.getTitle(), media.getPosterPath(), video.getUserAgent(), video.getHeader());
                }
                dialog.dismiss();
            });
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                MediaUtils.startStreamPlayer(context, media, link, server, video);
                // Of the four buttons, only this in-app one records the title in history.
                remember(media);
                dialog.dismiss();
            });
            dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
                MediaUtils.openWebCaster(context, media, settings, link);
                dialog.dismiss();
            });
            androidx.appcompat.widget.q_2.k(dialog, 12, dialog.findViewById(R.id.bt_close), params);
        }

        /** A picked quality: cast when a device is connected, else the player. */
        public void onQualitySelected(MediaItem media, String url) {
            // A connected cast device is always preferred over the in-app player.
            if (isCasting()) {
                castLink(media, url);
            } else {
                launchPlayer(media, url, media.getTitle());
            }
        }

        public void onLinkSelected(MediaItem media, String url, String link) {
            onQualitySelected(media, url);
        }

        public void onVideoSelected(MediaItem media, int position, VideoSource video) {
            launchPlayer(media, video.getLink(), media.getTitle());
        }

        /** The same, for a video of a media's own list. */
        public void onVideoSelected(MediaItem media, int position, episodes.EpisodeItem video) {
            launchPlayer(media, video.getLink(), media.getTitle());
        }

        /**
         * Every overload below funnels here, so each of them plays through
         * MediaUtils.playStreamLink and records history.
         */
        public void launchPlayer(MediaItem media, String url, String title) {
            MediaUtils.playStreamLink(context, url, media, settings);
            remember(media);
        }

        /** This player with the chosen quality's url; link is the title's own link. */
        public void startPlayer(MediaItem media, String url, String link) {
            launchPlayer(media, url, media.getTitle());
        }

        public void playStream(MediaItem media, String link, String backdrop) {
            launchPlayer(media, link, media.getTitle());
        }

        public void playUrl(MediaItem media, String url, String id) {
            launchPlayer(media, url, media.getTitle());
        }

        public void playOnDevice(MediaItem media, String url, String externalId) {
            launchPlayer(media, url, media.getTitle());
        }

        public void playShow(MediaItem show, String url, String title) {
            launchPlayer(show, url, title);
        }

        public static void playShowEpisode(DefaultAdHost host, MediaItem show, String url, String name) {
            host.launchPlayer(show, url, name);
        }

        /** Downloads the title's link under its name. */
        public void startDownload(MediaItem media, String selectedUrl, String currentUrl) {
            MediaUtils.startDownload(context, media.getTitle(), media, settings);
        }

        public void playOnCast(MediaItem media, String url) {
            castLink(media, url);
        }

        public void castUrl(MediaItem media, String url) {
            castLink(media, url);
        }

        public void startCasting(MediaItem media, String link) {
            castLink(media, link);
        }

        /** Loads the link on the connected cast device and opens its controls. */
        public void castLink(MediaItem media, String url) {
            CastSession session = androidx.appcompat.widget.o_2.c(context);
            // If the session dropped after the caller's check, or there never was one, this falls
            // back to the in-app player.
            if (session == null || !session.isConnected()) {
                launchPlayer(media, url, media.getTitle());
                return;
            }
            // The cast title falls back to the name when the title is null.
            DetailsScreens.castLink(session, media.getTitle() != null ? media.getTitle() : media.getName(), null, null, url);
            context.startActivity(new Intent().setClassName(context, "com.pritavan.ui.player.cast.ExpandedControlsActivity"));
        }

        /** Keeps the title in the watch history, off the main thread. */
        public void remember(MediaItem media) {
            // The entry is built on the calling thread and stored in item. watched holds this
            // reference, so the IO-thread insert writes this entry even if a later start
            // overwrites item.
            item = new AnimeItem(media.getId(), media.getTmdbId(), media.getPosterPath(),
                    media.getTitle() != null ? media.getTitle() : media.getName(), media.getBackdropPath(), media.getLink());
            AnimeItem watched = item;
            // The insert runs on RxJava's io scheduler; nothing waits for it to finish.
            new CompletableFromAction(() -> dao.insert(watched))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }

        // The steps of a row's flow, each holding the row it came from, under the names the
        // dialogs' listeners use.

        public static final class Wrapper {
            public final DefaultAdHost host;

            public Wrapper(DefaultAdHost host) {
                this.host = host;
            }
        }

        public static final class LinkCallback {
            public final DefaultAdHost outer;
            public final DefaultAdHost listener;

            public LinkCallback(DefaultAdHost outer) {
                this.outer = outer;
                this.listener = outer;
            }
        }

        public static final class ClickHolder {
            public final DefaultAdHost adHost;

            public ClickHolder(DefaultAdHost adHost) {
                this.adHost = adHost;
            }
        }

        public static final class MediaCallback {
            public final DefaultAdHost host;

            public MediaCallback(DefaultAdHost host) {
                this.host = host;
            }
        }

        public static final class EpisodeCallback {
            public final DefaultAdHost host;

            public EpisodeCallback(DefaultAdHost host) {
                this.host = host;
            }
        }

        public static final class StreamPicker {
            public final DefaultAdHost val$b;

            public StreamPicker(DefaultAdHost host) {
                this.val$b = host;
            }
        }

        public static final class QualityPicker {
            public final DefaultAdHost val$b;

            public QualityPicker(DefaultAdHost host) {
                this.val$b = host;
            }
        }

        public static final class SourceStarter {
            public final DefaultAdHost this$1;

            public SourceStarter(DefaultAdHost host) {
                this.this$1 = host;
            }
        }

        public static final class DownloadStarter {
            public final DefaultAdHost this$1;

            public DownloadStarter(DefaultAdHost host) {
                this.this$1 = host;
            }
        }

        public static final class SourceHolder implements CastPlayerHelper.CastSourceCallback {
            public final DefaultAdHost outer;

            public SourceHolder(DefaultAdHost outer) {
                this.outer = outer;
            }

            @Override
            public void onError() {
                // outer.outer reaches the adapter behind the row, for its context.
                ToastUtils.showError(outer.outer.context);
            }
        }

        public static final class CastSourceListener {
            public final DefaultAdHost adHost;
            public final DefaultAdHost viewHolder;

            public CastSourceListener(DefaultAdHost adHost) {
                this.adHost = adHost;
                this.viewHolder = adHost;
            }
        }

        /** The owners of a serie's quality sheet: this player, an outside player, the cast device. */
        public static final class QualityCallback {
            public final DefaultAdHost viewHolder;

            public QualityCallback(DefaultAdHost viewHolder) {
                this.viewHolder = viewHolder;
            }
        }

        public static final class ExternalPlayerCallback {
            public final DefaultAdHost viewHolder;

            public ExternalPlayerCallback(DefaultAdHost viewHolder) {
                this.viewHolder = viewHolder;
            }
        }

        public static final class CastCallback {
            public final DefaultAdHost viewHolder;

            public CastCallback(DefaultAdHost viewHolder) {
                this.viewHolder = viewHolder;
            }
        }

        public static final class ClickHandler {
            public final DefaultAdHost host;

            public ClickHandler(DefaultAdHost host) {
                this.host = host;
            }
        }

        public static final class ItemHolder {
            public final DefaultAdHost host;

            public ItemHolder(DefaultAdHost host) {
                this.host = host;
            }
        }

        public static final class ServerCallback {
            public final DefaultAdHost outer;

            public ServerCallback(DefaultAdHost outer) {
                this.outer = outer;
            }
        }

        /**
         * The qualities the resolver found for a row's link: one plays (or casts) at once; more
         * are offered by label.
         */
        public static final class EpisodeResolveListener implements CastPlayerHelper.CastSourceCallback {
            public final DefaultAdHost holder;
            public final MediaItem item;

            public EpisodeResolveListener(DefaultAdHost holder, MediaItem item) {
                this.holder = holder;
                this.item = item;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> list, boolean multipleQualities) {
                // A null or empty result is handled as an error and shows the no-stream toast.
                if (list == null || list.isEmpty()) {
                    onError();
                    return;
                }
                // Example: three qualities with multipleQualities false play the first;
                // multipleQualities true with one entry also plays it; true with three entries
                // shows the dialog.
                if (!multipleQualities || list.size() == 1) {
                    holder.onQualitySelected(item, list.get(0).url);
                    return;
                }
                String[] labels = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    // Labels are built in list order, so the index picked in the dialog selects
                    // the matching url.
                    labels[i] = list.get(i).label;
                }
                new AlertDialog.Builder(holder.outer.context)
                        .setTitle(R.string.ads_choose_quality)
                        .setItems(labels, (d, which) -> holder.onQualitySelected(item, list.get(which).url))
                        .show();
            }

            @Override
            public void onError() {
                // The toast uses the context of the adapter behind the row.
                Toast.makeText(holder.outer.context, R.string.ads_no_stream, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
