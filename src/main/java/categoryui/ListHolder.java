package categoryui;

import callbacks.PagedListHandler;
import grid.MediaGridFragment;

/**
 * The paged-list observer of a full list under the name webview b_2 (kind 21) uses: container is
 * the list's screen, which shows each page list in a grid of four columns.
 */
public class ListHolder extends PagedListHandler {
    public final MediaGridFragment container;

    public ListHolder(MediaGridFragment container) {
        super(container);
        this.container = container;
    }
}
