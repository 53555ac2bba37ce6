package pagedlists;

import callbacks.PagedListHandler;
import grid.MediaGridFragment;

/**
 * The same paged-list observer under the name DispatchingObserver 20 uses.
 */
public class PagedListRelay extends PagedListHandler {

    public PagedListRelay(MediaGridFragment host) {
        super(host);
    }
}
