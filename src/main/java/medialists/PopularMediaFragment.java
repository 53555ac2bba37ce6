package medialists;

/**
 * The popular titles (DispatchingObserver 24); the cards open their details themselves.
 */
public class PopularMediaFragment extends HomeListFragment {

    @Override
    protected int observerKind() {
        return 24;
    }
}
