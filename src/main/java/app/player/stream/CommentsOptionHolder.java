package app.player.stream;

import app.models.HomeResponse;
import app.player.stream.CommentsPresenter.CommentsDialogListener.CommentsResultObserver;
import media.AnimeItem;

/**
 * The same resolver answer as CommentsHolder, for a link the sheet's app-player row opens as an
 * episode page (MediaUtils.openEpisode) rather than straight in the player.
 */
public class CommentsOptionHolder extends CommentsHolder {

    public CommentsOptionHolder(CommentsResultObserver observer, HomeResponse response, AnimeItem anime, int position) {
        super(observer, response, anime, position);
    }
}
