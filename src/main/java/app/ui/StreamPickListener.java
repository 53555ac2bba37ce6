/*
 * Handles a pick in the episode quality dialog that QualitySelectListener builds. With
 * player-selection setting 1, it opens a full-width bottom dialog. Its four player rows and close
 * button each get a listener, and the row listeners carry the originating QualitySelectListener,
 * stream list, picked index, item and dialog. Any other setting starts playback of the picked URL
 * at once through the episode view holder. The holder and its adapter's config and context are all
 * reached through the stored QualitySelectListener.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pritavan.R;

import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.EpisodeActionClickListener;
import app.ui.listeners.ItemActionListener;
import app.ui.listeners.PlayerChoiceListener;
import app.media.MediaItem;
import quality.QualityOption;

import java.util.ArrayList;

public final class StreamPickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ArrayList arrayList = this.streams;
        MediaItem mediaItem = this.item;
        QualitySelectListener qualitySelectListener = this.qualityListener;
        EpisodeAdapter.EpisodeViewHolder streamDialogHost = qualitySelectListener.host;
        // The setting is read on each pick, so a change takes effect without rebuilding the
        // quality list.
        if (streamDialogHost.outer.config.getSettings().getPlayerSelection() == 1) {
            Dialog dialog = new Dialog(streamDialogHost.outer.context);
            WindowManager.LayoutParams attributes = androidx.appcompat.widget.q_2.c(0,
                    androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.amazon.device.ads.x_2.f(dialog, attributes);
            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog is anchored to
            // the bottom and fills the window.
            attributes.gravity = 80;
            attributes.width = -1;
            attributes.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each row listener receives the whole list and the index, not a single resolved URL.
            linearLayout.setOnClickListener(new ItemActionListener(qualitySelectListener, arrayList, i, mediaItem, dialog, 2));
            linearLayout2.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(qualitySelectListener, arrayList, i, mediaItem, dialog, 4));
            linearLayout4.setOnClickListener(new EpisodeActionClickListener(qualitySelectListener, arrayList, i, mediaItem, dialog, 2));
            linearLayout3.setOnClickListener(new PlayerChoiceListener(qualitySelectListener, mediaItem, arrayList, i, dialog, 2));
            // The dialog is shown and its attributes applied, the close button is wired, and then
            // the show-and-apply pair runs again.
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 5));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
        } else {
            // i indexes streams directly because the dialog rows were built in list order.
            EpisodeAdapter.EpisodeViewHolder.startPlayback(streamDialogHost, mediaItem, ((QualityOption) arrayList.get(i)).url);
        }
    }

    public StreamPickListener(QualitySelectListener qualitySelectListener, ArrayList arrayList, MediaItem mediaItem) {
        this.qualityListener = qualitySelectListener;
        this.streams = arrayList;
        this.item = mediaItem;
    }

    public final QualitySelectListener qualityListener;
    public final ArrayList streams;
    public final MediaItem item;
}
