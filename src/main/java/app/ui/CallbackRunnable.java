/*
 * RxJava Action that inserts or removes an item through the outer handler's repository. The action
 * code given at construction picks the operation, and the item is read from the handler only when
 * run.
 */
package app.ui;

import io.reactivex.functions.Action;

public final class CallbackRunnable implements Action {
    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                CommentClickHandler insertTarget = this.owner.outer;
                insertTarget.repository.insertItem(insertTarget.itemToInsert);
                break;
            // Every action value other than 0 removes, so an unknown code falls through to
            // removal.
            default:
                CommentClickHandler removeTarget = this.owner.outer;
                removeTarget.repository.removeItem(removeTarget.itemToRemove);
        }

    }

    public CallbackRunnable(CommentClickHandler.Callbacks caller, int action) {
        this.action = action;
        this.owner = caller;
    }

    public final int action;
    public final CommentClickHandler.Callbacks owner;
}
