/*
 * Handles a pick in a quality list for a media item. With a connected Cast session, the chosen
 * stream URL is cast. Otherwise it is played on the device. For device play, player-selection
 * setting 1 opens a full-width bottom dialog whose four player rows each get a listener carrying
 * the holder, stream list, picked index, item and dialog. Any other setting plays the chosen
 * quality directly through playQuality.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;

import app.ui.listeners.OptionDismissListener;
import app.media.MediaItem;
import quality.QualityOption;
import episodes.EpisodeItem;
import app.ui.CommentClickHandler.Callbacks.SourceHolder;
import java.util.ArrayList;

public final class CastQualityListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MediaItem mediaItem = this.item;
        ArrayList arrayList = this.streams;
        EpisodeItem episodeItem = this.qualityItem;
        int i2 = this.flag;
        SourceHolder sourceHolder = this.holder;
        CommentClickHandler.Callbacks callbacks = sourceHolder.outer;
        CastSession session = androidx.appcompat.widget.o_2.c(callbacks.outer.context);
        // A null session and a disconnected one are treated alike: both fall back to playback on
        // the device.
        if (session == null || !session.isConnected()) {
            CommentClickHandler commentClickHandler = callbacks.outer;
            // Setting value 1 asks the user which player to use; any other value plays the chosen
            // quality at once.
            if (commentClickHandler.settings.getSettings().getPlayerSelection() == 1) {
                Dialog dialog = new Dialog(commentClickHandler.context);
                WindowManager.LayoutParams attributes = androidx.appcompat.widget.q_2.c(0,
                        androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                com.amazon.device.ads.x_2.f(dialog, attributes);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog window fills
                // the screen anchored to the bottom.
                attributes.gravity = 80;
                attributes.width = -1;
                attributes.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                linearLayout.setOnClickListener(new SourceChoiceClickListener(sourceHolder, arrayList, i, mediaItem, episodeItem, dialog));
                linearLayout2.setOnClickListener(new SourceDialogClickListener(sourceHolder, arrayList, i, mediaItem, i2, dialog, 0));
                linearLayout4.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(sourceHolder, arrayList, i, mediaItem, dialog, 5));
                linearLayout3.setOnClickListener(new SourceClickListener(sourceHolder, mediaItem, arrayList, i, i2, dialog));
                // The dialog is shown before the layout attributes are applied to its window. The
                // close button is then wired, and the show-and-apply pair runs again.
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new OptionDismissListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                return;
            }
            CommentClickHandler.Callbacks.playQuality(callbacks, mediaItem, ((QualityOption) arrayList.get(i)).url, ((QualityOption) arrayList.get(i)).quality, i2);
            return;
        }
        // Casting sends only the stream URL; the quality label and the flag are used only on the
        // device path.
        callbacks.castQuality(session, mediaItem, ((QualityOption) arrayList.get(i)).url);
    }

    public CastQualityListener(SourceHolder sourceHolder, MediaItem mediaItem, ArrayList arrayList, EpisodeItem episodeItem, int i) {
        this.holder = sourceHolder;
        this.item = mediaItem;
        this.streams = arrayList;
        this.qualityItem = episodeItem;
        this.flag = i;
    }

    public final SourceHolder holder;
    public final MediaItem item;
    public final ArrayList streams;
    public final EpisodeItem qualityItem;
    public final int flag;
}
