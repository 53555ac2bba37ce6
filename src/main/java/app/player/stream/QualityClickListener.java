/*
 * Handles a tap in the quality list built by SourceSelectionCallback and routes the picked
 * QualityOption URL to one of three outputs. A connected Cast session takes priority and receives
 * the URL. Otherwise, if the player-chooser setting is 1, a bottom sheet offers four player rows
 * that share the callback, sources and position. In every other case playback starts directly
 * through playStream. The episode index and extra info pass unchanged from the callback, so the
 * chosen player targets the same episode.
 */
package app.player.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;

import java.util.ArrayList;

import app.ui.listeners.DismissDialogSwitchListener;
import app.ui.listeners.ItemActionListener;
import dialogs.QualityDialogListener;
import media.AnimeItem;
import app.media.MediaItem;
import quality.QualityOption;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final SourceSelectionCallback callback;
    /**
     * May be null, and a null or disconnected session skips the cast branch.
     */
    public final CastSession session;
    public final ArrayList sources;
    public final MediaItem item;
    public final int index;
    public final AnimeItem extraInfo;

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        ArrayList sources = this.sources;
        MediaItem mediaItem = this.item;
        int index = this.index;
        AnimeItem animeItem = this.extraInfo;
        SourceSelectionCallback sourceSelectionCallback = this.callback;
        CommentsPresenter.CommentsDialogListener.ActionOwner actionOwner = sourceSelectionCallback.owner;
        CastSession castSession = this.session;
        // Casting is checked first, so a connected session overrides the player-chooser setting.
        if (castSession != null && castSession.isConnected()) {
            CommentsPresenter.CommentsDialogListener.playOnCast(actionOwner.dialogListener, castSession, ((QualityOption) sources.get(position)).url, mediaItem);
        } else if (actionOwner.dialogListener.presenter.settings.getSettings().getPlayerChooser() == 1) {
            // In player-chooser mode the sheet offers the vlc, mxPlayer, easyplexPlayer and
            // webCast rows for this one quality.
            CommentsPresenter.CommentsDialogListener dialogListener = actionOwner.dialogListener;
            Dialog dialog = new Dialog(dialogListener.presenter.context);
            WindowManager.LayoutParams layoutParams = androidx.appcompat.widget.q_2.c(0,
                    androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.amazon.device.ads.x_2.f(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen with its
            // content anchored at the bottom.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = dialog.findViewById(R.id.webCast);
            // SourceChoiceClickListener receives the tapped quality position in its index field
            // and the episode index in its position field, the reverse of what the names suggest.
            vlc.setOnClickListener(new SourceChoiceClickListener(sourceSelectionCallback, sources, position, mediaItem, index, dialog));
            mxPlayer.setOnClickListener(new QualityDialogListener(sourceSelectionCallback, sources, position, mediaItem, index, dialog, 2));
            webCast.setOnClickListener(new ItemActionListener(sourceSelectionCallback, sources, position, mediaItem, dialog, 7));
            // The easyplexPlayer row plays through playStream with the episode index and extra
            // info, then dismisses the sheet.
            easyplexPlayer.setOnClickListener(new PlayActionClickListener(sourceSelectionCallback, mediaItem, index, animeItem, sources, position, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button gets its own listener, which holds only the dialog.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogSwitchListener(dialog, 18));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // This is the default route when no session is connected and the chooser setting is
            // not 1: playback starts at once with the tapped quality.
            CommentsPresenter.CommentsDialogListener.playStream(actionOwner.dialogListener, mediaItem, index, animeItem, ((QualityOption) sources.get(position)).url);
        }
    }

    public QualityClickListener(SourceSelectionCallback sourceSelectionCallback, CastSession castSession, ArrayList sources, MediaItem mediaItem, int index, AnimeItem animeItem) {
        this.callback = sourceSelectionCallback;
        this.session = castSession;
        this.sources = sources;
        this.item = mediaItem;
        this.index = index;
        this.extraInfo = animeItem;
    }
}
