package app.ui.listeners;

import android.annotation.SuppressLint;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Abonné pour la gestion des commentaires
public final class CommentSubscriber implements Observer {

    public final AnimeDetailsActivity activity;
    public final EditText commentInput;
    public final String commentId;
    public final RecyclerView commentList;

    /**
     * commentId is parsed with Integer.parseInt after a successful post, so it must hold a decimal
     * integer or NumberFormatException is thrown.
     */
    public CommentSubscriber(AnimeDetailsActivity activity, EditText commentInput, String commentId, RecyclerView commentList) {
        this.activity = activity;
        this.commentInput = commentInput;
        this.commentId = commentId;
        this.commentList = commentList;
    }

    /**
     * Méthode appelée lorsque le commentaire a été ajouté.
     *
     * @param o Résultat obtenu.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        // Afficher un message de succès
        Toast.makeText(activity, "Comment added successfully", Toast.LENGTH_SHORT).show();

        // Nettoyer l'entrée de texte
        commentInput.setText("");

        // Mettre à jour la liste des commentaires
        activity.commentsViewModel.loadComments(Integer.parseInt(commentId));
        // The observer is bound to the activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed. The observer of the previous post is removed first.
        if (activity.commentPostObserver != null) {
            activity.commentsViewModel.comments.removeObserver(activity.commentPostObserver);
        }
        activity.commentPostObserver = new com.paypal.pyplcheckout.ui.utils.g_2(2, this, commentList);
        activity.commentsViewModel.comments.observe(activity, activity.commentPostObserver);
    }

    @Override
    public void onComplete() {
    }

    /**
     * A failed post shows a message. Only onNext clears the input, so the typed comment stays in
     * place when posting fails.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(activity, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull Disposable subscription) {
    }
}
