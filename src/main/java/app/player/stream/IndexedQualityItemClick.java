/*
 * Plays the quality option at a fixed index when its row is tapped, then hides the dialog. The
 * stream loader is reached through the callback's loader. The option's url goes to
 * StreamLoader.playEpisode together with the stored stream option, episode and position.
 */
package app.player.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.models.HomeResponse;
import media.AnimeItem;
import quality.QualityOption;

public final class IndexedQualityItemClick implements View.OnClickListener {
    public final StreamSelectCallback callback;
    public final HomeResponse streamOption;
    public final AnimeItem episodeMirror;
    public final int position;
    public final ArrayList qualityOptions;
    /**
     * Index into qualityOptions, fixed when the dialog was built. If it is out of range, get
     * throws IndexOutOfBoundsException on click.
     */
    public final int index;
    public final Dialog dialog;

    public IndexedQualityItemClick(StreamSelectCallback streamSelectCallback, HomeResponse streamOption, AnimeItem episodeMirror, int i, ArrayList qualityOptionArrayList, int i2, Dialog dialog) {
        this.callback = streamSelectCallback;
        this.streamOption = streamOption;
        this.episodeMirror = episodeMirror;
        this.position = i;
        this.qualityOptions = qualityOptionArrayList;
        this.index = i2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The loader is read at click time, not at construction, so it reflects the callback's
        // current loader.
        StreamFragment.StreamLoader streamLoader = this.callback.loader.streamLoader;
        String url = ((QualityOption) this.qualityOptions.get(this.index)).url;
        StreamFragment.StreamLoader.playEpisode(streamLoader, this.streamOption, this.episodeMirror, this.position, url);
        // The dialog is hidden only after playback has been requested.
        this.dialog.hide();
    }
}
