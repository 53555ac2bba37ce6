package pagedlists;

import callbacks.PagedListHandler;
import grid.MediaGridFragment;

/**
 * The same paged-list observer under the name DispatchingObserver 19 uses.
 */
public class PagedListForwarder extends PagedListHandler {

    public PagedListForwarder(MediaGridFragment host) {
        super(host);
    }
}
