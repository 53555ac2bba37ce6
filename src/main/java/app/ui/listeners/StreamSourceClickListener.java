/*
 * Handles the choice of a stream source in a dialog list, where which is the index into the
 * quality options. When the external-player setting is 1, it opens a full-screen bottom dialog
 * whose four player options each get their own listener carrying that index. Otherwise it passes
 * the chosen option's URL straight to AnimeDetailsActivity.playStream.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;
import com.pritavan.ui.animes.AnimeDetailsHolder;

import java.util.ArrayList;

import media.AnimeItem;
import app.media.MediaItem;
import app.models.HomeResponse;
import quality.QualityOption;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    public final AnimeDetailsHolder owner;
    public final ArrayList items;
    public final AnimeItem settings;
    public final HomeResponse response;
    public final MediaItem item;

    public StreamSourceClickListener(AnimeDetailsHolder owner, ArrayList items, AnimeItem settings, HomeResponse response, MediaItem item) {
        this.owner = owner;
        this.items = items;
        this.settings = settings;
        this.response = response;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ArrayList items = this.items;
        AnimeItem settings = this.settings;
        HomeResponse response = this.response;
        MediaItem item = this.item;
        AnimeDetailsHolder owner = this.owner;
        // Only the value 1 opens the player-choice dialog; 0 or any other value plays directly.
        int playerType = owner.parent.activity.settingsManager.getSettings().getExternalPlayerEnabled();
        AnimeDetailsActivity activity = owner.parent.activity;
        if (playerType == 1) {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            // Not cancelable, so the back key and outside taps do not close it; bt_close is the
            // way out.
            dialog.setCancelable(false);
            WindowManager.LayoutParams lp = androidx.appcompat.widget.q_2.c(0, dialog.getWindow());
            com.amazon.device.ads.x_2.f(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcPlayer = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyPlexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastPlayer = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Every option receives which, so all four act on the same chosen quality entry.
            webCastPlayer.setOnClickListener(new StreamOptionClickListener(which, 0, owner, items, settings));
            // ItemActionListener and c_2 take the same argument shape, told apart by their last
            // code, 0 and 1.
            vlcPlayer.setOnClickListener(new ItemActionListener(owner, items, which, settings, dialog, 0));
            mxPlayer.setOnClickListener(new com.paypal.pyplcheckout.ui.utils.c_2(owner, items, which, settings, dialog, 1));
            // This option also gets the response and media item, which the other three are not
            // given.
            easyPlexPlayer.setOnClickListener(new AnimeEpisodeClickListener(owner, items, which,  settings, response, item, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
            // The close button is wired to DialogDismissListener2 with code 0.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }else {
            // Direct route: for example, which 2 plays the URL of the third QualityOption in
            // items.
            AnimeDetailsActivity.playStream(activity, ((QualityOption)items.get(which)).url, settings, response, item);
        }
    }
}
