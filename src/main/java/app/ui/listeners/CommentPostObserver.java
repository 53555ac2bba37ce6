/*
 * Handles the result of posting a comment. On success it shows a confirmation, clears the input
 * and reloads the media's comments. On failure it only shows a toast. The reload calls
 * refreshCommentsData with the media id and the token from current settings, runs on the io
 * scheduler, delivers on the Android main thread and feeds a CommentsSubscriber built from this
 * observer.
 */
package app.ui.listeners;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import app.comments.Comment;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class CommentPostObserver implements Observer<Comment> {
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Comment comment) {
        Toast.makeText(parent.owner.adapter.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        // The input is cleared only after success. onError leaves it, so the typed text stays after
        // a failed post.
        input.setText("");
        // The token is read from settings at the moment of success, not when this observer was
        // built.
        parent.owner.adapter.animeRepository.service.refreshCommentsData(mediaId, parent.owner.adapter.settingsProvider.getSettings().token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentsSubscriber(this));
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(parent.owner.adapter.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

    /**
     * Context, repository and settings are all reached through parent.owner.adapter.
     */
    public final CommentListObserver parent;

    public CommentPostObserver(CommentListObserver parent, EditText input, Integer mediaId, RecyclerView list) {
        this.parent = parent;
        this.input = input;
        this.mediaId = mediaId;
        this.list = list;
    }

    public final EditText input;
    /**
     * Selects whose comments are reloaded after a successful post.
     */
    public final Integer mediaId;
    public final RecyclerView list;
}
