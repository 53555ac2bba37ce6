/*
 * Asks for one line of text in an alert dialog and publishes it on a view model shared with the
 * hosting screen. newInstance stores the title and starting text; onCreateDialog finds the view
 * model from the parent fragment or else the activity, fills the field, and on OK emits an Event
 * carrying the dialog's tag. Cancel emits nothing.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.subjects.PublishSubject;

/**
 * Asks for a line of text (a link, a referer, a checksum), filled with the given text (what the
 * clipboard holds); OK sends the text, with the dialog's tag, to the screen that showed it.
 */
public class InputDialog extends DialogFragment {

    public static class Event {
        public final String dialogTag;
        public final String text;

        public Event(String dialogTag, String text) {
            this.dialogTag = dialogTag;
            this.text = text;
        }
    }

    /**
     * A PublishSubject hands events only to current subscribers, so the screen must subscribe
     * before OK is pressed or the text is lost.
     */
    public static class ViewModel extends androidx.lifecycle.ViewModel {
        public final PublishSubject<Event> events = PublishSubject.create();
    }

    public static InputDialog newInstance(String title, String text) {
        InputDialog dialog = new InputDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("text", text);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Fragment parent = getParentFragment();
        ViewModel viewModel = parent != null ? new ViewModelProvider(parent).get(ViewModel.class)
                : new ViewModelProvider(requireActivity()).get(ViewModel.class);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        View view = getLayoutInflater().inflate(com.pritavan.R.layout.dialog_text_input, null, false);
        EditText field = view.findViewById(com.pritavan.R.id.text_input_dialog);
        // A null starting text leaves the field empty.
        field.setText(args.getString("text"));
        // The text is read when OK is clicked, so the user's edits are sent as they stand, empty
        // included.
        return new AlertDialog.Builder(requireActivity())
                .setTitle(args.getString("title"))
                .setView(view)
                .setPositiveButton(com.pritavan.R.string.ok_downloads,
                        (dialog, which) -> viewModel.events.onNext(new Event(getTag(), field.getText().toString())))
                .setNegativeButton(com.pritavan.R.string.add_download_cancel, null)
                .create();
    }
}
