package charts;

import app.media.MediaItem;
import catalog.PageSource;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The "trending" list of the backend, page by page.
 */
public final class TrendingSource extends PageSource<MediaItem> {

    public TrendingSource(CasterRepository repository, AppSettings session) {
        super(repository, session, "trending", MediaItem.class);
    }
}
