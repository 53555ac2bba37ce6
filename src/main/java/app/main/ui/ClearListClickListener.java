package app.main.ui;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The confirm button of the clear-My-List dialog: empties the list (online or local, as the list
 * is kept) and closes the dialog.
 */
public final class ClearListClickListener implements View.OnClickListener {
    public final MainFragment owner;
    public final Dialog dialog;

    public ClearListClickListener(@NonNull MainFragment owner, @NonNull Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        owner.listRemovalDialogs.clearAll();
        dialog.dismiss();
    }
}
