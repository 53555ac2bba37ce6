/*
 * Opens one of two full-screen bottom dialogs on click. Code 0 shows items keyed "popularmovies"
 * through a GridObserverAlt, and any other code shows items keyed "trending" through a
 * GridObserver. Both write the key into the fragment's shared categoriesViewModel.trailers_name
 * before observing its items. Each binds its observer to the fragment's view lifecycle and
 * detaches it from the same LiveData instance when the dialog is dismissed.
 */
package app.main.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import java.util.Objects;

import app.ui.listeners.DialogDismissListener2;
import app.ui.listeners.DialogDismissListener;

public final class PopularCategoriesClickListener implements View.OnClickListener
{

    public final int action;
    public final MainFragment fragment;

    public PopularCategoriesClickListener(MainFragment fragment, int action)
    {

        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {

        // Only 0 is tested explicitly. Every other action value, including negatives, opens the
        // trending dialog.
        switch (action)
        {

            case 0:

                Dialog dialog_g = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams_g = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialog_g, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false));
                com.amazon.device.ads.x_2.f(dialog_g, layoutParams_g);
                layoutParams_g.gravity = Gravity.BOTTOM;
                layoutParams_g.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams_g.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView g_rv = dialog_g.findViewById(R.id.rv_movies_genres);
                TextView title2 = dialog_g.findViewById(R.id.movietitle);
                title2.setText(fragment.requireActivity().getString(R.string.most_popular));
                // The key is set before the items are observed. The other listeners' dialogs write
                // this same field, so the most recent key replaces it.
                fragment.categoriesViewModel.trailers_name.setValue("popularmovies");
                // The observer is bound to the fragment's view lifecycle and is removed when the
                // dialog is dismissed.
                LiveData items_g = fragment.categoriesViewModel.getItems();
                // items_g is held in a local variable, so the dismiss lambda removes observer_g
                // from exactly the LiveData it was added to.
                GridObserverAlt observer_g = new GridObserverAlt(fragment, g_rv, 0);
                items_g.observe(fragment.getViewLifecycleOwner(), observer_g);
                dialog_g.setOnDismissListener(d -> items_g.removeObserver(observer_g));
                dialog_g.show();
                // Gravity and MATCH_PARENT sizing are applied after show(), so the bottom dialog
                // covers the whole screen.
                Objects.requireNonNull(dialog_g.getWindow()).setAttributes(layoutParams_g);
                dialog_g.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog_g, 3));
                dialog_g.show();
                Objects.requireNonNull(dialog_g.getWindow()).setAttributes(layoutParams_g);

                break;

            default:

                Dialog dialog_top_movie = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams_top_mivie = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialog_top_movie, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false));
                com.amazon.device.ads.x_2.f(dialog_top_movie, layoutParams_top_mivie);
                layoutParams_top_mivie.gravity = Gravity.BOTTOM;
                layoutParams_top_mivie.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams_top_mivie.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView movie_rv = dialog_top_movie.findViewById(R.id.rv_movies_genres);
                TextView title = dialog_top_movie.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.trending_now));
                // "trending" overwrites whatever key an earlier dialog left in the shared field.
                fragment.categoriesViewModel.trailers_name.setValue("trending");
                LiveData items_top = fragment.categoriesViewModel.getItems();
                GridObserver observer_top = new GridObserver(fragment, movie_rv, 2);
                items_top.observe(fragment.getViewLifecycleOwner(), observer_top);
                // Without this removal the observer stays registered until the view lifecycle
                // ends. It would keep receiving items for a list that is no longer shown.
                dialog_top_movie.setOnDismissListener(d -> items_top.removeObserver(observer_top));
                dialog_top_movie.show();
                Objects.requireNonNull(dialog_top_movie.getWindow()).setAttributes(layoutParams_top_mivie);
                dialog_top_movie.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog_top_movie, 5));
                dialog_top_movie.show();
                Objects.requireNonNull(dialog_top_movie.getWindow()).setAttributes(layoutParams_top_mivie);

                break;
        }

    }
}
