/*
 * Takes a HomeResponse from an RxJava stream and fills one episode's comment section with it.
 * onNext loads the response's comments into the adapter's adsHelper and attaches that helper to
 * the list. It then shows or hides a layout depending on whether the helper holds any items, and
 * writes the comment count. Last, it rebinds the post button to a CommentDialogClickListener that
 * gets this observer, the input, the media id and the list. onError only shows a toast.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.models.HomeResponse;

public final class CommentListObserver implements Observer<HomeResponse> {
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull final HomeResponse it) {
        owner.adapter.adsHelper.setData(it.getComments(), owner.adapter.context, owner.adapter.prefs, owner.adapter.animeRepository);
        list.setAdapter(owner.adapter.adsHelper);
        // The layout is visible only when the helper holds no items after setData, and hidden
        // otherwise.
        if (owner.adapter.adsHelper.getItemCount() == 0)
            layout.setVisibility(View.VISIBLE);
        else layout.setVisibility(View.GONE);
        // The text counts the response's comment list, so 3 comments give "3 Comments" and 1 gives
        // "1 Comments".
        commentCount.setText(it.getComments().size() + " Comments");
        // setOnClickListener replaces the previous listener on each emission, so the button always
        // works with this observer's current fields.
        button.setOnClickListener(new CommentDialogClickListener(this, input, mediaId, list, 0));
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(list.getContext(), "Failed to load comments", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

    public final DialogHost.EpisodeViewHolder owner;
    public final RecyclerView list;
    public final LinearLayout layout;
    public final TextView commentCount;
    public final FloatingActionButton button;
    public final EditText input;
    public final Integer mediaId;

    public CommentListObserver(DialogHost.EpisodeViewHolder owner, RecyclerView list, LinearLayout layout, TextView commentCount, FloatingActionButton button, EditText input, Integer mediaId) {
        this.owner = owner;
        this.list = list;
        this.layout = layout;
        this.commentCount = commentCount;
        this.button = button;
        this.input = input;
        this.mediaId = mediaId;
    }
}
