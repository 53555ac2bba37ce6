/*
 * Serves two kinds of list-dialog tap, chosen by kind; its four Object fields are read as
 * different types in each. Kind 0 takes a stream from the media item's video list and first sets
 * or clears the global header and user agent in PlayerConfig. It then opens an embed screen,
 * starts link resolution with a new SourceSelectionCallback, casts, shows the player-chooser sheet
 * or plays directly, and always dismisses the list at the end. Any other kind reads a context, two
 * strings and a quality list and starts the picked quality through MediaUtils.startStream.
 */
package app.player.stream;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.pritavan.R;
import com.pritavan.ui.player.activities.EmbedActivity;

import java.util.ArrayList;

import app.ui.listeners.EpisodeActionListener;
import app.ui.listeners.ItemActionListener;
import app.ui.listeners.SimpleDismissListener;
import app.ui.listeners.StreamOptionClickListener;
import dialogs.DialogClickListener;
import resolver.CastPlayerHelper;
import media.AnimeItem;
import app.media.MediaItem;
import quality.QualityOption;
import settings.AppSettings;
import utils.PlayerConfig;
import utils.MediaUtils;

public final class StreamItemClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects how the four Object fields are cast in onClick. Callers must pass fields of the
     * matching types, or the casts throw ClassCastException.
     */
    public final int kind;
    /**
     * A Context for non-zero kinds; an ActionOwner for kind 0.
     */
    public final Object owner;
    /**
     * A String for non-zero kinds; a MediaItem for kind 0.
     */
    public final Object payload;
    /**
     * A quality list for non-zero kinds; a nullable CastSession for kind 0.
     */
    public final Object session;
    /**
     * A String for non-zero kinds; an AnimeItem for kind 0.
     */
    public final Object extra;

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
        // kind 0 handles a stream picked from the media's video list; any other kind a picked quality
        switch (this.kind) {
            default: {
                Context context = (Context) this.owner;
                String text = (String) this.payload;
                ArrayList qualities = (ArrayList) this.session;
                String extraText = (String) this.extra;
                // This path returns before the dismiss() call at the end of the method.
                MediaUtils.startStream(context, text, ((QualityOption) qualities.get(position)).url, extraText);
                return;
            }
            // case 0 has no body, so control leaves the switch and continues into the code below.
            case 0:
        }
        // Here position is the tapped row and must be a valid index into mediaItem.getVideos().
        CommentsPresenter.CommentsDialogListener.ActionOwner actionOwner = (CommentsPresenter.CommentsDialogListener.ActionOwner) this.owner;
        MediaItem mediaItem = (MediaItem) this.payload;
        CastSession castSession = (CastSession) this.session;
        AnimeItem animeItem = (AnimeItem) this.extra;

        // The header and user agent are copied into global settings when non-empty; otherwise
        // the values left by an earlier stream are cleared.
        if (mediaItem.getVideos().get(position).getHeader() != null && !mediaItem.getVideos().get(position).getHeader().isEmpty()) {
            PlayerConfig.header = mediaItem.getVideos().get(position).getHeader();
        } else {
            PlayerConfig.header = null;
        }
        if (mediaItem.getVideos().get(position).getUserAgent() != null && !mediaItem.getVideos().get(position).getUserAgent().isEmpty()) {
            PlayerConfig.userAgent = mediaItem.getVideos().get(position).getUserAgent();
        } else {
            PlayerConfig.userAgent = null;
        }

        Intent intent;
        CommentsPresenter.CommentsDialogListener dialogListener = actionOwner.dialogListener;
        // The branches are tried in order: embed flag, extract flag, cast, chooser setting, direct
        // play. A video with embed 1 never reaches resolution or casting, even when a session is
        // connected.
        if (mediaItem.getVideos().get(position).getEmbed() == 1) {
            intent = new Intent(dialogListener.presenter.context, EmbedActivity.class);
            intent.putExtra("link", mediaItem.getVideos().get(position).getLink());
            dialogListener.presenter.context.startActivity(intent);
        } else if (mediaItem.getVideos().get(position).getExtract() == 1) {
            CommentsPresenter presenter = dialogListener.presenter;
            // A new helper replaces any earlier one on the presenter, so the callback and
            // resolution belong to this tap.
            presenter.castPlayer = new CastPlayerHelper(presenter.context);
            AppSettings settings = presenter.settings;
            // The static castContext is set only when an extractor key is present and the further
            // settings check passes; otherwise any earlier value is left in place.
            if (settings.getSettings().getExtractorKey() != null && !android.support.v4.media.session.g_2.q(settings)) {
                CastPlayerHelper.castContext = androidx.appcompat.widget.p_2.d(settings, presenter.castPlayer);
            }
            // mediaUrl is a static field on CastPlayerHelper and is set from PlayerConfig before
            // resolve() runs.
            CastPlayerHelper.mediaUrl = PlayerConfig.resolverToken;
            // The callback is installed before resolve() is called. position becomes its episode
            // index, so playback after resolution targets this video.
            presenter.castPlayer.callback = new SourceSelectionCallback(actionOwner, castSession, mediaItem, position, animeItem);
            presenter.castPlayer.resolve(mediaItem.getVideos().get(position).getLink());
        } else if (castSession != null && castSession.isConnected()) {
            // The raw link goes to the cast session without resolution.
            CommentsPresenter.CommentsDialogListener.playOnCast(dialogListener, castSession, mediaItem.getVideos().get(position).getLink(), mediaItem);
        } else if (dialogListener.presenter.settings.getSettings().getPlayerChooser() == 1) {
            // Bottom dialog to pick the player for the stream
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
            // These rows take the ActionOwner and position instead of a quality list, because the
            // link comes straight from the video entry.
            vlc.setOnClickListener(new DialogClickListener(actionOwner, mediaItem, position, dialog, 3));
            mxPlayer.setOnClickListener(new EpisodeActionListener(actionOwner, mediaItem, position, dialog, 4));
            webCast.setOnClickListener(new StreamOptionClickListener(position, 6, actionOwner, mediaItem, dialog));
            easyplexPlayer.setOnClickListener(new ItemActionListener(actionOwner, mediaItem, position, animeItem, dialog, 6));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog, 14));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // Direct playback of the unresolved link, with position as the episode index.
            CommentsPresenter.CommentsDialogListener.playStream(dialogListener, mediaItem, position, animeItem, mediaItem.getVideos().get(position).getLink());
        }
        // Every kind 0 branch ends here, so the list closes whichever route was taken.
        dialogInterface.dismiss();
    }

    public StreamItemClickListener(Object owner, Object payload, Object session, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.session = session;
        this.extra = extra;
    }
}
