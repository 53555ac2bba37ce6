package feeds;

import app.media.MediaItem;
import catalog.PageSource;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The "latest" list of the backend, page by page.
 */
public final class LatestSource extends PageSource<MediaItem> {

    public LatestSource(CasterRepository repository, AppSettings session) {
        super(repository, session, "latest", MediaItem.class);
    }
}
