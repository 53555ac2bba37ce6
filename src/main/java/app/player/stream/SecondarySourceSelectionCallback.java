/*
 * Receives the result of resolving a source link through CastPlayerHelper and decides how the
 * stream is played, for the flow that has no episode index. With several qualities it shows a
 * titled list and leaves the choice to SecondaryQualityClickListener. With one quality it takes
 * qualities.get(0) and uses the same priority as that listener: a connected Cast session first,
 * then the player-chooser sheet when the setting is 1, then direct playStream with index 0. The
 * owner gives access to the dialog listener, its presenter's context and settings, and the extra
 * info that is passed on.
 */
package app.player.stream;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;

import java.util.ArrayList;

import app.ui.DialogActionListener;
import app.ui.listeners.CloseButtonListener;
import app.ui.listeners.RewardClickListener;
import app.ui.listeners.SourceClickListener;
import resolver.CastPlayerHelper;
import app.ui.WebCastClickListener;
import app.media.MediaItem;
import quality.QualityOption;

public final class SecondarySourceSelectionCallback implements CastPlayerHelper.CastSourceCallback {
    /**
     * Gives the path to the dialog listener and presenter and supplies extraInfo. It is set once
     * in the constructor.
     */
    public final CommentsPresenter.CommentsDialogListener.ActionOwner owner;
    /** The same, under the name the player rows read. */
    public final CommentsPresenter.CommentsDialogListener.ActionOwner observer;
    // The row itself, as the players sheet's VLC row reads it.
    public final CommentsPresenter.CommentsDialogListener this$1;
    /**
     * This nullable session is captured at creation, but its connection is checked only when the
     * result arrives.
     */
    public final CastSession session;
    public final MediaItem item;

    @Override
    public final void onError() {
        // A resolution failure only shows a short toast; no dialog opens and nothing is played.
        Toast.makeText(this.owner.dialogListener.presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean hasMultiple) {
        // The flag, not the list size, picks the branch. True with a non-null list always shows
        // the chooser, even for a single entry, and false reads entry 0 on each remaining path.
        if (hasMultiple) {
            if (qualities != null) {
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); ++i) {
                    // labels[i] is the quality text of qualities.get(i), so the row index the
                    // dialog reports maps back to the same QualityOption.
                    labels[i] = qualities.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.dialogListener.presenter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.dialogListener.presenter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The click listener receives this same list object, so it resolves the tapped row
                // against these qualities.
                builder.setItems(labels, new SecondaryQualityClickListener(this, this.session, qualities, this.item, this.owner.extraInfo));
                builder.show();
            } else {
                // A null list with hasMultiple set only shows a toast.
                Toast.makeText(this.owner.dialogListener.presenter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else if (this.session != null && this.session.isConnected()) {
            // For a single quality, a connected session takes the first entry's URL before the
            // chooser setting is looked at.
            CommentsPresenter.CommentsDialogListener.playOnCast(this.owner.dialogListener, this.session, qualities.get(0).url, this.item);
        } else if (this.owner.dialogListener.presenter.settings.getSettings().getPlayerChooser() == 1) {
            // The chooser sheet for the single quality gives each row listener this callback, the
            // whole list and the dialog.
            CommentsPresenter.CommentsDialogListener dialogListener = this.owner.dialogListener;
            final Dialog dialog = new Dialog(dialogListener.presenter.context);
            WindowManager.LayoutParams params = androidx.appcompat.widget.q_2.c(0,
                    androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.amazon.device.ads.x_2.f(dialog, params);
            // 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            vlc.setOnClickListener(new DialogActionListener(this, qualities, this.item, dialog, 7));
            mxPlayer.setOnClickListener(new RewardClickListener(this, qualities, this.item, dialog, 10));
            webCast.setOnClickListener(new WebCastClickListener(this, qualities, this.item, dialog, 6));
            easyplexPlayer.setOnClickListener(new SourceClickListener(this, this.item, this.owner.extraInfo, qualities, dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseButtonListener(dialog, 14));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Direct playback of the first entry, with episode index 0.
            CommentsPresenter.CommentsDialogListener.playStream(this.owner.dialogListener, this.item, 0, this.owner.extraInfo, qualities.get(0).url);
        }
    }

    public SecondarySourceSelectionCallback(CommentsPresenter.CommentsDialogListener.ActionOwner actionOwner, CastSession castSession, MediaItem mediaItem) {
        // owner and observer hold the same reference, and this$1 is its dialogListener, so the
        // three fields agree because all are set here from one argument.
        this.owner = actionOwner;
        this.observer = actionOwner;
        this.this$1 = actionOwner.dialogListener;
        this.session = castSession;
        this.item = mediaItem;
    }
}
