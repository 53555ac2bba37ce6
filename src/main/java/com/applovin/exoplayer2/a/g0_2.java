package com.applovin.exoplayer2.a;

import app.player.ads.EpisodesAdapter;
import data.AnimeRepository;

/**
 * The app's own action, placed in this package by the shrinker; kind picks what it does.
 * Kind 14 (run off the main thread): the episode the player's episode list just started is saved
 * in the watch history kept on this device.
 */
public final class g0_2 implements io.reactivex.functions.Action {
    public final int c;
    public final Object d;

    public g0_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public void run() {
        switch (c) {
            case 14: {
                EpisodesAdapter adapter = ((EpisodesAdapter.EpisodeViewHolder) d).adapter;
                AnimeRepository repository = adapter.viewModel;
                // Without a local database (the repository built from the service alone) there is
                // no history to write to.
                if (repository.historyDao != null && adapter.currentVideo != null) {
                    repository.historyDao.insert(adapter.currentVideo);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("No action of kind " + c);
        }
    }
}
