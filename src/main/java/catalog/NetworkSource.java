package catalog;

import app.networks.Network;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * The "networks" list of the backend, page by page.
 */
public final class NetworkSource extends PageSource<Network> {

    public NetworkSource(CasterRepository repository, AppSettings session) {
        super(repository, session, "networks", Network.class);
    }
}
