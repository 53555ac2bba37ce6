/*
 * Receives one answer holding an episode's comments and puts it on the comments sheet: the count
 * text, the empty note, the adapter shared through the presenter, and the send button's handler.
 * send() trims the field, posts the text on an io thread, and on success clears the field and
 * fetches the episode's comments again, subscribing this same observer so the sheet refreshes
 * through onNext. Each subscription's Disposable goes into the activity's disposables set. A
 * failed fetch only shows the empty note.
 */
package ads.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pritavan.R;

import java.util.List;

import app.comments.Comment;
import app.models.HomeResponse;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Fills an episode's comments sheet with the comments the backend answers (or its no-comments
 * note), and sends a new one from the sheet's field; after a send the comments are asked again.
 */
public final class EpisodeCommentsObserver implements Observer<HomeResponse> {
    /**
     * Supplies the context, the shared comment adapter, the repository service and the settings
     * read on each answer and each send.
     */
    public final SerieSourcePresenter presenter;
    public final RecyclerView commentsList;
    public final LinearLayout noComment;
    public final TextView total;
    public final FloatingActionButton addButton;
    public final EditText message;
    /**
     * The episode the comments belong to: sent as a string when posting, passed as is when
     * fetching again.
     */
    public final Integer episodeId;

    public EpisodeCommentsObserver(SerieSourcePresenter presenter, RecyclerView commentsList, LinearLayout noComment,
                                   TextView total, FloatingActionButton addButton, EditText message, Integer episodeId) {
        this.presenter = presenter;
        this.commentsList = commentsList;
        this.noComment = noComment;
        this.total = total;
        this.addButton = addButton;
        this.message = message;
        this.episodeId = episodeId;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Each subscription, including the fetch after a send, joins the activity's set so the
        // activity can dispose them together.
        presenter.activity.disposables.add(d);
    }

    @Override
    public void onNext(HomeResponse response) {
        List<Comment> comments = response.getComments();
        // A null list counts as zero comments, so the note shows instead of size() being called on
        // null.
        int count = comments == null ? 0 : comments.size();
        total.setText(presenter.context.getString(R.string.series_comments_count, count));
        noComment.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        // The presenter's one adapter is refilled and set on the list again on every answer.
        presenter.commentAdapter.setComments(comments, presenter.context, presenter.authManager, presenter.mediaRepository);
        commentsList.setAdapter(presenter.commentAdapter);
        // The button gets its handler only once an answer has arrived, so before the first load it
        // sends nothing; each later answer sets the handler again.
        addButton.setOnClickListener(v -> send());
    }

    /** Sends the field's text as a comment on the episode. */
    void send() {
        // A missing Editable is read as empty; trimming makes a blank entry such as three spaces
        // count as empty too.
        String text = message.getText() == null ? "" : message.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(presenter.context, R.string.series_comment_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The post runs on an io thread and its result is handled on the main thread, where the
        // views may be touched; any error shows the login message.
        presenter.mediaRepository.service.addEpisodeComment(String.valueOf(episodeId), text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(comment -> {
                    message.setText("");
                    Toast.makeText(presenter.context, R.string.comment_sent, Toast.LENGTH_SHORT).show();
                    // Subscribing this observer again sends the fresh list back through
                    // onSubscribe and onNext, so the count and the list update after a send.
                    presenter.mediaRepository.service.getEpisodeComments(episodeId, presenter.settingsManager.getSettings().apiKey)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this);
                }, error -> Toast.makeText(presenter.context, R.string.series_comment_login, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onError(Throwable e) {
        // A failed fetch leaves the list and the count as they were and only shows the no-comments
        // note.
        noComment.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
    }
}
