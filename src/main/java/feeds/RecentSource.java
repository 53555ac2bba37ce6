package feeds;

import app.media.MediaItem;
import catalog.PageSource;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The "recents" list of the backend, page by page.
 */
public final class RecentSource extends PageSource<MediaItem> {

    public RecentSource(CasterRepository repository, AppSettings session) {
        super(repository, session, "recents", MediaItem.class);
    }
}
