package app.ui;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.episodes.Episode;
import quality.QualityOption;
import resolver.CastPlayerHelper;

/**
 * A quality picked for an episode of the player's list (kind 1): the resolver's callback that
 * offered the list is told again with the picked quality alone, so it plays that one.
 */
public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final int kind;
    public final CastPlayerHelper.CastSourceCallback callback;
    public final Episode episode;
    public final ArrayList<QualityOption> qualities;

    public QualityPickListener(int index, int kind, CastPlayerHelper.CastSourceCallback callback, Episode episode, ArrayList<QualityOption> qualities) {
        this.index = index;
        this.kind = kind;
        this.callback = callback;
        this.episode = episode;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ArrayList<QualityOption> picked = new ArrayList<>();
        picked.add(qualities.get(which));
        callback.onTaskCompleted(picked, false);
        dialog.dismiss();
    }
}
