package comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import java.util.ArrayList;
import java.util.List;

import api.ApiService;
import app.comments.Comment;
import app.ui.listeners.ClickDispatcher2;
import injection.Injector;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import settings.AppSettings;
import utils.MediaUtils;

/**
 * The comments of a title or an episode in the comments sheet: author, text and date, and a more
 * button whose menu deletes the user's own comments. The screens hand it the comments with their
 * context (and their stores, which the graph's own store and service stand for); after a delete
 * the screen's listener reloads the list.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /** Told after one of the user's comments was deleted, so the screen reloads the list. */
    public interface OnCommentDeletedListener {
        void onCommentDeleted();
    }

    public final List<Comment> comments = new ArrayList<>();
    public Context context;
    // Filled from the graph by setComments.
    public AppSettings authManager;
    public ApiService service;
    public OnCommentDeletedListener listener;
    /** The same listener, under the name the episode sheets set. */
    public OnCommentDeletedListener commentListener;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final CommentAdapter outer;
        public final ImageView avatar;
        public final TextView name;
        public final TextView text;
        public final TextView date;
        public final ImageButton more;

        public CommentViewHolder(View itemView) {
            super(itemView);
            outer = CommentAdapter.this;
            avatar = itemView.findViewById(R.id.user_avatar);
            name = itemView.findViewById(R.id.user_name);
            text = itemView.findViewById(R.id.comment_text);
            date = itemView.findViewById(R.id.comment_date);
            more = itemView.findViewById(R.id.comment_more);
        }
    }

    /**
     * Replaces the list. userStore and repository are what the screen keeps; the signed-in user
     * and the backend come from the graph, so any screen's pair does.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setComments(List<Comment> list, Context context, Object userStore, Object repository) {
        this.context = context;
        if (userStore instanceof AppSettings) {
            authManager = (AppSettings) userStore;
        }
        Injector.inject(this, context);
        comments.clear();
        if (list != null) {
            comments.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** As setComments, under the names the episode sheets use. */
    public void setData(List<Comment> list, Context context, Object userStore, Object repository) {
        setComments(list, context, userStore, repository);
    }

    public void update(List<Comment> list, Context context, Object userStore, Object repository) {
        setComments(list, context, userStore, repository);
    }

    public void addComments(List<Comment> list, Context context, Object userStore, Object repository) {
        setComments(list, context, userStore, repository);
    }

    public void submitComments(List<Comment> list, Context context, Object userStore, Object repository) {
        setComments(list, context, userStore, repository);
    }

    /**
     * Deletes one of the user's comments on the backend; on success it leaves the list, the user
     * is told and the screen's listener reloads.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void deleteComment(Comment comment) {
        if (comment.getId() == null) {
            return;
        }
        disposables.add(service.deleteComment(comment.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    comments.remove(comment);
                    notifyDataSetChanged();
                    Toast.makeText(context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();
                    OnCommentDeletedListener target = listener != null ? listener : commentListener;
                    if (target != null) {
                        target.onCommentDeleted();
                    }
                }, error -> Toast.makeText(context, error.getMessage(), Toast.LENGTH_SHORT).show()));
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        Comment comment = comments.get(position);
        holder.name.setText(comment.getUserName());
        holder.text.setText(comment.getComment());
        holder.date.setText(comment.getCreatedAt());
        if (comment.getUserAvatar() != null) {
            MediaUtils.loadImage(context, holder.avatar, comment.getUserAvatar());
        } else {
            holder.avatar.setImageDrawable(null);
        }
        // The menu (delete on one's own comments) is the comments sheet's dispatcher kind 1.
        holder.more.setOnClickListener(new ClickDispatcher2(1, holder, comment));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }
}
