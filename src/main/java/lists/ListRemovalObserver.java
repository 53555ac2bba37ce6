package lists;

/**
 * The answer to taking a title off the online list (see TitleRemovalObserver).
 */
public final class ListRemovalObserver extends TitleRemovalObserver {
    public final ListRemovalDialogs.ListRemovalDialogHandler handler;

    public ListRemovalObserver(ListRemovalDialogs.ListRemovalDialogHandler handler) {
        super(handler, handler.dialogs);
        this.handler = handler;
    }
}
