package charts;

import app.media.MediaItem;
import catalog.PageSource;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The "pinned" list of the backend, page by page.
 */
public final class PinnedSource extends PageSource<MediaItem> {

    public PinnedSource(CasterRepository repository, AppSettings session) {
        super(repository, session, "pinned", MediaItem.class);
    }
}
