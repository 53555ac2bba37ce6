/*
 * Receives the resolver's qualities for one movie of the movies list and starts the adapter's
 * player with the chosen url. A single quality plays directly, while several go through a quality
 * dialog first.
 */
package app.player.ads;

import androidx.appcompat.app.AlertDialog;

import com.pritavan.R;

import java.util.ArrayList;

import app.media.MediaItem;
import quality.QualityOption;
import resolver.CastPlayerHelper;
import utils.ToastUtils;

/**
 * The resolver's answer for a movie of the player's movies list: several qualities are offered to
 * pick from, a single one plays at once.
 */
public class CastPlayerCallback implements CastPlayerHelper.CastSourceCallback {
    public final MovieListAdapter adapter;
    public final MediaItem movie;

    public CastPlayerCallback(MovieListAdapter adapter, MediaItem movie) {
        this.adapter = adapter;
        this.movie = movie;
    }

    @Override
    public void onTaskCompleted(ArrayList<QualityOption> list, boolean multipleQualities) {
        if (!multipleQualities) {
            // Without several qualities, the first entry's url plays at once and no dialog is
            // shown.
            adapter.launchPlayer(movie, list.get(0).url);
            return;
        }
        // The labels keep the list's order, so the dialog's which index picks the matching url:
        // tapping the second label plays list.get(1).url.
        CharSequence[] labels = new CharSequence[list.size()];
        for (int i = 0; i < list.size(); i++) {
            labels[i] = list.get(i).label;
        }
        new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme)
                .setTitle(R.string.select_qualities)
                .setItems(labels, (dialog, which) -> adapter.launchPlayer(movie, list.get(which).url))
                .show();
    }

    @Override
    public void onError() {
        ToastUtils.showError(adapter.context);
    }
}
