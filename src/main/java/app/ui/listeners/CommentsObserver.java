/*
 * Renders a comments response into the details screen each time the observed value changes. It
 * hands the comment list to the activity's adapter and attaches that adapter to the list. It then
 * shows or hides the empty view, writes the count label and gives the send button a new click
 * listener. The activity's adapter, preferences and repository are read on every change, so they
 * must be set before the first value arrives.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritavan.R;
import com.pritavan.ui.animes.AnimeDetailsActivity;

import comments.CommentAdapter;

import app.models.HomeResponse;

public final class CommentsObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final TextView commentsCount;
    public final FloatingActionButton sendButton;
    public final EditText commentInput;
    public final String videoId;

    public CommentsObserver(AnimeDetailsActivity animeDetailsActivity, RecyclerView recyclerView, LinearLayout linearLayout, TextView textView, FloatingActionButton floatingActionButton, EditText editText, String str) {
        this.activity = animeDetailsActivity;
        this.recyclerView = recyclerView;
        this.emptyView = linearLayout;
        this.commentsCount = textView;
        this.sendButton = floatingActionButton;
        this.commentInput = editText;
        this.videoId = str;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeResponse homeResponse = (HomeResponse) obj;
        AnimeDetailsActivity activity = this.activity;
        // The adapter receives the list together with the activity, its preferences and its
        // repository, and it is reused across changes instead of being recreated.
        activity.commentAdapter.setComments(homeResponse.getComments(), activity, activity.userPrefs, activity.repository);
        CommentAdapter commentAdapter = activity.commentAdapter;
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setAdapter(commentAdapter);
        // Emptiness is judged by the adapter's item count after setComments, not by the response
        // list.
        if (activity.commentAdapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.setVisibility(View.GONE);
        }
        // The count is the response list size, a space, then the string resource. For example, 3
        // comments gives "3 " followed by the resource text.
        this.commentsCount.setText(homeResponse.getComments().size() + " " + activity.getString(R.string.comments_size));
        // A new listener object is built on every change and replaces the previous one on the
        // button. It receives the same activity, input, video id and list.
        this.sendButton.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.a_2(activity, this.commentInput, this.videoId, recyclerView));
    }
}
