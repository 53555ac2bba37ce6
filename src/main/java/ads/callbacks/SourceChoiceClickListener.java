/*
 * Passes a chosen quality to the source owner: the tapped dialog index picks the quality option's
 * URL, and the index fixed at construction picks the StreamLink. Both go, with the episode, to the
 * owner's onSourceSelected callback.
 */
package ads.callbacks;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.episodes.Episode;
import app.episodes.StreamLink;
import quality.QualityOption;

public final class SourceChoiceClickListener implements DialogInterface.OnClickListener {
    public final SerieSourcePresenter.SourceOwner parent;
    public final Episode item;
    public final ArrayList options;
    public final List sources;
    public final int index;

    public SourceChoiceClickListener(SerieSourcePresenter.SourceOwner parent, Episode item, ArrayList options, List sources, int index) {
        this.parent = parent;
        this.item = item;
        this.options = options;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        String url = ((QualityOption) options.get(index)).url;
        // For example, tapping option 1 in a dialog built for source 2 sends options.get(1).url
        // together with sources.get(2).
        StreamLink link = (StreamLink) sources.get(this.index);
        parent.callback.onSourceSelected(item, url, link);
    }
}
