/*
 * Receives the qualities resolved for an episode in the flow that carries a position, and decides
 * how to play them. Without a selection prompt, it casts the first option when a connected
 * CastSession exists. Otherwise it opens the players sheet for player type 1, or plays the first
 * option directly. With a prompt, it lists the labels in a dialog whose choice goes to
 * QualitySelectDialogClick. onError, and a null list when a prompt is requested, only show a short
 * toast.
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

import app.models.HomeResponse;
import app.ui.listeners.ButtonClickHandler;
import app.ui.listeners.CommentDialogClickListener;
import app.ui.listeners.SimpleDismissListener;
import clicks.VlcItemClick;
import media.AnimeItem;
import resolver.CastPlayerHelper;
import quality.QualityOption;

public final class StreamSelectCallback implements CastPlayerHelper.CastSourceCallback {
    public final StreamFragment.StreamLoader.StreamLoaderCallbacks loader;
    /** The same, under the name the download row reads. */
    public final StreamFragment.StreamLoader.StreamLoaderCallbacks observer;
    /**
     * The stream option passed on to playback, casting and every sheet row.
     */
    public final HomeResponse sourceListener;
    public final AnimeItem quality;
    /**
     * Passed unchanged to playEpisode, the built-in player row and the selection dialog. Casting
     * uses the loader's request index instead.
     */
    public final int position;

    public StreamSelectCallback(StreamFragment.StreamLoader.StreamLoaderCallbacks streamLoaderCallbacks, HomeResponse streamOption, AnimeItem episodeMirror, int i) {
        this.loader = streamLoaderCallbacks;
        this.observer = streamLoaderCallbacks;
        this.sourceListener = streamOption;
        this.quality = episodeMirror;
        this.position = i;
    }

    @Override // resolver.CastPlayerHelper.CastSourceCallback
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean showSelection) {
        if (!showSelection) {
            // The Cast state is checked before the player type, so a connected session skips the
            // player preference entirely.
            CastSession castSession = androidx.appcompat.widget.o_2.c(loader.streamLoader.fragment.context);
            StreamFragment.StreamLoader streamLoader = this.loader.streamLoader;
            // A null or disconnected session falls through to local playback.
            if (castSession == null || !castSession.isConnected()) {
                int playerType = streamLoader.fragment.settings.getPrefs().getPlayerType();

                // Player type 1 shows the players sheet. Any other value plays the first option
                // straight away.
                if (playerType == 1) {
                    // Bottom sheet letting the user pick an external or built-in player
                    Dialog dialog = new Dialog(this.loader.streamLoader.fragment.context);
                    WindowManager.LayoutParams attributes = androidx.appcompat.widget.q_2.c(0,
                            androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.amazon.device.ads.x_2.f(dialog, attributes);
                    // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT, so the sheet spans the
                    // window from the bottom.
                    attributes.gravity = 80;
                    attributes.width = -1;
                    attributes.height = -1;
                    LinearLayout vlc = dialog.findViewById(R.id.vlc);
                    LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webcast = dialog.findViewById(R.id.webCast);
                    // The three shared listener classes each get this callback, the list, the
                    // stream option, the sheet and the value 6. The built-in player row gets
                    // QualityItemClick.
                    vlc.setOnClickListener(new VlcItemClick(this, arrayList, sourceListener, dialog, 6));
                    mxplayer.setOnClickListener(new ButtonClickHandler(this, arrayList, sourceListener, dialog, 6));
                    webcast.setOnClickListener(new CommentDialogClickListener(this, arrayList, sourceListener, dialog, 6));
                    easyplex.setOnClickListener(new QualityItemClick(this, sourceListener, quality, this.position, arrayList, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    // The close button only dismisses the sheet.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new SimpleDismissListener(dialog, 15));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                } else {
                    // Plays the first option only. An empty list throws IndexOutOfBoundsException
                    // at get(0).
                    StreamFragment.StreamLoader.playEpisode(streamLoader, sourceListener, quality, position, arrayList.get(0).url);
                }
            } else {
                // Casts the first option, with the loader's request index in place of position.
                StreamFragment.castEpisode(streamLoader.fragment, sourceListener, arrayList.get(0).url, castSession, streamLoader.request.index, quality);
            }
        } else if (arrayList != null) {
            // Labels are copied in list order, so dialog row i maps to arrayList.get(i) in
            // QualitySelectDialogClick.
            CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                charSequenceArr[i] = arrayList.get(i).label;
            }
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this.loader.streamLoader.fragment.context, R.style.MyAlertDialogTheme);
            alertDialogBuilder.setTitle(this.loader.streamLoader.fragment.context.getString(R.string.select_qualities));
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setItems(charSequenceArr, new QualitySelectDialogClick(this, sourceListener, arrayList, quality, position));
            alertDialogBuilder.show();
        } else {
            // Reached only when a prompt is requested but the list is null.
            Toast.makeText(this.loader.streamLoader.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    @Override // resolver.CastPlayerHelper.CastSourceCallback
    public final void onError() {
        // Any resolver failure only shows this toast, and nothing plays.
        Toast.makeText(this.loader.streamLoader.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

}
