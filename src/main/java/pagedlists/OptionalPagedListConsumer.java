package pagedlists;

import callbacks.PagedListHandler;
import grid.MediaGridFragment;

/**
 * The same paged-list observer under the name DispatchingObserver 18 uses; that code skips a null list.
 */
public class OptionalPagedListConsumer extends PagedListHandler {

    public OptionalPagedListConsumer(MediaGridFragment host) {
        super(host);
    }
}
