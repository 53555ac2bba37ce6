package comments;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.comments.Comment;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Handles a movie comment once it is posted: the user is told, the keyboard goes away, the input
 * is cleared and the movie's comments are asked again (the comments sheet's observer shows them).
 * A failed post keeps the typed text.
 */
public final class CommentCallback implements Observer<Comment> {
    public final MovieDetailsActivity activity;
    public final EditText commentInput;
    public final String movieId;
    public final RecyclerView commentsList;

    public CommentCallback(MovieDetailsActivity activity, EditText commentInput, String movieId, RecyclerView commentsList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.movieId = movieId;
        this.commentsList = commentsList;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Comment comment) {
        Toast.makeText(activity, activity.getString(R.string.comment_sent), Toast.LENGTH_SHORT).show();
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(commentInput.getWindowToken(), 0);
        }
        commentInput.setText("");
        activity.viewModel.loadComments(Integer.parseInt(movieId));
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
