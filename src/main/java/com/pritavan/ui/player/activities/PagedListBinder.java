package com.pritavan.ui.player.activities;

/**
 * Binds a page list to the player's episodes row (webview b_2 kind 24): observer leads to the
 * loader and its player.
 */
public final class PagedListBinder {
    public final PlayerListLoader.ListObserver observer;

    public PagedListBinder(PlayerListLoader.ListObserver observer) {
        this.observer = observer;
    }
}
