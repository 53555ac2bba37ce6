package charts;

import app.media.MediaItem;
import catalog.PageSource;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The "top10" list of the backend, page by page.
 */
public final class TopSource extends PageSource<MediaItem> {

    public TopSource(CasterRepository repository, AppSettings session) {
        super(repository, session, "top10", MediaItem.class);
    }
}
