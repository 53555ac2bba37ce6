package feeds;

import app.media.MediaItem;
import catalog.PageSource;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The "thisweek" list of the backend, page by page.
 */
public final class ThisWeekSource extends PageSource<MediaItem> {

    public ThisWeekSource(CasterRepository repository, AppSettings session) {
        super(repository, session, "thisweek", MediaItem.class);
    }
}
