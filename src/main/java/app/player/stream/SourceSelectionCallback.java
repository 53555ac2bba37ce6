/*
 * Receives the qualities that CastPlayerHelper resolved for one episode and routes playback,
 * carrying the episode index and extra info throughout. StreamItemClickListener creates it with
 * the video's position as the index and installs it as the helper's callback before calling
 * resolve(). Several qualities produce a titled list handled by QualityClickListener. A single
 * result is played from its first entry: on a connected Cast session, through a player-chooser
 * sheet when the setting is 1, or directly through playStream.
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

import actions.StreamActionListener;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.ExternalPlayerListener;
import app.ui.listeners.PlayerSelectListener;
import app.ui.listeners.RewardClickListener;
import resolver.CastPlayerHelper;
import media.AnimeItem;
import app.media.MediaItem;
import quality.QualityOption;

public final class SourceSelectionCallback implements CastPlayerHelper.CastSourceCallback {
    public final CommentsPresenter.CommentsDialogListener.ActionOwner owner;
    /** The same, under the name the player rows read. */
    public final CommentsPresenter.CommentsDialogListener.ActionOwner observer;
    /**
     * This session may be null, and its connection is checked when the qualities arrive, not when
     * the callback is created.
     */
    public final CastSession session;
    public final MediaItem item;
    /**
     * Position in the media item's video list. It is passed to each playback path, so the chosen
     * player targets the same video.
     */
    public final int index;
    public final AnimeItem extraInfo;

    @Override
    public final void onError() {
        // A resolution failure only shows a short toast.
        Toast.makeText(this.owner.dialogListener.presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean hasMultiple) {
        // The flag decides the branch. True with a list shows the chooser even for one entry, and
        // false reads entry 0 on every remaining path.
        if (hasMultiple) {
            if (qualities != null) {
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); ++i) {
                    // Labels follow list order. For example, qualities 480p and 720p give those
                    // two labels, and a tap on row 1 later selects qualities.get(1).
                    labels[i] = qualities.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.dialogListener.presenter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.dialogListener.presenter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener receives the index and extraInfo, so a later tap still reaches the
                // same episode.
                builder.setItems(labels, new QualityClickListener(this, this.session, qualities, this.item, this.index, this.extraInfo));
                builder.show();
            } else {
                // A null list with hasMultiple set only shows a toast.
                Toast.makeText(this.owner.dialogListener.presenter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else if (this.session != null && this.session.isConnected()) {
            // A connected session plays the first entry before the chooser setting is read.
            CommentsPresenter.CommentsDialogListener.playOnCast(this.owner.dialogListener, this.session, qualities.get(0).url, this.item);
        } else if (this.owner.dialogListener.presenter.settings.getSettings().getPlayerChooser() == 1) {
            // Player-chooser sheet for the single resolved quality.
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
            // The vlc, mxPlayer and easyplexPlayer rows receive the episode index. The webCast row
            // gets only the list, item and dialog.
            vlc.setOnClickListener(new PlayerSelectListener(this, qualities, this.item, this.index, dialog));
            mxPlayer.setOnClickListener(new ExternalPlayerListener(this, qualities, this.item, this.index, dialog, 6));
            webCast.setOnClickListener(new RewardClickListener(this, qualities, this.item, dialog, 9));
            easyplexPlayer.setOnClickListener(new StreamActionListener(this, this.item, this.index, this.extraInfo, qualities, dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 17));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Direct playback of the first entry for the stored episode index.
            CommentsPresenter.CommentsDialogListener.playStream(this.owner.dialogListener, this.item, this.index, this.extraInfo, qualities.get(0).url);
        }
    }

    public SourceSelectionCallback(CommentsPresenter.CommentsDialogListener.ActionOwner actionOwner, CastSession castSession, MediaItem mediaItem, int index, AnimeItem animeItem) {
        this.owner = actionOwner;
        this.observer = actionOwner;
        this.session = castSession;
        this.item = mediaItem;
        this.index = index;
        this.extraInfo = animeItem;
    }
}
