package app.ui.listeners;

import com.pritavan.ui.animes.AnimeDetailsActivity;

import comments.CommentAdapter;

/**
 * A comment of the anime's comments sheet was deleted, so the anime's comments are asked again
 * (the sheet's observer shows them).
 */
public final class AnimeCommentDeletedListener implements CommentAdapter.OnCommentDeletedListener {
    public final AnimeDetailsActivity activity;
    public final String id;

    public AnimeCommentDeletedListener(AnimeDetailsActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onCommentDeleted() {
        activity.commentsViewModel.loadComments(Integer.parseInt(id));
    }
}
