package com.appodeal.ads.unified.tasks;

import app.ui.EpisodeFragment;
import io.reactivex.functions.Action;

/**
 * The featured card's local My List task, run off the main thread: kind 10 adds the fragment's
 * current entry, any other kind removes it.
 */
public final class a_2 implements Action {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EpisodeFragment fragment = ((EpisodeFragment.EpisodePresenter) this.target).fragment;
        switch (this.kind) {
            case 10:
                fragment.animeRepository.watchlistDao.save(fragment.mediaEntry);
                break;
            default:
                fragment.animeRepository.watchlistDao.delete(fragment.mediaEntry);
        }
    }
}
