package charts;

import app.upcoming.UpcomingItem;
import catalog.PageSource;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The "upcoming" list of the backend, page by page.
 */
public final class UpcomingSource extends PageSource<UpcomingItem> {

    public UpcomingSource(CasterRepository repository, AppSettings session) {
        super(repository, session, "upcoming", UpcomingItem.class);
    }
}
