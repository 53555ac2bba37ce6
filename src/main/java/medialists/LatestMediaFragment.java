package medialists;

import app.media.MediaItem;
import utils.MediaUtils;

/**
 * The latest titles (DispatchingObserver 23); a tap on one opens its details screen.
 */
public class LatestMediaFragment extends HomeListFragment implements MediaListsAdapter.Listener {

    @Override
    protected int observerKind() {
        return 23;
    }

    @Override
    public void onMediaClick(MediaItem item) {
        MediaUtils.openDetails(requireActivity(), item, settingsManager, item.getType());
    }
}
