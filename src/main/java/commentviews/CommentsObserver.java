/*
 * Binds each movie comments response to the activity's comments sheet. Every change refills the
 * activity's shared commentsAdapter, attaches it to the list, shows or hides the empty view,
 * writes the count and rebinds the send button. The observer keeps only view and id references,
 * all set once in the constructor.
 */
package commentviews;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritavan.R;
import com.pritavan.ui.moviedetails.MovieDetailsActivity;

import app.models.HomeResponse;
import app.ui.DialogActionListener;

/**
 * Fills the movie's comments sheet each time the comments arrive: the list, the empty view, the
 * count, and the send button (DialogActionListener kind 3 posts the typed comment).
 */
public final class CommentsObserver implements Observer<HomeResponse> {
    public final MovieDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView commentsCount;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final String movieId;

    public CommentsObserver(MovieDetailsActivity activity, RecyclerView recyclerView, LinearLayout emptyView, TextView commentsCount,
            FloatingActionButton sendButton, EditText commentInput, String movieId) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.commentsCount = commentsCount;
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.movieId = movieId;
    }

    @Override
    public void onChanged(HomeResponse response) {
        // The adapter belongs to the activity and setComments clears it before adding, so a new
        // response replaces the shown comments rather than appending to them.
        activity.commentsAdapter.setComments(response.getComments(), activity, activity.userPrefs, activity.repository);
        recyclerView.setAdapter(activity.commentsAdapter);
        // 0 and 8 are View.VISIBLE and View.GONE, so the empty view shows only when the adapter
        // holds no comments.
        emptyView.setVisibility(activity.commentsAdapter.getItemCount() == 0 ? 0 : 8);
        // For example, 3 comments give "3 " followed by the comments_size string.
        commentsCount.setText(response.getComments().size() + " " + activity.getString(R.string.comments_size));
        // A new listener is set on every change, each carrying this sheet's input field, movie id
        // and list.
        sendButton.setOnClickListener(new DialogActionListener(activity, commentInput, movieId, recyclerView, 3));
    }
}
