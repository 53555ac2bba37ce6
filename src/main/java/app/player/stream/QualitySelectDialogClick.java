/*
 * Handles a tap on a quality in a list: "which" is the tapped quality's index in qualityOptions.
 * With player type 1 it opens a bottom sheet whose VLC, MX Player and web-cast rows each get their
 * own VlcClick (kind 11), and whose app-player row gets an IndexedQualityItemClick that also
 * carries the season position; those listeners receive the sheet so they can close it. Otherwise
 * the tapped quality's url goes straight to StreamLoader.playEpisode.
 */
package app.player.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.pritavan.R;

import java.util.ArrayList;

import app.models.HomeResponse;
import app.ui.VlcClick;
import media.AnimeItem;
import quality.QualityOption;

/**
 * A quality picked for an episode of the stream picker: with the players sheet on (player type 1)
 * the user then picks the player for it; otherwise it plays at once in the app's player. The
 * episode keeps its place in the season, unlike QualityDialogClick.
 */
public final class QualitySelectDialogClick implements DialogInterface.OnClickListener {
    public final StreamSelectCallback callback;
    public final HomeResponse streamOption;
    /**
     * Raw list whose items are cast to QualityOption when read; "which" indexes it.
     */
    public final ArrayList qualityOptions;
    public final AnimeItem episodeMirror;
    /**
     * The episode's index in the season, used to look up the episode in playEpisode.
     */
    public final int position;

    public QualitySelectDialogClick(StreamSelectCallback callback, HomeResponse streamOption, ArrayList qualityOptions, AnimeItem episodeMirror, int position) {
        this.callback = callback;
        this.streamOption = streamOption;
        this.qualityOptions = qualityOptions;
        this.episodeMirror = episodeMirror;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        StreamFragment.StreamLoader streamLoader = callback.loader.streamLoader;
        if (streamLoader.fragment.settings.getPrefs().getPlayerType() == 1) {
            Dialog dialog = new Dialog(streamLoader.fragment.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Copies the window's current attributes so that only gravity, width and height
            // change.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            for (int id : new int[]{R.id.vlc, R.id.mxPlayer, R.id.webCast}) {
                dialog.findViewById(id).setOnClickListener(new VlcClick(callback, qualityOptions, which, streamOption, dialog, 11));
            }
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new IndexedQualityItemClick(callback, streamOption, episodeMirror, position, qualityOptions, which, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            // The bottom gravity and full width take effect only once these attributes are set on
            // the window.
            dialog.getWindow().setAttributes(params);
        } else {
            StreamFragment.StreamLoader.playEpisode(streamLoader, streamOption, episodeMirror, position, ((QualityOption) qualityOptions.get(which)).url);
        }
    }
}
