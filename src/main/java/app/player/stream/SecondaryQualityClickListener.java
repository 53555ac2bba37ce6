/*
 * Handles a tap in the quality list built by SecondarySourceSelectionCallback and sends the chosen
 * QualityOption URL to Cast, to a player-choice bottom sheet, or to direct playback. It mirrors
 * QualityClickListener but carries no episode index. Direct playback therefore uses index 0, and
 * the sheet's rows are built without an index. Cast wins when the session is connected, and the
 * sheet appears only when the player-chooser setting equals 1.
 */
package app.player.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;

import java.util.ArrayList;

import app.player.stream.StreamChoiceListener;
import app.ui.listeners.ItemActionListener;
import app.ui.listeners.OptionDismissListener;
import media.AnimeItem;
import app.media.MediaItem;
import quality.QualityOption;

public final class SecondaryQualityClickListener
implements DialogInterface.OnClickListener {
    public final SecondarySourceSelectionCallback callback;
    /**
     * May be null, and a null or disconnected session sends the tap to the sheet or to direct
     * playback.
     */
    public final CastSession session;
    public final ArrayList sources;
    public final MediaItem item;
    public final AnimeItem extraInfo;

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        ArrayList sources = this.sources;
        MediaItem mediaItem = this.item;
        AnimeItem animeItem = this.extraInfo;
        SecondarySourceSelectionCallback secondarySourceSelectionCallback = this.callback;
        CommentsPresenter.CommentsDialogListener.ActionOwner actionOwner = secondarySourceSelectionCallback.owner;
        CastSession castSession = this.session;
        if (castSession != null && castSession.isConnected()) {
            // A connected session receives the URL at once, and the chooser setting is not
            // consulted.
            CommentsPresenter.CommentsDialogListener.playOnCast(actionOwner.dialogListener, castSession, ((QualityOption) sources.get(position)).url, mediaItem);
        } else if (actionOwner.dialogListener.presenter.settings.getSettings().getPlayerChooser() == 1) {
            // Each sheet row gets the same callback, sources and position, so every player choice
            // plays the tapped quality.
            CommentsPresenter.CommentsDialogListener dialogListener = actionOwner.dialogListener;
            Dialog dialog = new Dialog(dialogListener.presenter.context);
            WindowManager.LayoutParams layoutParams = androidx.appcompat.widget.q_2.c(0,
                    androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.amazon.device.ads.x_2.f(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both dimensions, which gives a
            // full-screen window anchored at the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            vlc.setOnClickListener(new StreamChoiceListener(secondarySourceSelectionCallback, sources, position, mediaItem, dialog, 6));
            mxPlayer.setOnClickListener(new ItemActionListener(secondarySourceSelectionCallback, sources, position, mediaItem, dialog, 8));
            webCast.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(secondarySourceSelectionCallback, sources, position, mediaItem, dialog, 10));
            // The easyplexPlayer row plays with episode index 0 and then dismisses the sheet.
            easyplexPlayer.setOnClickListener(new SecondaryPlayActionClickListener(secondarySourceSelectionCallback, mediaItem, animeItem, sources, position, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button's listener holds only the dialog.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new OptionDismissListener(dialog, 9));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // This is the fallback when not casting and the chooser setting is anything but 1.
            CommentsPresenter.CommentsDialogListener.playStream(actionOwner.dialogListener, mediaItem, 0, animeItem, ((QualityOption) sources.get(position)).url);
        }
    }

    public SecondaryQualityClickListener(SecondarySourceSelectionCallback secondarySourceSelectionCallback, CastSession castSession, ArrayList sources, MediaItem mediaItem, AnimeItem animeItem) {
        this.callback = secondarySourceSelectionCallback;
        this.session = castSession;
        this.sources = sources;
        this.item = mediaItem;
        this.extraInfo = animeItem;
    }
}
