/*
 * Handles a row choice in a stream list dialog, where position is the chosen row, by choosing one
 * of four flows from type. Types 0 and 2 first send the chosen quality to a connected cast session
 * if there is one. If not, they open a bottom sheet with four player buttons when the player-type
 * setting is 1, and otherwise play on the device; the default type does the same without the cast
 * check. Type 1 instead checks the chosen stream's flags to open an embed page, fetch subtitles or
 * start playback.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EmbedActivity;
import com.pritavan.ui.seriedetails.EpisodeDetailsActivity;

import androidx.activity.j_2;
import androidx.appcompat.widget.o_2;
import androidx.appcompat.widget.q_2;
import androidx.appcompat.widget.p_2;
import com.amazon.device.ads.x_2;

import ads.callbacks.EpisodeDetailsHolder;
import adhost.AdHostOwner;
import adhost.AdHostOwner.DefaultAdHost;
import app.media.MediaItem;
import app.models.HomeResponse;
import app.ui.listeners.ActionClickListener4;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.DialogCloseListener;
import listeners.PlayerOptionListener;
import quality.QualityOption;
import app.episodes.Episode;
import app.episodes.StreamLink;

import java.util.ArrayList;

public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {
    public final Object holder;
    public final Object list;
    public final Parcelable movie;
    // Selects which screen this listener was created for.
    public final int type;

    /**
     * Fixes type 3, which has no case of its own and so uses the default branch with an
     * EpisodeDetailsHolder.
     */
    public StreamChoiceListener2(EpisodeDetailsHolder episodeDetailsHolder, ArrayList arrayList, MediaItem mediaItem) {
        this.type = 3;
        this.holder = episodeDetailsHolder;
        this.list = arrayList;
        this.movie = mediaItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        int type = this.type;

        Object listObj = this.list;
        Parcelable media = this.movie;
        Object holderObj = this.holder;
        // Each case casts holder, list and movie to the types its creator supplied for that type;
        // a mismatch throws ClassCastException.
        switch (type) {
            case 0:
                AnimeSourceHolder animeSourceHolder = (AnimeSourceHolder) holderObj;

                MediaItem mediaItem = (MediaItem) media;
                ArrayList arrayList = (ArrayList) listObj;

                AnimeSourcePresenter.AdTracker adTracker = animeSourceHolder.holder;
                Session session = o_2.c(adTracker.outer.context);
                // If the Session is null or not connected, playback stays local. Only a connected
                // session sends the quality URL at position to the cast path.
                if (session == null || !session.isConnected()) {
                    AnimeSourcePresenter animeSourcePresenter = adTracker.outer;
                    // Player type 1 shows a chooser sheet instead of playing right away; any other
                    // value plays the chosen URL on the device.
                    if (animeSourcePresenter.settings.get().getPlayerType() == 1) {
                        Dialog dialog = new Dialog(animeSourcePresenter.context);
                        WindowManager.LayoutParams layoutParams = q_2.c(0, j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                        x_2.f(dialog, layoutParams);
                        // In the Android API, 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the
                        // sheet sits at the bottom and fills the window.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        View findViewById = (LinearLayout) dialog.findViewById(R.id.vlc);
                        View findViewById2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        View findViewById3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        View findViewById4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each of the four rows gets a listener carrying the same holder, list,
                        // position, media and dialog, plus a kind value that selects the action
                        // inside that listener class.
                        findViewById.setOnClickListener(new StreamDialogAction(animeSourceHolder, arrayList, position, mediaItem, dialog, 0));
                        findViewById2.setOnClickListener(new ButtonClickListener(animeSourceHolder, arrayList, position, mediaItem, dialog, 1));
                        findViewById4.setOnClickListener(new ActionClickListener4(animeSourceHolder, arrayList, position, mediaItem, dialog, 1));
                        findViewById3.setOnClickListener(new VlcClick(animeSourceHolder, mediaItem, arrayList, position, dialog, 0));
                        dialog.show();
                        // The attributes are applied after show() so that the bottom gravity and
                        // full size take effect on the window being shown.
                        dialog.getWindow().setAttributes(layoutParams);
                        p_2.k(dialog, 7, dialog.findViewById(R.id.bt_close), layoutParams);
                        return;
                    }
                    // playOnDevice is a static helper that takes the tracker explicitly along with
                    // the URL of the quality at position.
                    AnimeSourcePresenter.AdTracker.playOnDevice(adTracker, mediaItem, ((QualityOption) arrayList.get(position)).url);
                    return;
                }
                AnimeSourcePresenter.AdTracker.playOnCast(adTracker, mediaItem, ((QualityOption) arrayList.get(position)).url);
                return;
            case 1:
                SourceSelectionObserver sourceSelectionObserver = (SourceSelectionObserver) holderObj;
                MediaItem mediaItem2 = (MediaItem) media;
                HomeResponse homeResponse = (HomeResponse) listObj;

                EpisodeAdapter.EpisodeViewHolder episodePresenter = sourceSelectionObserver.holder;
                // The media name is stored as the adapter's current title before any of the three
                // paths runs.
                episodePresenter.outer.currentTitle = mediaItem2.getName();
                // The flags of the stream at position in the first episode choose the path. Embed
                // 1 opens EmbedActivity with the stream's link; otherwise direct 1 fetches
                // subtitles for the media; otherwise playback starts with the link. Because embed
                // is checked first, a stream with both flags set to 1 opens the embed page.
                if (((StreamLink) ((Episode) homeResponse.getEpisodes().get(0)).getStreams().get(position)).getEmbed() == 1) {
                    EpisodeAdapter episodeAdapter = episodePresenter.outer;
                    Intent intent = new Intent(episodeAdapter.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamLink) ((Episode) homeResponse.getEpisodes().get(0)).getStreams().get(position)).getLink());
                    episodeAdapter.context.startActivity(intent);
                    return;
                } else if (((StreamLink) ((Episode) homeResponse.getEpisodes().get(0)).getStreams().get(position)).getDirect() == 1) {
                    EpisodeAdapter.EpisodeViewHolder.fetchSubtitles(episodePresenter, mediaItem2);
                    return;
                } else {
                    EpisodeAdapter.EpisodeViewHolder.startPlayback(episodePresenter, mediaItem2, ((StreamLink) ((Episode) homeResponse.getEpisodes().get(0)).getStreams().get(position)).getLink());
                    return;
                }
            case 2:
                DefaultAdHost.Wrapper wrapper = (DefaultAdHost.Wrapper) holderObj;
                MediaItem mediaItem3 = (MediaItem) media;
                ArrayList arrayList2 = (ArrayList) listObj;
                // Same cast-then-player-type flow as type 0, but through DefaultAdHost, whose
                // on-device play also takes the media's external id.
                DefaultAdHost defaultAdHost = wrapper.host;
                Session castSession = o_2.c(defaultAdHost.outer.context);
                if (castSession == null || !castSession.isConnected()) {
                    AdHostOwner defaultAdHost2 = defaultAdHost.outer;
                    if (defaultAdHost2.settings.get().getPlayerType() == 1) {
                        Dialog dialog2 = new Dialog(defaultAdHost2.context);
                        WindowManager.LayoutParams layoutParams2 = q_2.c(0, j_2.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                        x_2.f(dialog2, layoutParams2);
                        layoutParams2.gravity = 80;
                        layoutParams2.width = -1;
                        layoutParams2.height = -1;
                        View findViewById5 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                        View findViewById6 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                        View findViewById7 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                        View findViewById8 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                        // The rows use kinds 2, 2, 6 and 8 in their listener classes, and the
                        // close button gets a DialogCloseListener with kind 9.
                        findViewById5.setOnClickListener(new PlayerOptionListener(wrapper, arrayList2, position, mediaItem3, dialog2, 2));
                        findViewById6.setOnClickListener(new StreamDialogAction(wrapper, arrayList2, position, mediaItem3, dialog2, 2));
                        findViewById8.setOnClickListener(new ButtonClickListener(wrapper, arrayList2, position, mediaItem3, dialog2, 6));
                        findViewById7.setOnClickListener(new ActionClickListener4(wrapper, mediaItem3, arrayList2, position, dialog2, 8));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog2, 9));
                        dialog2.show();
                        dialog2.getWindow().setAttributes(layoutParams2);
                        return;
                    }
                    defaultAdHost.playOnDevice(mediaItem3, ((QualityOption) arrayList2.get(position)).url, mediaItem3.getExternalId());
                    return;
                }
                defaultAdHost.playOnCast(mediaItem3, ((QualityOption) arrayList2.get(position)).url);
                return;
            default:
                EpisodeDetailsHolder episodeDetailsHolder = (EpisodeDetailsHolder) holderObj;
                ArrayList arrayList3 = (ArrayList) listObj;

                MediaItem mediaItem4 = (MediaItem) media;
                EpisodeDetailsActivity episodeDetailsActivity = episodeDetailsHolder.activity;
                // There is no cast check here: the activity either opens the sheet or plays the
                // quality at position itself.
                if (episodeDetailsActivity.settings.get().getPlayerType() == 1) {
                    Dialog dialog3 = new Dialog(episodeDetailsActivity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and setCancelable(false) below stops
                    // back presses and outside touches from closing this sheet.
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_bottom_stream);
                    dialog3.setCancelable(false);
                    WindowManager.LayoutParams layoutParams3 = q_2.c(0, dialog3.getWindow());
                    x_2.f(dialog3, layoutParams3);
                    layoutParams3.gravity = 80;
                    layoutParams3.width = -1;
                    layoutParams3.height = -1;
                    View findViewById9 = (LinearLayout) dialog3.findViewById(R.id.vlc);
                    View findViewById10 = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                    View findViewById11 = (LinearLayout) dialog3.findViewById(R.id.easyplexPlayer);
                    View findViewById12 = (LinearLayout) dialog3.findViewById(R.id.webCast);
                    findViewById9.setOnClickListener(new StreamDialogAction(episodeDetailsHolder, arrayList3, position, mediaItem4, dialog3, 7));
                    findViewById10.setOnClickListener(new ButtonClickListener(episodeDetailsHolder, arrayList3, position, mediaItem4, dialog3, 11));
                    findViewById12.setOnClickListener(new ActionClickListener4(episodeDetailsHolder, arrayList3, position, mediaItem4, dialog3, 12));
                    findViewById11.setOnClickListener(new VlcClick(episodeDetailsHolder, mediaItem4, arrayList3, position, dialog3, 8));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(layoutParams3);
                    p_2.k(dialog3, 17, dialog3.findViewById(R.id.bt_close), layoutParams3);
                    return;
                }
                episodeDetailsActivity.playStream(mediaItem4, ((QualityOption) arrayList3.get(position)).url);
                return;
        }
    }

    /**
     * General constructor. The caller must pass objects that match type, because onClick casts
     * them without checking.
     */
    public StreamChoiceListener2(Object holder, Parcelable movie, Object list, int type) {
        this.type = type;
        this.holder = holder;
        this.movie = movie;
        this.list = list;
    }
}
