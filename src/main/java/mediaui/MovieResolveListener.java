package mediaui;

import androidx.appcompat.app.AlertDialog;

import com.pritavan.R;

import java.util.ArrayList;

import app.media.MediaItem;
import app.player.ads.MovieListAdapter;
import quality.QualityOption;
import resolver.CastPlayerHelper;
import utils.ToastUtils;

/**
 * The resolver's answer for the server at index of a movie of the player's movies list: several
 * qualities are offered to pick from, a single one plays at once.
 */
public final class MovieResolveListener implements CastPlayerHelper.CastSourceCallback {
    public final MovieListAdapter adapter;
    public final MediaItem movie;
    public final int index;

    public MovieResolveListener(MovieListAdapter adapter, MediaItem movie, int index) {
        this.adapter = adapter;
        this.movie = movie;
        this.index = index;
    }

    @Override
    public void onTaskCompleted(ArrayList<QualityOption> list, boolean multipleQualities) {
        if (!multipleQualities) {
            adapter.launchPlayer(movie, list.get(0).url);
            return;
        }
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
