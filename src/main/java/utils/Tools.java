package utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import app.episodes.Episode;
import app.media.MediaItem;
import settings.AppSettings;

/**
 * The helpers the older screens call under these names; each does the same as its MediaUtils
 * counterpart.
 */
public final class Tools {

    private Tools() {
    }

    public static int dpToPx(Context context, int dp) {
        return MediaUtils.dpToPx(context, dp);
    }

    public static String formatBytes(long bytes, boolean si) {
        return MediaUtils.formatSize(bytes, si);
    }

    public static String formatCount(Integer count) {
        return MediaUtils.formatViews(count);
    }

    public static String getViewsFormat(Integer views) {
        return MediaUtils.formatViews(views);
    }

    public static String getDeviceId(Context context) {
        return MediaUtils.getDeviceId(context);
    }

    public static void showToast(Context context, String message) {
        MediaUtils.showToast(context, message);
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        MediaUtils.setupToolbar(activity, toolbar, appBar);
    }

    public static void adjustLayout(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBar) {
        MediaUtils.setupToolbar(activity, toolbar, appBar);
    }

    /**
     * A transparent status bar over the screen, with the top layout moved down by the bar's height
     * so nothing hides under it.
     */
    public static void applyStatusBar(Activity activity, View topLayout) {
        MediaUtils.applyStatusBar(activity, true, 0);
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        topLayout.setPadding(topLayout.getPaddingLeft(), topLayout.getPaddingTop() + height,
                topLayout.getPaddingRight(), topLayout.getPaddingBottom());
    }

    public static void openEpisodeInMxPlayer(Context context, String url, Episode episode, AppSettings settings) {
        MediaUtils.openEpisodeOutside(context, MediaUtils.MX_PLAYER, url, episode, settings);
    }

    public static void openEpisodeInVlc(Context context, String url, Episode episode, AppSettings settings) {
        MediaUtils.openEpisodeOutside(context, MediaUtils.VLC, url, episode, settings);
    }

    public static void openEpisodeLink(Context context, String url, Episode episode, AppSettings settings, MediaItem title) {
        MediaUtils.playEpisodeInApp(context, url, episode, title, settings, MediaUtils.TYPE_SERIE);
    }

    /** A stream row's own link, played in the app with the row's headers. */
    public static void openStreamItemLink(Context context, String url, episodes.EpisodeItem item, AppSettings settings) {
        MediaUtils.openEpisodeInPlayer(context, url, item, settings);
    }

    public static void openMediaLink(Context context, String url, MediaItem media, AppSettings settings) {
        MediaUtils.playMediaInApp(context, url, media, null, settings, MediaUtils.TYPE_MOVIE);
    }

    public static void openMediaVideo(Context context, MediaItem media, AppSettings settings, String url) {
        MediaUtils.playMediaInApp(context, url, media, null, settings, MediaUtils.TYPE_MOVIE);
    }

    /** The release date is not shown by the player; the trailer plays with its title. */
    public static void startTrailer(Context context, String key, String title, String releaseDate, AppSettings settings, String trailerUrl) {
        MediaUtils.playTrailer(context, key, title, null, settings, trailerUrl);
    }

    /** Before a screen's ads: whether the signed-in user sees any is read again. */
    public static void prepareAds(AppSettings settings, Activity activity, managers.AdHelper adsHandler) {
        if (adsHandler != null) {
            adsHandler.prepare();
        }
    }

    /** The same preparation, under the name the anime screen loads its banner with. */
    public static void initBannerAds(AppSettings settings, Activity activity, managers.AdHelper adsHandler) {
        prepareAds(settings, activity, adsHandler);
    }

    /** The screen's ad slots as showAds shows or hides them, the binding fifth as the anime screen passes it. */
    public static void initInterstitialAds(AppSettings settings, Activity activity, View banner, View mrec,
                                           androidx.databinding.ViewDataBinding binding, View nativeAd) {
        showAds(settings, activity, binding, banner, mrec, nativeAd);
    }

    /** The screen's interstitial, as prepareAds gets it ready. */
    public static void loadInterstitialAd(AppSettings settings, Activity activity, managers.AdHelper adsHandler) {
        prepareAds(settings, activity, adsHandler);
    }

    /** The screen's banner slots, as showAds shows or hides them (the binding comes last here). */
    public static void loadBannerAd(AppSettings settings, Activity activity, View banner, View mrec, View nativeAd,
                                    androidx.databinding.ViewDataBinding binding) {
        showAds(settings, activity, binding, banner, mrec, nativeAd);
    }

    /**
     * The kind a title's downloads are stored under: "1" for a serie, "anime", "streaming", and
     * "0" for a movie or anything else.
     */
    public static String getMediaKey(MediaItem media) {
        String type = media.getType();
        if ("serie".equals(type) || MediaUtils.TYPE_SERIE.equals(type)) {
            return MediaUtils.TYPE_SERIE;
        }
        if (MediaUtils.TYPE_ANIME.equals(type) || MediaUtils.TYPE_STREAMING.equals(type)) {
            return type;
        }
        return MediaUtils.TYPE_MOVIE;
    }

    /**
     * The ad slots of a screen (banner, ad and native containers): shown while ads are on in the
     * settings, gone otherwise. The other slots a screen may pass are left as they are.
     */
    public static void showAds(AppSettings settings, Activity activity, androidx.databinding.ViewDataBinding binding,
                               View banner, View mrec, View nativeAd) {
        int visibility = settings.getSettings().getAdsEnabled() == 1 ? View.VISIBLE : View.GONE;
        for (int id : new int[]{com.pritavan.R.id.banner_container, com.pritavan.R.id.ad_container, com.pritavan.R.id.native_ad_container}) {
            View slot = binding.getRoot().findViewById(id);
            if (slot != null) {
                slot.setVisibility(visibility);
            }
        }
    }
}
