package catalog;

import app.media.MediaItem;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The "animes" list of the backend, page by page.
 */
public final class AnimeSource extends PageSource<MediaItem> {

    public AnimeSource(CasterRepository repository, AppSettings session) {
        super(repository, session, "animes", MediaItem.class);
    }
}
