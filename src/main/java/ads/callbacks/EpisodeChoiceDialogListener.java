/*
 * Handles a tap on a quality option in an episode's choice dialog. When a cast session is
 * connected, the chosen URL goes straight to the controller's startStream. Otherwise the
 * player-mode setting decides between a bottom sheet of player rows and launching the player
 * directly through SerieDetailsActivity.launchPlayer. The sheet's easyplexPlayer row uses
 * StreamOptionHideListener, which launches the player and then dismisses the sheet.
 */
package ads.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.q_2;

import com.amazon.device.ads.x_2;
import com.google.android.gms.cast.framework.Session;
import com.pritavan.R;
import com.pritavan.ui.seriedetails.DetailsHolderAlt;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;
import com.pritavan.ui.seriedetails.SerieDetailsActivity.StreamController;

import java.util.ArrayList;

import app.models.HomeResponse;
import app.ui.VlcClick;
import app.ui.listeners.ActionClickListener4;
import app.ui.listeners.SimpleDismissListener;
import media.AnimeItem;
import app.media.MediaItem;
import quality.QualityOption;

public final class EpisodeChoiceDialogListener implements DialogInterface.OnClickListener {
    public final DetailsHolderAlt detailsHolder;
    public final HomeResponse episode;
    public final ArrayList links;
    public final AnimeItem season;
    public final MediaItem media;

    public EpisodeChoiceDialogListener(DetailsHolderAlt detailsHolder, HomeResponse episode, ArrayList links, AnimeItem season, MediaItem media) {
        this.detailsHolder = detailsHolder;
        this.episode = episode;
        this.links = links;
        this.season = season;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        StreamController controller = detailsHolder.controller;
        Session session = controller.activity.castSession;
        // A null session and a disconnected one are both treated as not casting, so local playback
        // is used.
        if (session != null && session.isConnected()) {
            controller.startStream(episode, ((QualityOption) links.get(index)).url);
        } else {
            SerieDetailsActivity activity = controller.activity;
            // Player mode 1 lets the user pick a player from a bottom dialog
            if (activity.preferences.getSettings().getPlayerMode() == 1) {
                Dialog dialog = new Dialog(activity);
                // Feature 1 is Window.FEATURE_NO_TITLE, removing the title bar;
                // setCancelable(false) stops the back key from closing the sheet.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.setCancelable(false);
                WindowManager.LayoutParams params = q_2.c(0, dialog.getWindow());
                x_2.f(dialog, params);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-size sheet
                // anchored at the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                ((LinearLayout) dialog.findViewById(R.id.webCast))
                        .setOnClickListener(new ActionClickListener4(detailsHolder, episode, links, index, dialog, 13));
                vlc.setOnClickListener(new VlcClick(detailsHolder, links, index, season, dialog, 9));
                mxPlayer.setOnClickListener(new VlcClick(detailsHolder, links, index, season, dialog, 5));
                easyplexPlayer.setOnClickListener(new StreamOptionHideListener(detailsHolder, links, index, season, episode, media, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog, 11));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            } else {
                // Any mode other than 1 skips the sheet; for example, mode 0 with a tap on entry 1
                // launches the player with links.get(1).url, the season, the episode and the
                // media.
                SerieDetailsActivity.launchPlayer(activity, ((QualityOption) links.get(index)).url, season, episode, media);
            }
        }
    }
}
