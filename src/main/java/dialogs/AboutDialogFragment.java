package dialogs;

import android.content.Context;

/**
 * About the downloads: the app's version and what downloads are for, with a link to the changes
 * (negative button). The screen fills the texts when it hears the dialog shown.
 */
public class AboutDialogFragment extends BaseAlertDialog {

    public static AboutDialogFragment newInstance() {
        return new AboutDialogFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() == null) {
            setArguments(arguments(context.getString(com.pritavan.R.string.about_title), null,
                    com.pritavan.R.layout.dialog_about_downloads,
                    context.getString(com.pritavan.R.string.ok_downloads),
                    context.getString(com.pritavan.R.string.about_changelog), true));
        }
    }
}
