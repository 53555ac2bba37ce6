package dialogs;

import androidx.fragment.app.DialogFragment;

import io.reactivex.subjects.PublishSubject;

/**
 * A dialog that tells the screen that showed it what happens to it (shown, a button clicked), as
 * events carrying the dialog's tag on the view model they share.
 */
public abstract class DialogEvents extends DialogFragment {

    public enum Type {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED,
        DIALOG_SHOWN
    }

    public static class Event {
        public final String dialogTag;
        public final String tag;
        public final Type type;

        public Event(String dialogTag, Type type) {
            this.dialogTag = dialogTag;
            this.tag = dialogTag;
            this.type = type;
        }
    }

    /** Where the dialogs of a screen send their events. */
    public static class ViewModel extends androidx.lifecycle.ViewModel {
        public final PublishSubject<Event> events = PublishSubject.create();

        public void sendEvent(Event event) {
            events.onNext(event);
        }
    }
}
