package com.pritavan.ui.player.activities;

import app.playerstate.PlayerState;

/**
 * A paged list for the player's episodes row: host is the player's state, whose player shows the
 * pages in its pagedAdapter. The pages come to ListObserver, which webview b_2 (kind 24) reaches
 * through a PagedListBinder.
 */
public final class PlayerListLoader {
    public final PlayerState host;

    public PlayerListLoader(PlayerState host) {
        this.host = host;
    }

    /** The observer of the loader's pages. */
    public static final class ListObserver {
        public final PlayerListLoader this$0;

        public ListObserver(PlayerListLoader loader) {
            this.this$0 = loader;
        }
    }
}
