package app.paging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.media.MediaItem;
import catalog.PageSource;
import remote.CasterRepository;
import settings.AppSettings;

/**
 * One full list of titles ("see all"): the key the server lists it under and its items, loaded
 * page by page as the list is scrolled.
 */
public final class MediaPage {
    public final String key;
    public final PagedList<MediaItem> items;

    public MediaPage(String key, PagedList<MediaItem> items) {
        this.key = key;
        this.items = items;
    }

    /**
     * The list under the key, as the server pages it; a new MediaPage comes each time the paged
     * list is replaced.
     */
    public static LiveData<MediaPage> load(CasterRepository repository, AppSettings session, String key,
                                           PagedList.Config config) {
        PageSource<MediaItem> source = new PageSource<>(repository, session, key, MediaItem.class);
        LiveData<PagedList<MediaItem>> list = new LivePagedListBuilder<>(source, config).build();
        return Transformations.map(list, items -> new MediaPage(key, items));
    }
}
