/*
 * Drives a live channel's details screen from loading to playback. onCreate points the injected
 * settings at the aliases that outside listeners read, shows the loader, and fetches the channel
 * by the id of the "movie" extra. onChannelLoaded then replaces media and binds the rate and
 * report buttons. Playback runs from startStream through playVideo to playLink, which saves
 * history and then casts, opens the player sheet or starts the app's player. Each rewarded-ad
 * method ends in startStream, and the disposables hold the background history inserts until
 * onDestroy clears them.
 */
package com.pritavan.ui.streaming;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.pritavan.R;
import com.pritavan.ui.viewmodels.LoginViewModel;
import com.pritavan.ui.viewmodels.StreamingDetailViewModel;
import com.pritavan.ui.details.DetailsScreens;
import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.xw.repo.BubbleSeekBar;

import java.util.List;

import ads.callbacks.RatingSeekBarAltListener;
import ads.callbacks.RatingSeekBarListener;
import ads.callbacks.ReviewSubmitListener;
import app.main.ui.MultiActionClickListener;
import app.media.MediaItem;
import app.provider.PreferenceDaoFactory;
import app.provider.StreamHostOwner;
import app.ui.listeners.ActionClickListener5;
import app.ui.listeners.ActionClickListener6;
import app.ui.listeners.DialogActionListener;
import config.AppConfig;
import data.AnimeRepository;
import data.repository;
import databinding.ActivityStreamingDetailBinding;
import episodes.EpisodeItem;
import injection.Injector;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import managers.AdHelper;
import managers.TokenManager;
import media.AnimeItem;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The details screen of a live TV channel: backdrop, name, genre, views, overview, the related
 * channels, and the play, favourite, share, comments, rate and report buttons. Opened with the
 * channel under the "movie" extra; the channel is fetched again and bound by the details observer
 * (captcha a_2 kind 23), which also loads the related channels. Play goes through the play gate
 * (ClickDispatcher2's default kind): Wi-Fi only, premium, then a rewarded ad for a user who sees
 * ads.
 */
public class StreamingetailsActivity extends AppCompatActivity {

    // Filled by Injector.
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * The object every alias below is copied from; its getSettings() supplies the ad unit ids, the
     * rewarded network and the player selection read later.
     */
    public AppSettings settingsManager;
    public AnimeRepository animeRepository;
    /**
     * Only its historyDao is used, and saveHistory skips the insert when either the repository or
     * that DAO is null.
     */
    public repository mediaRepository;

    // The one settings store, under the names the listeners read it by.
    public AppSettings authManager;
    public AppSettings config;
    public SharedPreferences sharedPreferences;
    public SharedPreferences prefs;
    public TokenManager tokenManager;
    public AdHelper adController;
    /**
     * Set in onCreate to the same AdHelper as adController, so both names reach one object.
     */
    public AdHelper adsManager;
    /** The licence value's key and default: a stored value equal to the default closes the task. */
    public String preferenceKey;
    public String preferenceDefault;
    /** Licence check flag: false unless a licence value is stored (none is made here). */
    public boolean isVerified;

    public ActivityStreamingDetailBinding binding;
    public StreamingDetailViewModel streamingDetailViewModel;
    public StreamingDetailViewModel viewModel;
    public LoginViewModel loginViewModel;
    /**
     * Holds the history inserts started by saveHistory; clearing it in onDestroy disposes any that
     * are still pending.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Starts as the intent's "movie" extra and is replaced by the fetched channel in
     * onChannelLoaded; if the extra is missing it stays null and no fetch is made.
     */
    public MediaItem media;
    /** The channel as the watch history keeps it, saved when it plays. */
    public AnimeItem history;
    /**
     * Read only by the cast branch of playLink; this class never assigns it.
     */
    public String genreName;
    /** Whether the channel is on the user's server list, as last told or set by the button. */
    public boolean isFavorite;

    /**
     * Refreshed in onResume and onCastAvailable; playLink casts only when it is non-null and
     * connected.
     */
    public CastSession castSession;
    public IntroductoryOverlay introductoryOverlay;
    public MaxRewardedAd maxRewardedAd;
    /**
     * The loaded AdMob ad, or null while loading, after a failed load, or once shown;
     * showAdmobRewarded refuses to show anything while it is null.
     */
    public RewardedAd rewardedAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs first so settingsManager, viewModelFactory and the repositories are filled before
        // any line below reads them.
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_streaming_detail);

        // These aliases all reference the same objects rather than copies, and they must be set
        // before any listener that reads them can fire.
        authManager = settingsManager;
        config = settingsManager;
        sharedPreferences = settingsManager.preferences;
        prefs = sharedPreferences;
        tokenManager = new TokenManager(settingsManager);
        adController = new AdHelper(settingsManager);
        adsManager = adController;
        preferenceKey = AppConfig.getPrefKey();
        preferenceDefault = AppConfig.getDefaultValue();
        // The licence flag comes from the app's own provider: false while no licence value is
        // stored, and then the details observer closes the task.
        Object licence = new PreferenceDaoFactory(new StreamHostOwner(), this::getApplication, 2).get();
        // Boolean.TRUE.equals turns a null or non-Boolean result into false instead of throwing.
        isVerified = Boolean.TRUE.equals(licence);

        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        streamingDetailViewModel = provider.get(StreamingDetailViewModel.class);
        viewModel = streamingDetailViewModel;
        loginViewModel = provider.get(LoginViewModel.class);

        media = getIntent().getParcelableExtra("movie");
        binding.loader.setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.GONE);

        // LiveData notifies observers in the order they were added, so onChannelLoaded updates
        // media and the buttons before the second observer gets the same channel.
        streamingDetailViewModel.streamDetailMutableLiveData.observe(this, this::onChannelLoaded);
        streamingDetailViewModel.streamDetailMutableLiveData.observe(this,
                new com.paypal.android.platform.authsdk.captcha.ui.a_2(this, 23));
        if (media != null) {
            // The channel is fetched again by id, so the screen binds the server's copy rather
            // than the parcelled extra.
            streamingDetailViewModel.getStreamingDetails(media.getId());
        }

        // Rewarded ads are preloaded only when this check on the settings returns anything other
        // than 1, so they can be ready before the watch-an-ad dialog is used.
        if (androidx.appcompat.widget.p_2.a(authManager) != 1) {
            loadRewardedAds();
        }
    }

    /** After the channel came: the state the listeners read, and the rate and report buttons. */
    private void onChannelLoaded(MediaItem channel) {
        media = channel;
        // The report listener gets the fetched channel, so it reports what the screen shows.
        binding.reportButton.setOnClickListener(new ActionClickListener5(11, this, channel));
        binding.reviewButton.setOnClickListener(v -> showReview(channel));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Taken again on every resume, so a session started or ended while the screen was away is
        // the one the next play sees.
        castSession = androidx.appcompat.widget.o_2.c(this);
    }

    /** A cast device showed up: the session is taken for the next play. */
    public void onCastAvailable() {
        castSession = androidx.appcompat.widget.o_2.c(this);
    }

    /** Rating the channel: four bars and their average, sent once the user is signed in. */
    void showReview(MediaItem channel) {
        // Only a null token is refused here; any non-null token, even an empty one, lets the
        // dialog open.
        if (authManager.getAuth().getToken() == null) {
            Toast.makeText(this, R.string.review_require_login, Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_review);
        dialog.setCancelable(true);
        WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
        com.amazon.device.ads.x_2.f(dialog, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog sits at the bottom and fills
        // the window.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(channel.getName());
        TextView rating = dialog.findViewById(R.id.userRating);
        BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
        BubbleSeekBar characters = dialog.findViewById(R.id.caractersSeekbar);
        BubbleSeekBar motion = dialog.findViewById(R.id.mottionsdesginSeekbar);
        BubbleSeekBar music = dialog.findViewById(R.id.musicSeekbar);
        // Story and motion share one listener class, characters and music the other; each gets all
        // four bars and the rating text, so moving any bar can refresh the shown average.
        story.setOnProgressChangedListener(new RatingSeekBarListener(rating, story, characters, motion, music));
        characters.setOnProgressChangedListener(new RatingSeekBarAltListener(rating, story, characters, motion, music));
        motion.setOnProgressChangedListener(new RatingSeekBarListener(rating, story, characters, motion, music));
        music.setOnProgressChangedListener(new RatingSeekBarAltListener(rating, story, characters, motion, music));
        // The submit listener is given the bars themselves, so it reads their values when it is
        // tapped, not when the dialog opened.
        dialog.findViewById(R.id.view_report).setOnClickListener(new ReviewSubmitListener(this, channel, story, characters, motion, music, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The play gate's answer for a user who sees ads: watch a rewarded ad first, or go premium. */
    public void playWithAds(MediaItem item) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_subscribe);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogActionListener(this, item, dialog, 5));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent().setClassName(this, "com.pritavan.ui.settings.SettingsActivity"));
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Plays the channel: its servers when it has several, then its page, the cast device, the
     * player sheet (when the settings ask for it) or the app's player. The channel is kept in the
     * watch history.
     */
    public void startStream(MediaItem item) {
        List<EpisodeItem> videos = item.getVideos();
        // With no videos the channel's own link plays with player selection 0, so it skips the
        // sheet and goes to the cast device or the app's player; an empty link only shows a toast.
        if (videos == null || videos.isEmpty()) {
            if (TextUtils.isEmpty(item.getLink())) {
                Toast.makeText(this, R.string.streaming_no_link, Toast.LENGTH_SHORT).show();
            } else {
                playLink(item, item.getLink(), 0);
            }
            return;
        }
        // A single video plays at once, with no server dialog.
        if (videos.size() == 1) {
            playVideo(item, videos.get(0));
            return;
        }
        // With three videos the dialog lists their three server names in order, and the tapped
        // index picks the same position in videos.
        String[] servers = new String[videos.size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = videos.get(i).getServer();
        }
        new AlertDialog.Builder(this, R.style.MyAlertDialogTheme)
                .setTitle(getString(R.string.select_server))
                .setItems(servers, (d, which) -> playVideo(item, videos.get(which)))
                .show();
    }

    private void playVideo(MediaItem item, EpisodeItem video) {
        // Embedded videos (embed == 1) open the embed screen with the link and return early, so
        // they skip history, casting and the player sheet.
        if (video.getEmbed() == 1) {
            Intent intent = new Intent().setClassName(this, "com.pritavan.ui.player.activities.EmbedActivity");
            intent.putExtra("link", video.getLink());
            startActivity(intent);
            return;
        }
        // Selection 1 from the settings opens the player sheet; any other value goes straight to
        // the app's player.
        playLink(item, video.getLink(), settingsManager.getSettings().getPlayerSelection());
    }

    private void playLink(MediaItem item, String link, int playerSelection) {
        // History is saved before any branch, so a play counts even if the user then closes the
        // sheet without choosing.
        saveHistory(item);
        // A connected cast session wins over the player selection.
        if (castSession != null && castSession.isConnected()) {
            DetailsScreens.castLink(castSession, item.getName(), genreName, item.getPosterPath(), link);
        } else if (playerSelection == 1) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
            com.amazon.device.ads.x_2.f(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            // The VLC and MX rows get identical listeners of kind 6 with the same link and dialog.
            dialog.findViewById(R.id.vlc).setOnClickListener(new ActionClickListener6(this, link, dialog, 6));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ActionClickListener6(this, link, dialog, 6));
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new MultiActionClickListener(this, link, dialog, 7));
            dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
                MediaUtils.openWebCaster(this, item, settingsManager, link);
                // The web-cast row hides the dialog, while the close button dismisses it.
                dialog.hide();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            MediaUtils.startStreaming(this, item, config, link);
        }
    }

    private void saveHistory(MediaItem item) {
        // A kept history entry is reused when one is set; otherwise a new one is built with the
        // channel id in both id slots and an empty last argument.
        AnimeItem entry = history != null ? history
                : new AnimeItem(item.getId(), item.getId(), item.getPosterPath(), item.getName(), item.getBackdropPath(), "");
        // The type is set every time, so a reused entry is also stored as streaming.
        entry.type = "streaming";
        if (mediaRepository != null && mediaRepository.historyDao != null) {
            // The insert runs on the io scheduler, off the main thread, and its disposable goes
            // into disposables so onDestroy can cancel it.
            disposables.add(new CompletableFromAction(() -> mediaRepository.historyDao.insert(entry))
                    .subscribeOn(Schedulers.io()).subscribe());
        }
    }

    // The rewarded ads of the watch-an-ad dialog (DialogActionListener kind 5 picks the network);
    // once one is watched the channel plays.

    private void loadRewardedAds() {
        String network = settingsManager.getSettings().getDefaultRewardedNetwork();
        // AppLovin loads for its own network name or "Auto"; the AdMob load below depends only on
        // its unit id being set, whatever the network.
        if (getString(R.string.applovin).equals(network) || "Auto".equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
            maxRewardedAd.loadAd();
        }
        String admobUnit = settingsManager.getSettings().getAdUnitIdRewarded();
        if (admobUnit != null) {
            RewardedAd.load(this, admobUnit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    // Kept so showAdmobRewarded can show it later; a failed load resets it to
                    // null.
                    rewardedAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    rewardedAd = null;
                }
            });
        }
    }

    public void showAdmobRewarded(MediaItem item) {
        if (rewardedAd == null) {
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }
        // The stream starts from the reward callback, so closing the ad before the reward is
        // earned does not play the channel.
        rewardedAd.show(this, reward -> startStream(item));
        // An AdMob rewarded ad is shown once, so it is cleared and a fresh one is requested for a
        // later play.
        rewardedAd = null;
        loadRewardedAds();
    }

    public void showVungleRewarded(MediaItem item) {
        String placement = settingsManager.getSettings().getVungleRewardPlacement();
        // Only onAdEnd with completed set starts the stream; the other callbacks, errors included,
        // leave the user on this screen.
        Vungle.playAd(placement, new AdConfig(), new PlayAdCallback() {
            @Override
            public void creativeId(String creativeId) {
            }

            @Override
            public void onAdStart(String placementId) {
            }

            @Override
            public void onAdViewed(String placementId) {
            }

            @Override
            public void onAdClick(String placementId) {
            }

            @Override
            public void onAdRewarded(String placementId) {
            }

            @Override
            public void onAdLeftApplication(String placementId) {
            }

            @Override
            public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                if (completed) {
                    startStream(item);
                }
            }

            @Override
            public void onAdEnd(String placementId) {
            }

            @Override
            public void onError(String placementId, VungleException exception) {
            }
        });
    }

    public void showAppNextRewarded(MediaItem item) {
        RewardedVideo video = new RewardedVideo(this, settingsManager.getSettings().getAppnextPlacementId());
        // The stream starts whenever the Appnext ad closes, whether or not it was watched to the
        // end.
        video.setOnAdClosedCallback(() -> startStream(item));
        video.loadAd();
        video.showAd();
    }

    public void showFacebookRewarded(MediaItem item) {
        InterstitialAd ad = new InterstitialAd(this, settingsManager.getSettings().getFacebookPlacementId());
        // The Facebook path uses an interstitial: it shows as soon as it loads and the stream
        // starts when it is dismissed; a load error plays nothing.
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad shown) {
            }

            @Override
            public void onInterstitialDismissed(Ad dismissed) {
                startStream(item);
            }

            @Override
            public void onError(Ad failed, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad loaded) {
                ad.show();
            }

            @Override
            public void onAdClicked(Ad clicked) {
            }

            @Override
            public void onLoggingImpression(Ad seen) {
            }
        }).build());
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so history inserts still pending are disposed together
        // with the screen.
        disposables.clear();
        super.onDestroy();
    }
}
