package repository;

import datasource.DataSource;

/**
 * The repository the graph makes over a DataSource.
 */
public class Repository {
    public final DataSource dataSource;

    public Repository(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
