/*
 * Reacts to a new HomeResponse by loading its comments into the activity's comments adapter, then
 * scrolling the given RecyclerView to the last comment and attaching the adapter. The activity is
 * reached through the CommentSentObserver owner.
 */
package ads.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.models.HomeResponse;
import com.pritavan.ui.seriedetails.SerieDetailsActivity;

public final class RelatedListObserver implements Observer {
    public final CommentSentObserver owner;
    public final RecyclerView recycler;

    public RelatedListObserver(CommentSentObserver owner, RecyclerView recycler) {
        this.owner = owner;
        this.recycler = recycler;
    }

    @Override
    public final void onChanged(Object payload) {
        HomeResponse response = (HomeResponse) payload;
        SerieDetailsActivity activity = owner.activity;
        activity.commentsAdapter.setComments(response.getComments(), activity, activity.token, activity.language);
        RecyclerView recyclerView = recycler;
        // The target is count minus 1, the newest comment; with 3 comments it scrolls to position
        // 2.
        recyclerView.scrollToPosition(activity.commentsAdapter.getItemCount() - 1);
        recyclerView.setAdapter(activity.commentsAdapter);
        activity.commentsAdapter.notifyDataSetChanged();
    }
}
