package app.player.ads;

import androidx.appcompat.app.AlertDialog;

import com.pritavan.R;

import java.util.ArrayList;

import app.media.MediaItem;
import app.ui.listeners.StreamChoiceDialogListener;
import quality.QualityOption;
import resolver.CastPlayerHelper;
import utils.ToastUtils;

/**
 * The resolver's answer for an episode (index in the media's episode items) of the player's list:
 * several qualities are offered to pick from, a single one plays at once. Either way the player
 * gets the episode's request from StreamChoiceDialogListener.
 */
public final class StreamSelectListener implements CastPlayerHelper.CastSourceCallback {
    public final MovieListAdapter adapter;
    public final MediaItem media;
    public final int index;

    public StreamSelectListener(MovieListAdapter adapter, MediaItem media, int index) {
        this.adapter = adapter;
        this.media = media;
        this.index = index;
    }

    @Override
    public void onTaskCompleted(ArrayList<QualityOption> list, boolean multipleQualities) {
        StreamChoiceDialogListener pick = new StreamChoiceDialogListener(this, media, index, list);
        if (!multipleQualities) {
            pick.onClick(null, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            labels[i] = list.get(i).quality;
        }
        new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(labels, pick)
                .show();
    }

    @Override
    public void onError() {
        ToastUtils.showError(adapter.context);
    }
}
