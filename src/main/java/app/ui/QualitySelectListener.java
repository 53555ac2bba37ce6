/*
 * Receives the stream qualities resolved for an episode row and starts playback. A single-source
 * result plays the first entry's URL at once. A multi-source result lists every quality label in a
 * dialog whose picks go to StreamPickListener, which reaches the host and item back through this
 * object. A resolution error and a null multi-source list each show only a short toast.
 */
package app.ui;

import android.widget.Toast;

import com.pritavan.R;

import app.media.MediaItem;
import resolver.CastPlayerHelper;
import quality.QualityOption;

import java.util.ArrayList;

public final class QualitySelectListener implements CastPlayerHelper.CastSourceCallback {
    @Override
    public final void onQualitiesReady(ArrayList<QualityOption> arrayList, boolean isMulti) {
        int selectedIndex = 0;
        MediaItem mediaItem = this.item;
        EpisodeAdapter.EpisodeViewHolder streamDialogHost = this.host;
        // When isMulti is false, the list must hold at least one entry, because index 0 is read
        // without a check.
        if (!isMulti) {
            EpisodeAdapter.EpisodeViewHolder.startPlayback(streamDialogHost, mediaItem, ((QualityOption) arrayList.get(0)).url);
        } else if (arrayList != null) {
            // Labels are copied in list order, so a dialog row index equals the matching
            // QualityOption index.
            CharSequence[] charSequences = new CharSequence[arrayList.size()];
            while (selectedIndex < arrayList.size()) {
                charSequences[selectedIndex] = ((QualityOption) arrayList.get(selectedIndex)).quality;
                selectedIndex++;
            }
            androidx.appcompat.app.AlertDialog.Builder appCompatDialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(streamDialogHost.outer.context, R.style.MyAlertDialogTheme);
            appCompatDialogBuilder.setTitle(streamDialogHost.outer.context.getString(R.string.select_qualities));
            appCompatDialogBuilder.setCancelable(true);
            appCompatDialogBuilder.setItems(charSequences, new StreamPickListener(this, arrayList, mediaItem));
            appCompatDialogBuilder.show();
        } else {
            Toast.makeText(streamDialogHost.outer.context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    public QualitySelectListener(EpisodeAdapter.EpisodeViewHolder hostIn, MediaItem mediaItem) {
        this.host = hostIn;
        this.item = mediaItem;
    }

    public final EpisodeAdapter.EpisodeViewHolder host;
    public final MediaItem item;

    @Override
    public final void onError() {
        Toast.makeText(this.host.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
