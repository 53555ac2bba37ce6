package com.applovin.exoplayer2.e.b;

import io.reactivex.functions.Action;

import app.ui.EpisodeAdapter;

/**
 * The app's background saves, c picks which: 8 the episode an episode row just started, kept in the
 * watch history (a the row's holder).
 */
public final class c_2 implements Action {
    public final Object a;
    public final int c;

    public c_2(Object a, int kind) {
        this.a = a;
        this.c = kind;
    }

    @Override
    public void run() {
        switch (this.c) {
            case 8: {
                EpisodeAdapter adapter = ((EpisodeAdapter.EpisodeViewHolder) this.a).outer;
                adapter.dataSource.historyDao.insert(adapter.currentMedia);
                break;
            }
            default:
                break;
        }
    }
}
