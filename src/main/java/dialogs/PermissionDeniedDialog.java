package dialogs;

import android.content.Context;

/**
 * Tells that the storage permission was refused: "Close" (positive) or "Ask again" (negative);
 * the screen that showed it hears which.
 */
public class PermissionDeniedDialog extends BaseAlertDialog {

    public static PermissionDeniedDialog newInstance() {
        return new PermissionDeniedDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() == null) {
            setArguments(arguments(context.getString(com.pritavan.R.string.perm_denied_title),
                    context.getString(com.pritavan.R.string.perm_denied_warning), 0,
                    context.getString(com.pritavan.R.string.perm_denied_ok),
                    context.getString(com.pritavan.R.string.perm_denied_retry), false));
        }
    }
}
