package com.applovin.exoplayer2.listeners;

import com.pritavan.ui.moviedetails.MovieDetailsActivity;

import comments.CommentAdapter;

/**
 * The app's own listener, placed in this package by the shrinker; c picks what it does. 7: a
 * comment of the movie's comments sheet was deleted, so the movie's comments are asked again (the
 * sheet's observer shows them).
 */
public final class c0_2 implements CommentAdapter.OnCommentDeletedListener {
    public final int c;
    public final Object d;
    public final Object e;

    public c0_2(int kind, Object target, Object value) {
        this.c = kind;
        this.d = target;
        this.e = value;
    }

    @Override
    public void onCommentDeleted() {
        switch (c) {
            case 7:
                ((MovieDetailsActivity) d).viewModel.loadComments(Integer.parseInt((String) e));
                return;
            default:
                throw new IllegalArgumentException("No listener of kind " + c);
        }
    }
}
