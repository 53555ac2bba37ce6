package catalog;

import app.plans.Plan;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The "plans" list of the backend, page by page.
 */
public final class PlanSource extends PageSource<Plan> {

    public PlanSource(CasterRepository repository, AppSettings session) {
        super(repository, session, "plans", Plan.class);
    }
}
