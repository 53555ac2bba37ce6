package actions;

import app.ui.listeners.DialogHost;
import io.reactivex.functions.Action;
import media.AnimeItem;

/**
 * Work an anime episode row runs off the main thread; kind picks it. Kind 7 keeps the episode
 * just sent to the player in the watch history on this device.
 */
public final class HolderAction implements Action {
    public final Object target;
    public final int kind;

    public HolderAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                DialogHost adapter = ((DialogHost.EpisodeViewHolder) target).adapter;
                AnimeItem item = adapter.playerItem;
                if (item != null && adapter.animeRepository.historyDao != null) {
                    adapter.animeRepository.historyDao.insert(item);
                }
            }
        }
    }
}
