package androidx.appcompat.widget;

import lists.ListRemovalDialogs;
import lists.WatchingHistoryDialogs;

/**
 * The app's own step that the shrinker moved into this package: a while after a title was taken
 * off the watch history (kind 16) or the user's list (kind 17), the row is read again from where
 * it is kept.
 */
public final class v1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public v1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                ((WatchingHistoryDialogs.WatchingHistoryDialogHandler) target).dialogs.reload();
                break;
            default:
                ((ListRemovalDialogs.ListRemovalDialogHandler) target).dialogs.reload();
                break;
        }
    }
}
