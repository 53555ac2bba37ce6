package callbacks;

import grid.MediaGridFragment;

/**
 * The paged-list observer of a full list of titles (DispatchingObserver 16): host is the list's
 * screen, and each new page list goes to its adapter, which loads the rest as it is scrolled.
 */
public class PagedListHandler {
    public final MediaGridFragment host;

    public PagedListHandler(MediaGridFragment host) {
        this.host = host;
    }
}
