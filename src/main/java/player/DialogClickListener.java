package player;

import android.app.Dialog;
import android.view.View;

import ads.callbacks.SerieSourcePresenter;
import app.episodes.Episode;

/**
 * The play button of an episode's short card; kind picks the card. Kind 1: an episode row of the
 * series screen, which plays the episode behind the row's unlock rules, then the card goes.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Object owner, Object item, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                SerieSourcePresenter.Holder holder = (SerieSourcePresenter.Holder) owner;
                dialog.dismiss();
                holder.showAdOrDelay((Episode) item, position);
                break;
            }
            default:
                throw new IllegalArgumentException("No card of kind " + kind);
        }
    }
}
