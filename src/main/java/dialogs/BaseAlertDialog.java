/*
 * Builds an alert dialog from its arguments bundle and reports what happens to it on a view model
 * shared with the screen that showed it. The arguments come from newInstance or, in subclasses
 * such as AboutDialogFragment and PermissionDeniedDialog, from onAttach, both through arguments().
 * onCreate finds the shared view model, and onCreateDialog reads the bundle back, sets only the
 * parts that are present and, once the dialog is shown, wires the buttons so their clicks go out
 * through send. Events sent before onCreate are dropped, because send needs the view model.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * An alert dialog (title, message or a layout, up to two buttons) that tells what happens to it
 * (shown, a button clicked) as events on the view model it shares with the screen that showed
 * it: the parent fragment's, else the activity's.
 */
public class BaseAlertDialog extends DialogEvents {

    /**
     * Keys under which arguments() stores each value and onCreateDialog reads it back.
     */
    protected static final String TAG_TITLE = "title";
    protected static final String TAG_MESSAGE = "message";
    protected static final String TAG_LAYOUT = "layout";
    protected static final String TAG_POSITIVE = "positive";
    protected static final String TAG_NEGATIVE = "negative";
    protected static final String TAG_AUTO_DISMISS = "auto_dismiss";

    /**
     * Subclasses in this package skip this and set the same bundle in onAttach, and only when no
     * arguments were given.
     */
    public static BaseAlertDialog newInstance(String title, String message, int layoutId, String positiveText,
                                              String negativeText, boolean autoDismiss) {
        BaseAlertDialog dialog = new BaseAlertDialog();
        dialog.setArguments(arguments(title, message, layoutId, positiveText, negativeText, autoDismiss));
        return dialog;
    }

    /**
     * A null title, message or button text leaves that part out, and a layoutId of 0 means no
     * custom view; PermissionDeniedDialog passes 0, so it shows only its message and buttons.
     */
    protected static Bundle arguments(String title, String message, int layoutId, String positiveText,
                                      String negativeText, boolean autoDismiss) {
        Bundle args = new Bundle();
        args.putString(TAG_TITLE, title);
        args.putString(TAG_MESSAGE, message);
        args.putInt(TAG_LAYOUT, layoutId);
        args.putString(TAG_POSITIVE, positiveText);
        args.putString(TAG_NEGATIVE, negativeText);
        args.putBoolean(TAG_AUTO_DISMISS, autoDismiss);
        return args;
    }

    public ViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment parent = getParentFragment();
        // The ViewModel here is DialogEvents.ViewModel; scoping it to the parent fragment, when
        // the dialog is nested, gives the hosting screen the same instance to subscribe to.
        viewModel = parent != null ? new ViewModelProvider(parent).get(ViewModel.class)
                : new ViewModelProvider(requireActivity()).get(ViewModel.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments the bundle is empty: getInt gives 0 and the strings are null, so the
        // dialog has no parts and auto dismiss falls back to true.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        String title = args.getString(TAG_TITLE);
        String message = args.getString(TAG_MESSAGE);
        int layoutId = args.getInt(TAG_LAYOUT);
        String positive = args.getString(TAG_POSITIVE);
        String negative = args.getString(TAG_NEGATIVE);
        boolean autoDismiss = args.getBoolean(TAG_AUTO_DISMISS, true);
        if (title != null) {
            builder.setTitle(title);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (layoutId != 0) {
            View view = LayoutInflater.from(requireActivity()).inflate(layoutId, null, false);
            builder.setView(view);
        }
        if (positive != null) {
            // The null listener only makes the button appear; onShow replaces its click handling.
            builder.setPositiveButton(positive, null);
        }
        if (negative != null) {
            builder.setNegativeButton(negative, null);
        }
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(shown -> {
            // The buttons send their event themselves, so the dialog stays up unless auto dismiss.
            if (positive != null) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                    send(Type.POSITIVE_BUTTON_CLICKED);
                    // With auto dismiss off, as in PermissionDeniedDialog, the dialog stays open
                    // after a click and the screen has to dismiss it.
                    if (autoDismiss) {
                        dismiss();
                    }
                });
            }
            if (negative != null) {
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                    send(Type.NEGATIVE_BUTTON_CLICKED);
                    if (autoDismiss) {
                        dismiss();
                    }
                });
            }
            // Sent after the buttons are wired, so a screen reacting to it finds the dialog
            // complete.
            send(Type.DIALOG_SHOWN);
        });
        return dialog;
    }

    /**
     * getTag() is the tag the dialog was shown under, which lets a screen with several dialogs
     * tell their events apart.
     */
    protected void send(Type type) {
        if (viewModel != null) {
            viewModel.sendEvent(new Event(getTag(), type));
        }
    }
}
