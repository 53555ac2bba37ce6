package app.ui;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.pritavan.R;

import java.util.ArrayList;

import app.media.MediaItem;
import quality.QualityOption;
import resolver.CastPlayerHelper;

/**
 * The resolver's answer for a latest-episode row whose link is on another host: several qualities
 * are offered in a dialog, a single one is taken at once; the row then plays the chosen one in the
 * app's player.
 */
public final class SerieSourceHolder implements CastPlayerHelper.CastSourceCallback {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final MediaItem item;
    /** Where the pick goes: this holder, under the name the quality rows use. */
    public final SerieSourceHolder listener = this;

    public SerieSourceHolder(EpisodeAdapter.EpisodeViewHolder holder, MediaItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onSourcesResolved(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (qualities == null || qualities.isEmpty()) {
            onError();
        } else if (multipleQualities) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).quality;
            }
            new AlertDialog.Builder(holder.itemView.getContext(), R.style.MyAlertDialogTheme)
                    .setTitle(R.string.select_qualities)
                    .setItems(labels, (dialog, which) -> onSourceSelected(which, item, qualities.get(which).url))
                    .show();
        } else {
            onSourceSelected(0, item, qualities.get(0).url);
        }
    }

    /** Plays the picked quality of the row. */
    public void onSourceSelected(int position, MediaItem media, String url) {
        holder.startDirectPlayback(holder.getBindingAdapterPosition(), media, url);
    }

    @Override
    public void onError() {
        Toast.makeText(holder.itemView.getContext(), R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }
}
