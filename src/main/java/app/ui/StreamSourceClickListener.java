/*
 * One DialogInterface click listener serves three dialogs, selected by kind. The three Object
 * fields hold that dialog's data and are cast back on each click, and the tapped index i picks an
 * entry. Kind 0 plays stream link i of the first episode in a HomeResponse. It saves the link's
 * subtitle, then opens an embed page, resolves a castable link, casts to a connected session,
 * offers a player sheet or plays locally. Kind 1 sets a player's speed from parallel lists of
 * speeds and labels. Any other kind plays quality i of a list through a default ad host.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.Session;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import adhost.AdHostOwner;
import app.ui.listeners.ActionClickListener4;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.CategoryDismissListener;
import app.ui.listeners.DialogOptionClickListener;
import app.ui.listeners.EpisodeActionClickListener;
import app.ui.listeners.PlayerChoiceListener;
import resolver.CastPlayerHelper;
import playerstate.EasyPlexPlayerState;
import app.models.HomeResponse;
import app.media.MediaItem;
import playerstate.PlayerStateProvider;
import quality.QualityOption;
import speed.SpeedControl;
import app.media.MediaItem;
import settings.AppSettings;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    /**
     * Their types depend on kind. For 0 they are a StreamSourceObserver, a HomeResponse and a
     * MediaItem. For 1 they are a SpeedControl and two ArrayLists. Otherwise they are a
     * CastSourceListener, a MediaItem and a list of QualityOption. A mismatch throws
     * ClassCastException on the click.
     */
    public final Object dataA;
    public final Object dataB;
    public final Object dataC;
    public final int kind;

    public StreamSourceClickListener(int i, Object first, Object second, Object third) {
        this.kind = i;
        this.dataA = first;
        this.dataB = second;
        this.dataC = third;
    }

    /**
     * i is the position of the tapped dialog item and must be a valid index into the list that the
     * kind reads.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object third = this.dataC;
        Object second = this.dataB;
        Object first = this.dataA;
        switch (kind) {
            case 0:
                StreamSourceObserver streamSourceObserver = (StreamSourceObserver) first;
                HomeResponse homeResponse = (HomeResponse) second;
                MediaItem mediaItem = (MediaItem) third;
                // getClass() throws NullPointerException if the observer is null, before any other
                // work.
                streamSourceObserver.getClass();
                // Only episode 0 of the response is used. Subtitle URL and language go into static
                // AppSettings only when non-empty, so a link without subtitles leaves any earlier
                // values in place.
                if (homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getSubtitleUrl() != null && !homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getSubtitleUrl().isEmpty()) {
                    AppSettings.subtitleUrl = homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getSubtitleUrl();
                }
                if (homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getSubtitleLang() != null && !homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getSubtitleLang().isEmpty()) {
                    AppSettings.subtitleLang = homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getSubtitleLang();
                }
                AnimeSourcePresenter.AdTracker adTracker = streamSourceObserver.owner;
                AnimeSourcePresenter streamHostOwner = adTracker.host;
                // The presenter's stream URL is set before branching, so every path below sees it.
                streamHostOwner.streamUrl = mediaItem.getStreamUrl();
                // Stream type 1 overrides castability and player choice: the link opens in
                // EmbedActivity and nothing else runs.
                if (homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getStreamType() == 1) {
                    Intent intent = new Intent(streamHostOwner.context, EmbedActivity.class);
                    intent.putExtra("link", homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getLink());
                    streamHostOwner.context.startActivity(intent);
                    return;
                }
                // A castable link is resolved by CastPlayerHelper; the callback is set before
                // load() so the result reaches AnimeSourceHolder's onQualitiesReady or onError.
                if (homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getCastable() == 1) {
                    String link = homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getLink();
                    CastPlayerHelper castPlayerHelper = new CastPlayerHelper(streamHostOwner.context);
                    castPlayerHelper.callback = new AnimeSourceHolder(adTracker, mediaItem);
                    castPlayerHelper.load(link);
                    return;
                }
                Session session = androidx.appcompat.widget.o_2.c(streamHostOwner.context);
                // A connected session takes the raw link directly, skipping the player preference.
                if (session != null && session.isConnected()) {
                    AnimeSourcePresenter.AdTracker.castLink(adTracker, mediaItem, homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getLink());
                    return;
                }
                // Player choice 1 shows the player sheet; any other value plays the link locally.
                if (streamHostOwner.userPrefs.get().getPlayerChoice() == 1) {
                    Dialog dialog = new Dialog(streamHostOwner.context);
                    WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                            androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.amazon.device.ads.x_2.f(dialog, params);
                    // Gravity.BOTTOM (80) and MATCH_PARENT (-1) make the sheet span the window
                    // from the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each row listener gets the observer, response, index, item and dialog, so
                    // the chosen player can look up the same stream link.
                    linearLayout.setOnClickListener(new ButtonClickListener(streamSourceObserver, homeResponse, i, mediaItem, dialog, 2));
                    linearLayout2.setOnClickListener(new ActionClickListener4(streamSourceObserver, homeResponse, i, mediaItem, dialog, 2));
                    linearLayout4.setOnClickListener(new VlcClick(streamSourceObserver, homeResponse, i, mediaItem, dialog, 1));
                    linearLayout3.setOnClickListener(new StreamOptionClickListener(streamSourceObserver, mediaItem, homeResponse, i, dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CategoryDismissListener(dialog, 5));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    return;
                }
                AnimeSourcePresenter.AdTracker.playLocally(adTracker, mediaItem, homeResponse.getEpisodes().get(0).getStreamLinks().get(i).getLink());
                return;
            case 1:
                SpeedControl speedControl = (SpeedControl) first;
                ArrayList arrayList = (ArrayList) second;
                ArrayList arrayList2 = (ArrayList) third;
                // Only the first value changes; the second constructor argument is copied from the
                // current parameters.
                PlaybackParameters playbackParameters = speedControl.player.getPlaybackParameters();
                PlaybackParameters playbackParameters2 = new PlaybackParameters(((Float) arrayList.get(i)).floatValue(), playbackParameters.d);
                speedControl.player.setPlaybackParameters(playbackParameters2);
                PlayerStateProvider state = speedControl.stateSource.getState();
                // The lists are parallel: for speeds [0.5, 1.0, 2.0] with labels ["0.5x",
                // "Normal", "2x"], tapping index 2 sets speed 2.0 and the label "Speed (2x)".
                String str = "Speed (" + ((String) arrayList2.get(i)) + ")";
                ((EasyPlexPlayerState) state).speedLabel.set(str);
                // The dialog is closed only after the speed and label are applied.
                dialogInterface.dismiss();
                return;
            default:
                AdHostOwner.DefaultAdHost.CastSourceListener castSourceListener = (AdHostOwner.DefaultAdHost.CastSourceListener) first;
                MediaItem mediaItem2 = (MediaItem) second;
                ArrayList arrayList3 = (ArrayList) third;
                AdHostOwner.DefaultAdHost defaultAdHost = castSourceListener.adHost;
                Session session2 = androidx.appcompat.widget.o_2.c(defaultAdHost.host.context);
                // As in kind 0, a connected session receives quality i's URL and the method ends.
                if (session2 != null && session2.isConnected()) {
                    defaultAdHost.castLink(mediaItem2, ((QualityOption) arrayList3.get(i)).url);
                    return;
                }
                AdHostOwner adHostOwner = defaultAdHost.host;
                // Player choice 1 shows the same bottom sheet, with listeners that carry the
                // quality list and index.
                if (adHostOwner.userPrefs.get().getPlayerChoice() == 1) {
                    Dialog dialog2 = new Dialog(adHostOwner.context);
                    WindowManager.LayoutParams params2 = androidx.appcompat.widget.q_2.c(0,
                            androidx.activity.j_2.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
                    com.amazon.device.ads.x_2.f(dialog2, params2);
                    params2.gravity = 80;
                    params2.width = -1;
                    params2.height = -1;
                    LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout7 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout8 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                    linearLayout5.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(castSourceListener, arrayList3, i, mediaItem2, dialog2, 7));
                    linearLayout6.setOnClickListener(new EpisodeActionClickListener(castSourceListener, arrayList3, i, mediaItem2, dialog2, 7));
                    linearLayout8.setOnClickListener(new PlayerChoiceListener(castSourceListener, arrayList3, i, mediaItem2, dialog2, 4));
                    linearLayout7.setOnClickListener(new DialogOptionClickListener(castSourceListener, mediaItem2, arrayList3, i, dialog2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params2);
                    androidx.appcompat.widget.q_2.k(dialog2, 13, dialog2.findViewById(R.id.bt_close), params2);
                    return;
                }
                // Otherwise quality i's URL is launched directly, with the item's title.
                defaultAdHost.launchPlayer(mediaItem2, ((QualityOption) arrayList3.get(i)).url, mediaItem2.getTitle());
                return;
        }
    }
}
