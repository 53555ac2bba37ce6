/*
 * Plays the quality at a stored index from the players sheet that QualityDialogClick builds, then
 * hides that sheet. Playback always starts at position 0.
 */
package app.player.stream;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.models.HomeResponse;
import media.AnimeItem;
import quality.QualityOption;

public final class PlayerOptionClick implements View.OnClickListener {
    public final StreamSourceCallback callback;
    public final HomeResponse streamOption;
    public final AnimeItem episodeMirror;
    public final ArrayList qualityOptions;
    /**
     * Index into qualityOptions, namely the row the user chose in the quality dialog.
     */
    public final int index;
    public final Dialog dialog;

    public PlayerOptionClick(StreamSourceCallback streamSourceCallback, HomeResponse streamOption, AnimeItem episodeMirror, ArrayList qualityOptionArrayList, int i, Dialog dialog) {
        this.callback = streamSourceCallback;
        this.streamOption = streamOption;
        this.episodeMirror = episodeMirror;
        this.qualityOptions = qualityOptionArrayList;
        this.index = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StreamFragment.StreamLoader streamLoader = this.callback.loader.streamLoader;
        String url = ((QualityOption) this.qualityOptions.get(this.index)).url;
        // Position is always 0 here, unlike the row clicks that carry a caller's position.
        StreamFragment.StreamLoader.playEpisode(streamLoader, this.streamOption, this.episodeMirror, 0, url);
        this.dialog.hide();
    }
}
