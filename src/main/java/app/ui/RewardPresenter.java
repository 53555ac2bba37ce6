package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.pritavan.R;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import app.episodes.Episode;
import app.episodes.LatestEpisode;
import app.episodes.StreamLink;
import app.media.MediaItem;
import app.models.Settings;
import app.ui.listeners.ActionClickListener;
import data.AnimeRepository;
import episodes.EpisodeItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import managers.AdHelper;
import managers.AdNetworks;
import managers.RewardedAdLoader;
import managers.TokenManager;
import quality.QualityOption;
import settings.AppSettings;
import utils.MediaUtils;
import utils.ToastUtils;

/**
 * The home list of latest episodes, which a free user may unlock with a rewarded ad. MainFragment
 * hands it the list and the stores it works with, then notifies it. A row's tap goes through
 * ActionClickListener: play, the ten-second web ad, the "watch an ad" sheet, or the premium toast.
 */
public class RewardPresenter extends RecyclerView.Adapter<RewardPresenter.RewardAdHandler> {
    public List<LatestEpisode> items;
    public Context context;
    public AppSettings appSettings;
    public AnimeRepository animeRepository;
    public AppSettings playerState;
    public AdHelper adHelper;

    // The same store under the names the row's listeners read it by, set on the first bind.
    public AppSettings settings;
    public AppSettings settingsManager;
    public AppSettings authManager;
    public TokenManager tokenManager;
    public ApiService service;

    /** The network the rows' ads come from, chosen once ("Auto" is resolved here). */
    public String network;
    public boolean adsPrepared;
    public RewardedAd loadedAd;
    public RewardedAdLoader adLoader;
    public AdRequest adRequest;
    public MaxRewardedAd maxRewardedAd;
    public boolean webViewLoaded;
    public CountDownTimer countDownTimer;

    public RewardPresenter() {
    }

    public RewardPresenter(Context context, AppSettings appSettings, AnimeRepository animeRepository, AppSettings playerState, AdHelper adHelper) {
        this.context = context;
        this.appSettings = appSettings;
        this.animeRepository = animeRepository;
        this.playerState = playerState;
        this.adHelper = adHelper;
    }

    /** Points the other names at the stores MainFragment set, and the service at the repository's. */
    public void attach() {
        settings = appSettings;
        settingsManager = appSettings;
        authManager = playerState != null ? playerState : appSettings;
        if (tokenManager == null || tokenManager.settings != appSettings) {
            tokenManager = new TokenManager(appSettings);
        }
        if (animeRepository != null) {
            service = animeRepository.service;
        }
        if (adRequest == null) {
            adRequest = new AdRequest.Builder().build();
        }
    }

    /**
     * Readies the rewarded ad of the settings' network once, before any row can ask for it: the
     * networks that have to load first are loaded now. A premium user gets none.
     */
    public void prepareAds() {
        if (adsPrepared || androidx.appcompat.widget.p_2.a(authManager) == 1) {
            return;
        }
        adsPrepared = true;
        Settings s = settingsManager.getSettings();
        network = AdNetworks.rewarded(s);
        if (AdNetworks.ADMOB.equals(network)) {
            adLoader = new RewardedAdLoader(context, s.getAdUnitIdRewarded(), ad -> loadedAd = ad);
            adLoader.load(adRequest);
        } else if (AdNetworks.APPLOVIN.equals(network) && context instanceof Activity) {
            maxRewardedAd = MaxRewardedAd.getInstance(s.getApplovinRewardUnitId(), (Activity) context);
            maxRewardedAd.loadAd();
        } else if (AdNetworks.VUNGLE.equals(network)) {
            Vungle.loadAd(s.getVungleRewardPlacement(), new VungleLoadCallback());
        } else if (AdNetworks.IRONSOURCE.equals(network) && s.getIronsourceAppKey() != null) {
            IronSource.init(context, s.getIronsourceAppKey(), IronSource.AD_UNIT.REWARDED_VIDEO);
        } else if (AdNetworks.APPODEAL.equals(network) && s.getAppodealAppKey() != null) {
            Appodeal.initialize(context, s.getAppodealAppKey(), Appodeal.REWARDED_VIDEO, new AppodealInitListener(2));
        }
    }

