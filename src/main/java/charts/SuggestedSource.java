package charts;

import app.media.MediaItem;
import catalog.PageSource;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The "suggested" list of the backend, page by page.
 */
public final class SuggestedSource extends PageSource<MediaItem> {

    public SuggestedSource(CasterRepository repository, AppSettings session) {
        super(repository, session, "suggested", MediaItem.class);
    }
}
