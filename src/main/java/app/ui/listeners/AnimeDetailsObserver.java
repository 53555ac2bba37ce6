package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.ui.animes.AnimeDetailsActivity;

import adapters.CarouselAdapter;
import profile.TwitterProfile;
import app.models.HomeResponse;
import utils.MediaUtils;
import utils.SpacingItemDecoration;

// Observateur pour mettre à jour les données dans l'interface utilisateur
public final class AnimeDetailsObserver implements Observer {

    // 0: Observateur de données pour le carrousel
    // Autre valeur: Observateur de données de commentaires
    public final int mode;

    public final AnimeDetailsActivity activity;

    // Constructeur de l'observateur
    public AnimeDetailsObserver(AnimeDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Méthode appelée lorsque les données changent.
     *
     * @param o Les données mises à jour.
     */
    @Override
    public void onChanged(Object o) {
        // mode is fixed at construction and decides which payload type onChanged casts to. A
        // payload of the other type fails with ClassCastException.
        switch (mode) {
            case 0: {
                // Configuration de l'adaptateur pour le carrousel

                // Cast l'objet en réponse contenant la liste du carrousel
                TwitterProfile payload = (TwitterProfile) o;

                // Crée un nouvel adaptateur pour le carrousel
                activity.carouselAdapter = new CarouselAdapter(
                        activity.settingsManager,
                        activity,
                        activity.authManager
                );

                // Configure l'adaptateur et d'autres paramètres pour le RecyclerView
                activity.carouselAdapter.addItems(payload.getItems());
                // Each mode 0 emission replaces the carousel adapter with a new one, so items from
                // an earlier emission are not kept.
                activity.binding.carouselRecyclerView.setAdapter(activity.carouselAdapter);
                // setHasFixedSize(true) lets RecyclerView skip resizing itself when the adapter's
                // contents change. This holds only while its size does not depend on the items.
                activity.binding.carouselRecyclerView.setHasFixedSize(true);
                // Nested scrolling is off, so this horizontal list does not join the parent's
                // nested scroll.
                activity.binding.carouselRecyclerView.setNestedScrollingEnabled(false);
                activity.binding.carouselRecyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                activity.binding.carouselRecyclerView.addItemDecoration(
                        new SpacingItemDecoration(
                                1,
                                MediaUtils.dpToPx(activity, 0)
                        )
                );
                break;
            }
            // Any mode other than 0 lands here. commentsAdapter must already exist on the
            // activity, since it is used without a null check.
            default: {
                // Configuration de l'adaptateur pour les commentaires

                // Cast l'objet en réponse de commentaires
                HomeResponse payload = (HomeResponse) o;
                AnimeDetailsActivity activityReference = activity;

                // Appelle la méthode pour afficher les commentaires
                activityReference.commentsAdapter.addComments(
                        payload.getComments(),
                        activityReference,
                        activityReference.tokenManager,
                        activityReference.mediaRepository
                );
                break;
            }
        }
    }
}
