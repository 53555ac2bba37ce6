package feeds;

import app.media.MediaItem;
import catalog.PageSource;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The "random" list of the backend, page by page.
 */
public final class RandomSource extends PageSource<MediaItem> {

    public RandomSource(CasterRepository repository, AppSettings session) {
        super(repository, session, "random", MediaItem.class);
    }
}