    @Override
    public RewardAdHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reward_episode, parent, false);
        return new RewardAdHandler(view);
    }

    @Override
    public void onBindViewHolder(RewardAdHandler holder, int position) {
        attach();
        prepareAds();
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** A row, and what follows its tap: the ad, then the episode's source, then the player. */
    public class RewardAdHandler extends RecyclerView.ViewHolder {

        public final RewardPresenter outer = RewardPresenter.this;
        public final RewardPresenter this$0 = RewardPresenter.this;
        public final RewardPresenter presenter = RewardPresenter.this;
        public final RewardPresenter host = RewardPresenter.this;
        public final ImageView image;
        public final TextView title;
        public final View premium;

        /** The row waiting for its ad, and whether the ad has rewarded the user yet. */
        public LatestEpisode pending;
        public int pendingPosition;
        public boolean rewarded;

        public RewardAdHandler(View view) {
            super(view);
            image = view.findViewById(R.id.reward_episode_image);
            title = view.findViewById(R.id.reward_episode_title);
            premium = view.findViewById(R.id.reward_episode_premium);
        }

        public void bind(LatestEpisode item, int position) {
            title.setText(item.getName());
            MediaUtils.loadImage(context, image, item.getStillPath());
            premium.setVisibility(item.getPremium() != null && item.getPremium() == 1 ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(new ActionClickListener(this, item, position, 1));
        }

        /**
         * Shows the rewarded ad of the list's network; the row plays once the ad has rewarded the
         * user. A network that is not ready says so and loads again.
         */
        public void showRewardedAd(LatestEpisode item, int position) {
            pending = item;
            pendingPosition = position;
            rewarded = false;
            Settings s = settingsManager.getSettings();
            Activity activity = (Activity) context;
            RewardedRowListener listener = new RewardedRowListener(this);
            if (AdNetworks.ADMOB.equals(network)) {
                if (loadedAd == null) {
                    Toast.makeText(context, R.string.ads_not_ready, Toast.LENGTH_SHORT).show();
                    if (adLoader != null) {
                        adLoader.load(adRequest);
                    }
                } else {
                    loadedAd.setFullScreenContentCallback(new FullScreenAdCallback(this));
                    loadedAd.show(activity, listener);
                }
            } else if (AdNetworks.APPLOVIN.equals(network) && maxRewardedAd != null) {
                maxRewardedAd.setListener(listener);
                if (maxRewardedAd.isReady()) {
                    maxRewardedAd.showAd();
                } else {
                    maxRewardedAd.loadAd();
                }
            } else if (AdNetworks.VUNGLE.equals(network)) {
                Vungle.loadAd(s.getVungleRewardPlacement(), listener);
            } else if (AdNetworks.IRONSOURCE.equals(network)) {
                IronSource.setRewardedVideoListener(new RewardedVideoCallback(this, null, position));
                IronSource.showRewardedVideo(s.getIronsourceRewardPlacement());
            } else if (AdNetworks.APPODEAL.equals(network)) {
                Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(this, null, position));
                Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
            } else if (AdNetworks.UNITY.equals(network)) {
                UnityAds.load(s.getUnityRewardPlacement(), listener);
            } else if (AdNetworks.FACEBOOK.equals(network)) {
                InterstitialAd interstitialAd = new InterstitialAd(context, s.getFacebookInterstitialId());
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                        .withAdListener(new FacebookInterstitialListener(this, interstitialAd, null, position)).build());
            } else if (AdNetworks.APPNEXT.equals(network)) {
                RewardedVideo rewardedVideo = new RewardedVideo(context, s.getAppNextPlacementId());
                rewardedVideo.setOnVideoEndedCallback(listener);
                rewardedVideo.setOnAdClosedCallback(listener);
                rewardedVideo.setOnAdErrorCallback(new AdErrorListener(this));
                rewardedVideo.loadAd();
                rewardedVideo.showAd();
            } else {
                Toast.makeText(context, R.string.ads_not_ready, Toast.LENGTH_SHORT).show();
            }
        }

        /** The ad has rewarded the user: the waiting row may play when the ad closes. */
        public void onRewarded() {
            rewarded = true;
        }

        /** The ad has closed: the waiting row plays if the user was rewarded; the next ad loads. */
        public void resumeAfterAd() {
            if (loadedAd == null && adLoader != null) {
                adLoader.load(adRequest);
            }
            if (rewarded && pending != null) {
                rewarded = false;
                playEpisode(pending, pendingPosition);
            }
        }

        /** The ad rewarded the user and closed: the video given plays, else the waiting row. */
        public void playEpisode(EpisodeItem video, int index) {
            if (video != null) {
                MediaUtils.openEpisodeInPlayer(context, video.getLink(), video, settings);
            } else if (pending != null) {
                playEpisode(pending, index);
            }
        }

        /** The same for an ad that names the title the row stands for. */
        public void grantReward(MediaItem media, int position) {
            if (media != null && media.getLink() != null) {
                MediaUtils.playStreamLink(context, media.getLink(), media, settings);
            } else if (pending != null) {
                playEpisode(pending, position);
            }
        }

        /** After the ten-second web ad. */
        public void startEpisode(LatestEpisode item, int position) {
            playEpisode(item, position);
        }

        /** An episode picked from the row's menu: its first source. */
        public void startEpisode(Episode episode, int position) {
            List<StreamLink> videos = episode.getVideos();
            if (videos == null || videos.isEmpty()) {
                ToastUtils.showNoStreamAvailable(context);
                return;
            }
            MediaUtils.playEpisode(context, videos.get(0).getLink(), episode, settings);
        }

        /**
         * Plays the episode: with the quality choice on and more than one source the user picks
         * the server, else the first one plays.
         */
        public void playEpisode(LatestEpisode item, int position) {
            List<StreamLink> videos = item.getVideos();
            if (videos == null || videos.isEmpty()) {
                ToastUtils.showNoStreamAvailable(context);
                return;
            }
            if (videos.size() > 1 && settingsManager.getSettings().getQualitySelection() == 1) {
                String[] servers = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    servers[i] = videos.get(i).getServer() + " - " + videos.get(i).getLanguage();
                }
                new AlertDialog.Builder(context)
                        .setTitle(R.string.ads_choose_server)
                        .setCancelable(true)
                        .setItems(servers, (dialog, which) -> playSource(item, videos.get(which)))
                        .show();
            } else {
                playSource(item, videos.get(0));
            }
        }

        /**
         * An embedded source opens in the embed screen; a source on another host is resolved by
         * the backend's extractor, then its qualities are offered; any other plays as it is.
         */
        public void playSource(LatestEpisode item, StreamLink link) {
            if (link.getEmbed() == 1) {
                Intent intent = new Intent().setClassName(context, "com.pritavan.ui.player.activities.EmbedActivity");
                intent.putExtra("link", link.getLink());
                context.startActivity(intent);
            } else if (link.getSupportedHosts() == 1 && service != null) {
                service.extractLink(link.getLink(), settingsManager.getSettings().getHostsApiKey())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(qualities -> new InterstitialDialogHost(this).showQualities(new ArrayList<>(qualities), null),
                                error -> ToastUtils.showNoStreamAvailable(context));
            } else {
                MediaUtils.playStreamLink(context, link.getLink(), null, settings);
            }
        }

        /** A source picked from a list: its link plays as the title. */
        public void playSelectedSource(int position, MediaItem media, String url) {
            MediaUtils.playStreamLink(context, url, media, settings);
        }

        public void onSourceSelected(int position, MediaItem media, String url) {
            playSelectedSource(position, media, url);
        }

        /** A quality picked from a resolved source's list: it plays in the app's player. */
        public void playQuality(int position, MediaItem media, String url) {
            playSelectedSource(position, media, url);
        }

        /** A quality picked from a resolved source's list, sent to the connected cast device. */
        public static void castQuality(RewardAdHandler handler, MediaItem media,
                                       com.google.android.gms.cast.framework.CastSession session, String url) {
            // The list of a latest episode's source comes without a title.
            if (media == null) {
                com.pritavan.ui.animes.AnimeDetailsActivity.castLink(session, null, null, null, url);
                return;
            }
            com.pritavan.ui.animes.AnimeDetailsActivity.castLink(session, media.getTitle(), media.getOverview(), media.getPosterPath(), url);
        }

        /** A quality picked for download: the title is downloaded under its name. */
        public void startDownload(int position, MediaItem media, String url) {
            MediaUtils.startDownload(context, media.getTitle(), media, settings);
        }

        /** The qualities of a resolved source, offered with the first one as default. */
        public void onQualitiesReady(ArrayList<QualityOption> qualities) {
            new InterstitialDialogHost(this).showQualities(qualities, null);
        }
    }
}
