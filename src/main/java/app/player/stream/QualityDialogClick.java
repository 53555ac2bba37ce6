/*
 * Handles a choice in the quality list that StreamSourceCallback shows, where the tapped row index
 * i selects the QualityOption. When the saved player type is 1, it opens a full-size bottom sheet.
 * Each row of that sheet gets a listener holding the callback, the option list, i, the stream
 * option and the sheet. For any other player type, it plays that option's url at once through
 * StreamLoader.playEpisode at position 0.
 */
package app.player.stream;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pritavan.R;

import java.util.ArrayList;

import app.models.HomeResponse;
import app.ui.StreamOptionClickListener;
import app.ui.VlcClick;
import app.ui.listeners.DismissDialogSwitchListener;
import app.ui.listeners.ItemActionListener;
import media.AnimeItem;
import quality.QualityOption;

public final class QualityDialogClick implements DialogInterface.OnClickListener {
    public final StreamSourceCallback callback;
    /**
     * The same list the dialog rows were built from, so index i maps to the row the user tapped.
     */
    public final ArrayList qualityOptions;
    public final HomeResponse streamOption;
    public final AnimeItem episodeMirror;

    public QualityDialogClick(StreamSourceCallback streamSourceCallback, ArrayList qualityOptionArrayList, HomeResponse streamOption, AnimeItem episodeMirror) {
        this.callback = streamSourceCallback;
        this.qualityOptions = qualityOptionArrayList;
        this.streamOption = streamOption;
        this.episodeMirror = episodeMirror;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        StreamSourceCallback streamSourceCallback = this.callback;
        ArrayList arrayList = this.qualityOptions;
        HomeResponse homeResponse = this.streamOption;
        AnimeItem anime = this.episodeMirror;
        StreamFragment.StreamLoader streamLoader = streamSourceCallback.loader.streamLoader;
        // Player type 1 means the user is asked which player to use. Every other value skips the
        // sheet and plays the chosen option directly.
        if (streamLoader.fragment.settings.getPrefs().getPlayerType() == 1) {
            // Bottom sheet letting the user pick an external or built-in player
            Dialog dialog = new Dialog(streamLoader.fragment.context);
            WindowManager.LayoutParams attributes = androidx.appcompat.widget.q_2.c(0,
                    androidx.activity.j_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.amazon.device.ads.x_2.f(dialog, attributes);
            // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height, so
            // the sheet fills the window from the bottom.
            attributes.gravity = 80;
            attributes.width = -1;
            attributes.height = -1;

            LinearLayout vlc = dialog.findViewById(R.id.vlc);
            LinearLayout mxplayer = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webcast = dialog.findViewById(R.id.webCast);
            // Three rows use shared listener classes that each take a trailing int. The built-in
            // player row uses PlayerOptionClick.
            vlc.setOnClickListener(new VlcClick(streamSourceCallback, arrayList, i, homeResponse, dialog, 10));
            mxplayer.setOnClickListener(new StreamOptionClickListener(streamSourceCallback, arrayList, i, homeResponse, dialog, 7));
            webcast.setOnClickListener(new ItemActionListener(streamSourceCallback, arrayList, i, homeResponse, dialog, 9));
            easyplex.setOnClickListener(new PlayerOptionClick(streamSourceCallback, homeResponse, anime, arrayList, i, dialog));
            dialog.show();
            // The attributes are applied again after each show() call.
            dialog.getWindow().setAttributes(attributes);
            // The close button only dismisses the sheet, so nothing plays.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogSwitchListener(dialog, 19));
            dialog.show();
            dialog.getWindow().setAttributes(attributes);
        } else {
            // Position 0 is used, matching PlayerOptionClick on the sheet path.
            StreamFragment.StreamLoader.playEpisode(streamLoader, homeResponse, anime, 0, ((QualityOption) arrayList.get(i)).url);
        }
    }
}
