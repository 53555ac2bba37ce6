package feeds;

import app.media.MediaItem;
import catalog.PageSource;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The "popular" list of the backend, page by page.
 */
public final class PopularSource extends PageSource<MediaItem> {

    public PopularSource(CasterRepository repository, AppSettings session) {
        super(repository, session, "popular", MediaItem.class);
    }
}
