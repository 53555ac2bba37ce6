/*
 * Turns the result of resolving a castable stream link into playback for one anime item. When the
 * resolver reports a single quality, its first URL goes to a connected Cast session if there is
 * one. Without a session, the stored player choice decides between a bottom sheet of player
 * options and the local player. With several qualities it lists their labels in a dialog, and the
 * user's pick passes control to StreamChoiceListener2. The constructor stores one row tracker
 * under four fields, and every path reads its context through holder.host.
 */
package app.ui;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.cast.framework.Session;
import com.pritavan.R;

import java.util.ArrayList;

import app.ui.listeners.ActionClickListener2;
import app.ui.listeners.DismissDialogClickListener;
import resolver.CastPlayerHelper;
import quality.QualityOption;
import app.media.MediaItem;

public final class AnimeSourceHolder implements CastPlayerHelper.CastSourceCallback {
    /**
     * The item whose stream is being resolved; every playback path receives it unchanged.
     */
    public final MediaItem item;
    public final AnimeSourcePresenter.AdTracker holder;
    // The same row, under the names the players sheet's rows read.
    public final AnimeSourcePresenter.AdTracker viewHolder;
    public final AnimeSourcePresenter.AdTracker host;
    public final AnimeSourcePresenter.AdTracker handler;

    public AnimeSourceHolder(AnimeSourcePresenter.AdTracker adTracker, MediaItem mediaItem) {
        this.holder = adTracker;
        this.viewHolder = adTracker;
        this.host = adTracker;
        this.handler = adTracker;
        this.item = mediaItem;
    }

    @Override // cast.CastPlayerHelper.CastSourceCallback
    public final void onError() {
        // A failed resolution only shows a short toast; nothing else runs.
        Toast.makeText(this.holder.host.context, "Error", Toast.LENGTH_SHORT).show();
    }

    /**
     * multipleQualities chooses between playing the first option at once and asking the user; when
     * it is false, arrayList must hold at least one entry or get(0) throws.
     */
    @Override // cast.CastPlayerHelper.CastSourceCallback
    public final void onQualitiesReady(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        MediaItem mediaItem = this.item;
        AnimeSourcePresenter.AdTracker adTracker = this.holder;
        if (!multipleQualities) {
            Session session = androidx.appcompat.widget.o_2.c(adTracker.host.context);
            // Casting wins over the player preference: if the session obtained for the context
            // exists and is connected, the first URL is sent there and the method ends.
            if (session != null && session.isConnected()) {
                AnimeSourcePresenter.AdTracker.castLink(adTracker, mediaItem, arrayList.get(0).url);
                return;
            }
            AnimeSourcePresenter streamHostOwner = adTracker.host;
            // Player choice 1 lets the user pick a player from a sheet; any other value plays the
            // first URL locally at once.
            if (streamHostOwner.userPrefs.get().getPlayerChoice() == 1) {
                Dialog dialog = new Dialog(streamHostOwner.context);
                WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                        androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                com.amazon.device.ads.x_2.f(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet spans the window from
                // the bottom; the params are written to the window after show().
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each row listener gets this holder, the quality list, the item and the dialog,
                // so the chosen player works from the same data and can close the sheet.
                linearLayout.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(this, arrayList, mediaItem, dialog, 2));
                linearLayout2.setOnClickListener(new ActionClickListener2(this, arrayList, mediaItem, dialog, 2));
                linearLayout4.setOnClickListener(new RewardAdClickListener(this, arrayList, mediaItem, dialog, 0));
                linearLayout3.setOnClickListener(new EasyPlexClickListener(this, mediaItem, arrayList, dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            AnimeSourcePresenter.AdTracker.playLocally(adTracker, mediaItem, arrayList.get(0).url);
            return;
        }
        // When multipleQualities is true but the list is null, the flow drops to the "NULL" toast
        // at the end.
        if (arrayList != null) {
            // Labels are copied in list order, so the index the dialog reports to
            // StreamChoiceListener2 is the same index into arrayList; for qualities [720p, 1080p]
            // the items are 0 and 1.
            CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                charSequenceArr[i] = arrayList.get(i).label;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(adTracker.host.context,
                    R.style.MyAlertDialogTheme);
            builder.setTitle(adTracker.host.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(charSequenceArr, new StreamChoiceListener2(this, mediaItem, arrayList, 0));
            builder.show();
            return;
        }
        Toast.makeText(adTracker.host.context, "NULL", Toast.LENGTH_SHORT).show();
    }
}
