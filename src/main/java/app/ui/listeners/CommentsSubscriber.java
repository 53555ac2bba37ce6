/*
 * RxJava observer for the comment list returned after a post. onNext loads the comments into the
 * adapter reached through the owning CommentPostObserver. It then scrolls the owner's list to its
 * last item and notifies the adapter. Subscription, errors and completion are ignored, so a failed
 * request leaves the list unchanged without feedback.
 */
package app.ui.listeners;

import org.jetbrains.annotations.NotNull;

import comments.CommentAdapter;

import app.models.HomeResponse;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

public final class CommentsSubscriber implements Observer {
    public final CommentPostObserver owner;

    public CommentsSubscriber(CommentPostObserver commentPostObserver) {
        this.owner = commentPostObserver;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        HomeResponse homeResponse = (HomeResponse) obj;
        CommentAdapter commentAdapter = this.owner.parent.owner.adapter.adsHelper;
        commentAdapter.setComments(homeResponse.getComments(), this.owner.parent.owner.adapter.context, this.owner.parent.owner.adapter.userPrefs, this.owner.parent.owner.adapter.repository);
        // Scrolls to count minus one, for example 5 items go to index 4. With no items the
        // requested position is -1. The scroll happens before notifyDataSetChanged.
        this.owner.list.scrollToPosition(this.owner.list.getAdapter().getItemCount() - 1);
        this.owner.parent.owner.adapter.adsHelper.notifyDataSetChanged();
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
