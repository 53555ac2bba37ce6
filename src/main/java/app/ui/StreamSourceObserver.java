/*
 * Receives the server response for an anime episode and decides how its stream is played. The
 * first episode's flags and the app settings are checked in a fixed order: stream disabled,
 * quality chooser, embed page, host resolving, an active cast session, and finally the player
 * chooser. The first condition that holds decides the path and returns. The episode's request
 * header and user agent are copied into shared static settings before playback, so later players
 * read them. A failed request shows the same not-available toast as a disabled stream.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.Session;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import resolver.CastPlayerHelper;
import app.episodes.Episode;
import episodes.EpisodeItem;
import app.episodes.StreamLink;
import app.models.HomeResponse;
import app.player.dialogs.PlayerDialogClickListener;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.media.MediaItem;
import settings.AppSettings;

public final class StreamSourceObserver implements Observer {
    public final AnimeSourcePresenter.AdTracker owner;
    public final EpisodeItem media;

    @Override 
    public final void onNext(@NotNull Object o) {
        HomeResponse homeResponse2 = (HomeResponse) o;
        // Only the first episode of the response is read; an empty episode list throws here.
        int enableStream = ((Episode) homeResponse2.getEpisodes().get(0)).getEnableStream();
        AnimeSourcePresenter.AdTracker adTracker2 = this.owner;
        // Any value other than exactly 1 counts as disabled.
        if (enableStream != 1) {
            Context context = adTracker2.outer.context;
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
            return;
        }
        int g1 = adTracker2.outer.settingsManager.getSettings().getEnableQualityChooser();
        AnimeSourcePresenter animeSourcePresenter = adTracker2.outer;
        EpisodeItem episodeItem = this.media;
        if (g1 == 1) {
            // One row per video, labelled by server. Row i maps to video i, which
            // StreamSourceClickListener reads from the same response.
            String[] strArr = new String[((Episode) homeResponse2.getEpisodes().get(0)).getVideos().size()];
            for (int i = 0; i < ((Episode) homeResponse2.getEpisodes().get(0)).getVideos().size(); i++) {
                strArr[i] = String.valueOf(((StreamLink) ((Episode) homeResponse2.getEpisodes().get(0)).getVideos().get(i)).getServer());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(animeSourcePresenter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            builder.setItems(strArr, new StreamSourceClickListener(0, this, homeResponse2, MediaItem.of(episodeItem)));
            builder.show();
            return;
        }
        // A null or empty value leaves the previous static header as it was rather than clearing
        // it.
        if (episodeItem.getHeader() != null && !episodeItem.getHeader().isEmpty()) {
            AppSettings.header = episodeItem.getHeader();
        }
        if (episodeItem.getUserAgent() != null && !episodeItem.getUserAgent().isEmpty()) {
            AppSettings.userAgent = episodeItem.getUserAgent();
        }
        String u = episodeItem.getLink();
        // Recorded before the embed, resolver, cast and player branches, so it is set whichever of
        // them is taken.
        animeSourcePresenter.currentEpisodeId = episodeItem.getId();
        // An embed value of 1 opens the link in EmbedActivity instead of a player.
        if (episodeItem.getEmbed() == 1) {
            Intent intent = new Intent(animeSourcePresenter.context, EmbedActivity.class);
            intent.putExtra("link", u);
            animeSourcePresenter.context.startActivity(intent);
            return;
        }
        // A value of 1 sends the first video's link to a resolver, with this tracker and the item
        // set as its callback.
        if (episodeItem.getSupportedHosts() == 1) {
            String m2 = ((StreamLink) ((Episode) homeResponse2.getEpisodes().get(0)).getVideos().get(0)).getLink();
            CastPlayerHelper castPlayerHelper = new CastPlayerHelper(animeSourcePresenter.context);
            castPlayerHelper.callback = new AnimeSourceHolder(adTracker2, MediaItem.of(episodeItem));
            castPlayerHelper.resolve(m2);
            return;
        }
        Session session = androidx.appcompat.widget.o_2.c(animeSourcePresenter.context);
        // With a connected cast session the episode's own link is cast instead of played on the
        // device.
        if (session != null && session.isConnected()) {
            AnimeSourcePresenter.AdTracker.castStream(adTracker2, episodeItem, episodeItem.getLink());
            return;
        }
        // Without the player chooser the episode's own link plays directly, not a video from the
        // response.
        if (animeSourcePresenter.settingsManager.getSettings().getEnablePlayerChooser() != 1) {
            AnimeSourcePresenter.AdTracker.playStream(adTracker2, episodeItem, episodeItem.getLink());
            return;
        }
        // Otherwise a bottom dialog offers four player choices, and each choice's listener gets
        // this observer, the episode and the dialog.
        Dialog dialog2 = new Dialog(animeSourcePresenter.context);
        WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                androidx.activity.j_2.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
        com.amazon.device.ads.x_2.f(dialog2, params);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from the
        // bottom edge.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.vlc);
        LinearLayout linearLayout2 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
        LinearLayout linearLayout3 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
        LinearLayout linearLayout4 = (LinearLayout) dialog2.findViewById(R.id.webCast);
        linearLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(2, this, episodeItem, dialog2));
        linearLayout2.setOnClickListener(new WebCastClickListener(this, episodeItem, dialog2, 1));
        linearLayout4.setOnClickListener(new WebCastClickListener(this, episodeItem, dialog2, 2));
        linearLayout3.setOnClickListener(new PlayerDialogClickListener(this, episodeItem, dialog2, 1));
        dialog2.show();
        // Applied after show, so the gravity and size set above apply to the window that is on
        // screen.
        dialog2.getWindow().setAttributes(params);
        androidx.appcompat.widget.q_2.k(dialog2, 4, dialog2.findViewById(R.id.bt_close), params);
    }

    public StreamSourceObserver(AnimeSourcePresenter.AdTracker adTracker, EpisodeItem episodeItem) {
        this.owner = adTracker;
        this.media = episodeItem;
    }

    @Override 
    public final void onComplete() {
    }

    @Override 
    public final void onError(@NotNull Throwable th) {
        Context context = this.owner.outer.context;
        // Every error gets the same message as a disabled stream.
        Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), Toast.LENGTH_SHORT).show();
    }

    @Override 
    public final void onSubscribe(@NotNull Disposable subscriptionHandle) {
    }
}
