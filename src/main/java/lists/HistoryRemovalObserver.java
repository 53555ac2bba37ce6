package lists;

/**
 * The answer to taking a title off the watch history (see TitleRemovalObserver).
 */
public final class HistoryRemovalObserver extends TitleRemovalObserver {
    public final WatchingHistoryDialogs.WatchingHistoryDialogHandler handler;

    public HistoryRemovalObserver(WatchingHistoryDialogs.WatchingHistoryDialogHandler handler) {
        super(handler, handler.dialogs);
        this.handler = handler;
    }
}
