package app.downloads;

import app.download3.ItemKey;

/**
 * The downloads list as its rows' menus reach it: the row's menu (pause/resume, delete) tells the
 * listener which item was picked for which download (ClickDispatcher2 kind 3).
 */
public final class DownloadAdapter {

    private DownloadAdapter() {
    }

    /** Told which menu item was picked on which download. */
    public interface ItemMenuListener {
        void onItemMenuClicked(int menuId, ItemKey key);
    }
}
