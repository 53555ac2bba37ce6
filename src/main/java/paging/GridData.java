package paging;

import java.util.List;

import app.media.MediaItem;

/**
 * The titles of one genre, as the genre grid shows them.
 */
public final class GridData {
    public final String genre;
    public final List<MediaItem> items;

    public GridData(String genre, List<MediaItem> items) {
        this.genre = genre;
        this.items = items;
    }
}
