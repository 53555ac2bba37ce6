/*
 * Runs one action per click, chosen by the fixed action code. Codes 0 and 1 open full-screen
 * bottom dialogs of items keyed "latestseries" and "new" in the shared categoriesViewModel, and
 * any other code opens the settings screen. Each dialog writes its key before attaching a
 * GridObserver to the items under the fragment's view lifecycle. It removes that observer when the
 * dialog is dismissed. The two dialogs differ in title, key and how the close button is wired.
 */
package app.main.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;
import com.pritavan.ui.settings.SettingsActivity;

import java.util.Objects;

import app.ui.listeners.DismissDialogClickListener;

public final class SeriesCategoriesClickListener implements View.OnClickListener
{

    public final int action;
    public final MainFragment fragment;

    public SeriesCategoriesClickListener(MainFragment fragment, int action)
    {

        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {

        // Only 0 and 1 open dialogs; any other value, including negatives, opens settings.
        switch (action)
        {

            case 0:

                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false));
                com.amazon.device.ads.x_2.f(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.latest_series));
                // The key is written before observing. Because every category dialog shares
                // trailers_name, the last key written wins.
                fragment.categoriesViewModel.trailers_name.setValue("latestseries");
                // The observer is bound to the view lifecycle owner and is removed when the
                // dialog is dismissed.
                final GridObserver observer = new GridObserver(fragment, rv, 0);
                fragment.categoriesViewModel.getItems().observe(fragment.getViewLifecycleOwner(), observer);
                // Removal fetches getItems() again. It reaches this observer only if getItems()
                // returns the same LiveData instance on each call.
                dialog.setOnDismissListener(d -> fragment.categoriesViewModel.getItems().removeObserver(observer));
                dialog.show();
                // Window attributes are applied after show(), with BOTTOM gravity and MATCH_PARENT
                // in both directions.
                Objects.requireNonNull(dialog.getWindow()).setAttributes(layoutParams);
                androidx.appcompat.widget.q_2.k(dialog, 2, dialog.findViewById(R.id.bt_close), layoutParams);

                break;

            case 1:

                Dialog dialogNew = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams2 = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialogNew, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false));
                com.amazon.device.ads.x_2.f(dialogNew, layoutParams2);
                layoutParams2.gravity = Gravity.BOTTOM;
                layoutParams2.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams2.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv2 = dialogNew.findViewById(R.id.rv_movies_genres);
                TextView title2 = dialogNew.findViewById(R.id.movietitle);
                title2.setText(fragment.requireActivity().getString(R.string.new_releases));
                // "new" replaces any key an earlier dialog left in the shared field.
                fragment.categoriesViewModel.trailers_name.setValue("new");
                final GridObserver observerNew = new GridObserver(fragment, rv2, 0);
                fragment.categoriesViewModel.getItems().observe(fragment.getViewLifecycleOwner(), observerNew);
                // Without this removal observerNew stays registered until the fragment's view is
                // destroyed.
                dialogNew.setOnDismissListener(d -> fragment.categoriesViewModel.getItems().removeObserver(observerNew));
                dialogNew.show();
                Objects.requireNonNull(dialogNew.getWindow()).setAttributes(layoutParams2);
                dialogNew.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialogNew, 1));
                dialogNew.show();
                Objects.requireNonNull(dialogNew.getWindow()).setAttributes(layoutParams2);

                break;

            default:

                // No intent flags are set, so settings opens above the current screen and pressing
                // back returns here.
                fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), SettingsActivity.class));
                break;
        }

    }
}
