package com.applovin.exoplayer2.a;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.comments.Comment;
import comments.CommentAdapter;

/**
 * The app's own listener, placed in this package by the shrinker; kind picks what it does.
 * Kind 4: the delete entry of a comment's menu (shown on the user's own comments) deletes it.
 * Kind 7: a title leaves the user's list kept on this device (run off the main thread).
 * Kind 11: the anime screen puts the anime on the list kept on this device (run off the main
 * thread).
 * Kind 8: a movie leaves the watch history kept on this device (run off the main thread).
 * Kind 10: the episode screen's AdMob rewarded ad has rewarded the user: the episode plays.
 */
public final class q_2 implements PopupMenu.OnMenuItemClickListener, io.reactivex.functions.Action,
        com.google.android.gms.ads.OnUserEarnedRewardListener {
    public final int c;
    public final Object d;
    public final Object e;

    public q_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (c) {
            case 4: {
                CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder) d;
                Comment comment = (Comment) e;
                if (item.getItemId() == com.pritavan.R.id.delete_menu) {
                    holder.outer.deleteComment(comment);
                    return true;
                }
                return false;
            }
            default:
                throw new IllegalArgumentException("No listener of kind " + c);
        }
    }

    @Override
    public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem reward) {
        switch (c) {
            case 10:
                ((com.pritavan.ui.seriedetails.EpisodeDetailsActivity) d).playEpisode((app.media.MediaItem) e);
                return;
            default:
                throw new IllegalArgumentException("No reward listener of kind " + c);
        }
    }

    @Override
    public void run() {
        switch (c) {
            case 11:
                ((com.pritavan.ui.viewmodels.AnimeViewModel) d).repository.persist((media.MediaEntry) e);
                return;
            case 7: {
                lists.ListRemovalDialogs.ListRemovalDialogHandler handler = (lists.ListRemovalDialogs.ListRemovalDialogHandler) d;
                app.media.MediaItem title = (app.media.MediaItem) e;
                handler.dialogs.favoriteDao.deleteById(title.getId());
                return;
            }
            case 8: {
                movies.MovieDetailsPresenter.MovieDialogListener listener = (movies.MovieDetailsPresenter.MovieDialogListener) d;
                media.AnimeItem movie = (media.AnimeItem) e;
                listener.presenter.historyDao.deleteHistory(movie.getId());
                return;
            }
            default:
                throw new IllegalArgumentException("No action of kind " + c);
        }
    }
}
