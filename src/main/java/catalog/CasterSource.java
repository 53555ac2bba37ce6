package catalog;

import app.casters.Caster;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The "casters" list of the backend, page by page.
 */
public final class CasterSource extends PageSource<Caster> {

    public CasterSource(CasterRepository repository, AppSettings session) {
        super(repository, session, "casters", Caster.class);
    }
}
