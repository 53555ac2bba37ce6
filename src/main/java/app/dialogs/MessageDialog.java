package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * A plain message in a dialog with an OK button, for the places where a toast would not show.
 */
public final class MessageDialog {
    public final AlertDialog dialog;

    private MessageDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static MessageDialog create(Context context, String message) {
        return new MessageDialog(new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).create());
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    public void show() {
        dialog.show();
    }
}
