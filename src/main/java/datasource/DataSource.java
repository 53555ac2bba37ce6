package datasource;

import api.ApiService;

/**
 * The backend as the screens reach it through the graph: the service its requests go through.
 */
public class DataSource {
    public final ApiService service;

    public DataSource(ApiService service) {
        this.service = service;
    }
}
