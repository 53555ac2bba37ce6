package ads.callbacks;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import app.episodes.StreamLink;

/**
 * This app's player row of a serie episode's players sheet: the link at which plays in the
 * built-in player (index is the episode's row), then the sheet hides.
 */
public final class EasyplexClickListener implements View.OnClickListener {
    public final SerieSourcePresenter.Holder holder;
    public final Episode episode;
    public final int index;
    public final int which;
    public final Dialog dialog;

    public EasyplexClickListener(SerieSourcePresenter.Holder holder, Episode episode, int index, int which, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        StreamLink link = episode.getLinks().get(which);
        holder.launchPlayer(index, episode, link, link.getLink());
        dialog.hide();
    }
}
