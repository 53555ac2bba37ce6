package app.player.callbacks;

import androidx.appcompat.app.AlertDialog;

import com.pritavan.R;
import com.pritavan.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.media.MediaItem;
import quality.QualityOption;
import resolver.CastPlayerHelper;
import utils.ToastUtils;

/**
 * The resolver's answer for a server picked in the player's own list: several qualities are
 * offered to pick from, a single one plays at once, in place of what plays.
 */
public final class PlayerResolveListener implements CastPlayerHelper.CastSourceCallback {
    public final EasyPlexMainPlayer player;
    public final MediaItem item;
    public final int index;

    public PlayerResolveListener(EasyPlexMainPlayer player, MediaItem item, int index) {
        this.player = player;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onTaskCompleted(ArrayList<QualityOption> list, boolean multipleQualities) {
        if (!multipleQualities) {
            player.playVideo(item, index, list.get(0).url);
            return;
        }
        CharSequence[] labels = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            labels[i] = list.get(i).label;
        }
        new AlertDialog.Builder(player, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(labels, (dialog, which) -> player.playVideo(item, index, list.get(which).url))
                .show();
    }

    @Override
    public void onError() {
        ToastUtils.showError(player);
    }
}
