package com.applovin.exoplayer2.a;

import ads.callbacks.SerieSourcePresenter;
import comments.CommentAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's own listener, placed in this package by the shrinker; kind picks what it does.
 * Kind 8: a comment of an episode's comments sheet (series screen) was deleted, so the sheet's
 * comments are asked again.
 * Kind 10 (run off the main thread): a title leaves the continue-watching list and the history.
 * Kind 6 (a menu listener): a download row's menu item goes to the row's listener with the
 * download's key.
 */
public final class c0_2 implements CommentAdapter.OnCommentDeletedListener, io.reactivex.functions.Action,
        androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public final int c;
    public final Object d;
    public final Object e;

    public c0_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public boolean onMenuItemClick(android.view.MenuItem menuItem) {
        if (c != 6) {
            throw new IllegalArgumentException("No menu listener of kind " + c);
        }
        ((app.downloads.DownloadAdapter.ItemMenuListener) d).onItemMenuClicked(menuItem.getItemId(), (app.download3.ItemKey) e);
        return true;
    }

    @Override
    public void onCommentDeleted() {
        switch (c) {
            case 8: {
                SerieSourcePresenter presenter = (SerieSourcePresenter) d;
                Integer episodeId = (Integer) e;
                presenter.activity.disposables.add(presenter.mediaRepository.service
                        .getEpisodeComments(episodeId, presenter.settingsManager.getSettings().apiKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            presenter.commentAdapter.setComments(response.getComments(), presenter.context,
                                    presenter.authManager, presenter.mediaRepository);
                            presenter.commentAdapter.notifyDataSetChanged();
                        }, error -> {
                        }));
                return;
            }
            default:
                throw new IllegalArgumentException("No listener of kind " + c);
        }
    }

    @Override
    public void run() {
        switch (c) {
            case 10: {
                app.player.stream.CommentsPresenter.CommentsDialogListener row = (app.player.stream.CommentsPresenter.CommentsDialogListener) d;
                row.removeFromHistory((media.AnimeItem) e);
                return;
            }
            default:
                throw new IllegalArgumentException("No action of kind " + c);
        }
    }
}
