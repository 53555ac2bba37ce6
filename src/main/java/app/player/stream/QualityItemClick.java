/*
 * Plays the first quality option from the players sheet that StreamSelectCallback builds, keeps
 * the stored position, and hides the sheet.
 */
package app.player.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.models.HomeResponse;
import media.AnimeItem;
import quality.QualityOption;

public final class QualityItemClick implements View.OnClickListener {
    public final StreamSelectCallback callback;
    public final HomeResponse streamOption;
    public final AnimeItem episodeMirror;
    /**
     * Passed unchanged to playEpisode as the starting position.
     */
    public final int position;
    public final ArrayList qualityOptions;
    public final Dialog dialog;

    public QualityItemClick(StreamSelectCallback streamSelectCallback, HomeResponse streamOption, AnimeItem episodeMirror, int i, ArrayList qualityOptionArrayList, Dialog dialog) {
        this.callback = streamSelectCallback;
        this.streamOption = streamOption;
        this.episodeMirror = episodeMirror;
        this.position = i;
        this.qualityOptions = qualityOptionArrayList;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamFragment.StreamLoader streamLoader = this.callback.loader.streamLoader;
        // Always index 0. StreamSelectCallback builds this sheet on the path that shows no quality
        // choice. An empty list makes get(0) throw IndexOutOfBoundsException.
        String url = ((QualityOption) this.qualityOptions.get(0)).url;
        StreamFragment.StreamLoader.playEpisode(streamLoader, this.streamOption, this.episodeMirror, this.position, url);
        this.dialog.hide();
    }
}
