package catalog;

import app.episodes.LatestEpisode;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The "episodes" list of the backend, page by page.
 */
public final class EpisodeSource extends PageSource<LatestEpisode> {

    public EpisodeSource(CasterRepository repository, AppSettings session) {
        super(repository, session, "episodes", LatestEpisode.class);
    }
}
