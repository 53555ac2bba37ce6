/*
 * Reacts to the RxJava result of posting a series comment. It drives the activity's view model so
 * the reloaded comment list reaches commentsList through a new RelatedListObserver.
 */
package ads.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.comments.Comment;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import utils.MediaUtils;

/**
 * Handles a successfully sent series comment: shows a confirmation, hides the keyboard, clears the
 * input and reloads the comments. Errors show a message; completion and subscription are ignored.
 */
public final class CommentSentObserver implements Observer {
    /**
     * All four values come from the caller and are kept for onNext; serieId is later parsed as an
     * int.
     */
    public CommentSentObserver(SerieDetailsActivity activity, EditText commentInput, String serieId, RecyclerView commentsList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.serieId = serieId;
        this.commentsList = commentsList;
    }

    public final SerieDetailsActivity activity;
    public final EditText commentInput;
    public final String serieId;
    public final RecyclerView commentsList;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onNext(@NotNull Object value) {
        // The emitted value must be a Comment, or the cast throws ClassCastException; the
        // comment's contents are not read afterwards.
        Comment comment = (Comment) value;
        SerieDetailsActivity activity = this.activity;
        String msg = activity.getString(R.string.comment_sent);
        MediaUtils.showSuccessToast(activity.getApplicationContext(), msg);
        // getCurrentFocus() returns null when no view in the window has focus, so the keyboard is
        // hidden only when there is a focused view to take the window token from.
        View view = activity.getCurrentFocus();

        if (view != null) {
            InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Clearing the input after a successful send keeps the user from posting the same text
        // twice by accident.
        commentInput.setText("");
        // serieId must be a numeric string. Each successful send replaces the previous observer on
        // commentsLiveData, with this activity as owner.
        activity.serieDetailViewModel.getSerieComments(Integer.parseInt(serieId));
        // Without removing the old observers, each successful send would add one more observer and
        // every comments update would redraw the list once per earlier send.
        activity.serieDetailViewModel.commentsLiveData.removeObservers(activity);
        activity.serieDetailViewModel.commentsLiveData.observe(
                activity, new RelatedListObserver(this, commentsList)
        );
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // The Throwable is not inspected, so every failure shows the same fixed message.
        android.widget.Toast.makeText(activity, "Failed to add comment", android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
}
