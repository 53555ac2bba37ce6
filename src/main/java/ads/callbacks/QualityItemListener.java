/*
 * Click handler that starts playback of one episode at the quality stored at a fixed list index,
 * then hides its dialog; everything it needs is captured at construction.
 */
package ads.callbacks;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import quality.QualityOption;

import java.util.ArrayList;

public final class QualityItemListener implements View.OnClickListener {

    public final StreamSourceCallback presenter;
    public final Episode series;
    public final int position;
    public final ArrayList options;
    public final int selectedIndex;
    public final Dialog dialog;

    public QualityItemListener(StreamSourceCallback streamSourceCallback, Episode series, int position, ArrayList options, int selectedIndex, Dialog dialog) {
        this.presenter = streamSourceCallback;
        this.series = series;
        this.position = position;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.dialog = dialog;

    }


    @Override
    public void onClick(View view) {
        // The list is raw-typed, so the element is cast, and an index outside the list throws here
        // before any playback starts.
        String videoUrl = ((QualityOption) options.get(selectedIndex)).url;
        presenter.host.startPlayer(position,series,series.getStreamLinks().get(position),videoUrl);
        dialog.hide();
    }


}
