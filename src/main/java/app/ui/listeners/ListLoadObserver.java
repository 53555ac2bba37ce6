/*
 * Receives HomeResponse values from an RxJava stream and, for each one, loads its comments into
 * the dialog host's comment adapter with the host's context, preferences and repository, then
 * redraws the list. The subscribe, complete and error callbacks do nothing.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import comments.CommentAdapter;
import app.comments.Comment;
import io.reactivex.Observer;
import app.models.HomeResponse;
import io.reactivex.disposables.Disposable;

public final class ListLoadObserver implements Observer {

    public final DialogHost.EpisodeViewHolder holder;

    public ListLoadObserver(DialogHost.EpisodeViewHolder holder) {
        this.holder = holder;
    }



    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onNext(Object obj) {
        HomeResponse response = (HomeResponse) obj;

        // The adapter comes from the host's adsHelper field and is the same object that is
        // notified below.
        CommentAdapter commentAdapter = this.holder.adapter.adsHelper;
        List<Comment> comments = response.getComments();
        DialogHost owner = this.holder.adapter;
        commentAdapter.update(comments, owner.context, owner.userPrefs, owner.animeRepository);
        // notifyDataSetChanged redraws every row after the update, which is why the
        // NotifyDataSetChanged lint check is suppressed on this method.
        owner.adsHelper.notifyDataSetChanged();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }
    @Override
    public final void onComplete() {
    }
    @Override
    public final void onError(Throwable t) {
    }
}
