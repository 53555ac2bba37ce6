package com.pritavan.ui.details;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.pritavan.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.episodes.Episode;
import app.models.HomeResponse;
import app.provider.PreferenceDaoFactory;
import app.provider.StreamHostOwner;
import media.AnimeItem;
import quality.QualityOption;
import settings.AppSettings;

/**
 * What the movie, serie and anime details screens share: the cast of a link, the bottom sheets'
 * window, the licence check, the history's episode, the rewarded ads, the qualities' labels and the small parsers.
 */
public final class DetailsScreens {

    private DetailsScreens() {
    }

    /** The licence check: true only while the app's own provider holds a licence value. */
    public static boolean licensed(Activity activity) {
        Object licence = new PreferenceDaoFactory(new StreamHostOwner(), activity::getApplication, 2).get();
        return Boolean.TRUE.equals(licence);
    }

    /** Sends a link to the connected cast device as the only item of its queue. */
    public static void castLink(CastSession session, String title, String subtitle, String image, String url) {
        RemoteMediaClient client = session.getRemoteMediaClient();
        if (client == null) {
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
        if (!TextUtils.isEmpty(image)) {
            metadata.addImage(new WebImage(Uri.parse(image)));
        }
        MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).setMediaTracks(new ArrayList<>()).build();
        MediaQueueItem item = new MediaQueueItem.Builder(info).setAutoplay(true).build();
        client.queueLoad(new MediaQueueItem[]{item}, 0, 0, null);
    }

    /** The history's episode among the season's, else the season's first. */
    public static Episode findEpisode(HomeResponse response, AnimeItem history) {
        List<Episode> episodes = response == null ? null : response.getEpisodes();
        if (episodes == null || episodes.isEmpty()) {
            return null;
        }
        if (history != null && history.episodeId != null) {
            for (Episode episode : episodes) {
                if (history.episodeId.equals(String.valueOf(episode.getId()))) {
                    return episode;
                }
            }
        }
        return episodes.get(0);
    }

    /**
     * A dialog with no title showing the layout, and the window params of a full-size bottom sheet
     * (to set once the dialog is shown).
     */
    public static WindowManager.LayoutParams bottomSheet(Dialog dialog, int layout, boolean cancelable) {
        dialog.requestWindowFeature(1);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
        com.amazon.device.ads.x_2.f(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        return params;
    }

    /** The cast button's one-time overlay, built (not shown). */
    public static IntroductoryOverlay castOverlay(Activity activity, IntroductoryOverlay previous,
                                                  IntroductoryOverlay.OnOverlayDismissedListener onDismissed) {
        if (previous != null) {
            previous.remove();
        }
        return new IntroductoryOverlay.Builder(activity, null)
                .setTitleText(activity.getString(R.string.introducing_cast))
                .setSingleTime()
                .setOnOverlayDismissedListener(onDismissed)
                .build();
    }

    /** Where a loaded AdMob rewarded ad is kept (null once one fails to load). */
    public interface RewardedAdKeeper {
        void keep(RewardedAd ad);
    }

    /**
     * The rewarded ads that unlock a title: AdMob's (handed to the keeper) and MAX's, each loaded
     * when its unit is set and none is kept. Gives the MAX ad to keep.
     */
    public static MaxRewardedAd loadRewardedAds(Activity activity, AppSettings settings, RewardedAd admobAd,
                                                RewardedAdKeeper keeper, MaxRewardedAd maxAd) {
        String admobUnit = settings.getSettings().getAdUnitIdRewarded();
        if (!TextUtils.isEmpty(admobUnit) && admobAd == null) {
            RewardedAd.load(activity, admobUnit, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    keeper.keep(ad);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    keeper.keep(null);
                }
            });
        }
        String maxUnit = settings.getSettings().getApplovinRewardUnitId();
        if (!TextUtils.isEmpty(maxUnit) && maxAd == null) {
            maxAd = MaxRewardedAd.getInstance(maxUnit, activity);
            maxAd.loadAd();
        }
        return maxAd;
    }

    /** The labels of the resolved qualities, for the quality dialogs. */
    public static CharSequence[] qualityLabels(List<QualityOption> qualities) {
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).quality;
        }
        return labels;
    }

    /** "2019-05-01" gives "2019", an empty date ""; a date that is not yyyy-MM-dd is refused. */
    public static String releaseYear(String date) throws ParseException {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        return new SimpleDateFormat("yyyy", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
    }

    /** A number, or 0 for none or a malformed one. */
    public static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
