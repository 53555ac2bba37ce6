/*
 * Builds PageKeyedDataSources that read one backend list through CasterRepository.getPage, keyed
 * by page number from 1. The initial load fetches page 1, and each later load fetches the key it
 * was given. Each load names key plus one as the next page until a page comes back empty, and
 * loading backwards yields nothing. A failed request is logged and treated as an empty page, which
 * also ends the list.
 */
package catalog;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import remote.CasterRepository;
import settings.AppSettings;
import timber.log.Timber;

/**
 * A paged list of the backend, page 1 first; the named sources pick its key and item type.
 */
public class PageSource<T> extends DataSource.Factory<Integer, T> {
    public final CasterRepository repository;
    public final AppSettings session;
    public final String key;
    public final Class<T> type;

    public PageSource(CasterRepository repository, AppSettings session, String key, Class<T> type) {
        this.repository = repository;
        this.session = session;
        this.key = key;
        this.type = type;
    }

    @NonNull
    @Override
    public DataSource<Integer, T> create() {
        return new PageKeyedDataSource<Integer, T>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, T> callback) {
                List<T> items = load(1);
                // For example, a page 1 holding 20 items gives next key 2, so loadAfter then asks
                // for pages 2, 3 and so on. An empty page 1 leaves no next key, and nothing more
                // is loaded.
                callback.onResult(items, null, items.isEmpty() ? null : 2);
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, T> callback) {
                callback.onResult(Collections.emptyList(), null);
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, T> callback) {
                List<T> items = load(params.key);
                callback.onResult(items, items.isEmpty() ? null : params.key + 1);
            }
        };
    }

    private List<T> load(int page) {
        try {
            return repository.getPage(key, page, type);
        } catch (IOException e) {
            Timber.e("In onError()%s", e.getMessage());
            // An empty list leaves no next key. After an error the list therefore stops at the
            // pages already loaded until a new data source is created.
            return Collections.emptyList();
        }
    }
}
