package pagedlists;

import callbacks.PagedListHandler;
import grid.MediaGridFragment;

/**
 * The same paged-list observer under the name DispatchingObserver 17 uses.
 */
public class PagedListConsumer extends PagedListHandler {

    public PagedListConsumer(MediaGridFragment host) {
        super(host);
    }
}
