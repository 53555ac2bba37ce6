/*
 * Handles a tap in a stream-quality list, where the tapped position selects a QualityOption from
 * the stored list. When the player-choice setting is 1 it opens a bottom sheet of player rows,
 * each wired with the holder, list, position, item and the sheet itself; otherwise it plays the
 * chosen option's link at once through the episode view holder.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pritavan.R;

import java.util.ArrayList;

import app.media.MediaItem;
import quality.QualityOption;
import app.ui.listeners.ActionClickListener4;
import app.ui.listeners.ItemActionListener;
import app.ui.listeners.SimpleDismissListener;

public final class StreamDialogClickListener2 implements DialogInterface.OnClickListener {

    public final QualitySelectListener holder;
    public final ArrayList list;
    public final MediaItem item;

    public StreamDialogClickListener2(QualitySelectListener streamDialogHolder, ArrayList arrayList, MediaItem mediaItem) {
        this.holder = streamDialogHolder;
        this.list = arrayList;
        this.item = mediaItem;
    }

    /**
     * i comes from the dialog and is used as an index into list, so the list must match the shown
     * entries in order.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        Dialog dialog;
        ArrayList arrayList = this.list;
        MediaItem mediaItem = this.item;
        QualitySelectListener holder = this.holder;
        EpisodeAdapter.EpisodeViewHolder streamDialogHost = holder.host;
        // Offer the player picker when the settings ask for it, otherwise play right away
        if (streamDialogHost.owner.config.getConfig().getPlayerChoice() == 1) {
            dialog = new Dialog(streamDialogHost.owner.context);
            WindowManager.LayoutParams layoutParams = androidx.appcompat.widget.q_2.c(0,
                    androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.amazon.device.ads.x_2.f(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom and
            // fills the window.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            linearLayout.setOnClickListener(new ActionClickListener4(holder, arrayList, i, mediaItem, dialog, 3));
            linearLayout2.setOnClickListener(new VlcClick(holder, arrayList, i, mediaItem, dialog, 2));
            linearLayout4.setOnClickListener(new WebCastClickListener(i, 1, dialog, holder, mediaItem, arrayList));
            linearLayout3.setOnClickListener(new ItemActionListener(i, 3, dialog, holder, mediaItem, arrayList));
            // The adjusted parameters are applied to the dialog's window after it is shown.
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button gets a dismiss listener bound to this sheet.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            return;
        }
        // Elements of list must be QualityOption, or this cast throws ClassCastException.
        streamDialogHost.startDirectPlayback(0, mediaItem, ((QualityOption) arrayList.get(i)).link);
    }
}
