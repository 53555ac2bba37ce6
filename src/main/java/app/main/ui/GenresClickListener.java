/*
 * Runs one action per click, chosen by the fixed action code. Two codes open full-screen bottom
 * dialogs, one opens the profile editor, and the rest open external links. The recommended dialog
 * (code 1) writes "recommended" into the shared categoriesViewModel and observes its items with a
 * GridObserver. The episodes dialog (code 0) writes "seriesEpisodesAll" into
 * streamingGenresViewModel.streamingType and observes a switchMap of that type with a
 * RecyclerSetupObserver. The link codes read URLs from the fragment's settings and fall back to
 * the R.string.yobex resource when the setting is null or blank.
 */
package app.main.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;
import com.pritavan.ui.profile.EditProfileActivity;

import java.util.Objects;

import functions.ViewModelFunction;
import app.ui.listeners.CategoryDismissListener;
import app.ui.listeners.DismissDialogSwitchListener;

public final class GenresClickListener implements View.OnClickListener
{

    public final int action;
    public final MainFragment fragment;

    public GenresClickListener(MainFragment fragment, int action)
    {

        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {

        // Every case ends in break, so exactly one action runs per click. Codes other than 0 to 3
        // reach the default link branch.
        switch (action)
        {

            case 1:

                Dialog dialog_recommended = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams_recommended = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialog_recommended, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false));
                com.amazon.device.ads.x_2.f(dialog_recommended, layoutParams_recommended);
                layoutParams_recommended.gravity = Gravity.BOTTOM;
                layoutParams_recommended.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams_recommended.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recommended = dialog_recommended.findViewById(R.id.rv_movies_genres);
                TextView title_recommended = dialog_recommended.findViewById(R.id.movietitle);
                title_recommended.setText(fragment.requireActivity().getString(R.string.recommended_for_you));
                // The key is set before the items are observed. Every category dialog shares
                // trailers_name, so opening another one overwrites this value.
                fragment.categoriesViewModel.trailers_name.setValue("recommended");
                // The observer is bound to the fragment's view lifecycle and is removed when the
                // dialog is dismissed.
                LiveData items_recommended = fragment.categoriesViewModel.getItems();
                // The LiveData is held in a local variable, so the dismiss lambda removes the
                // observer from the very instance it was added to.
                GridObserver observer_recommended = new GridObserver(fragment, recommended, 0);
                items_recommended.observe(fragment.getViewLifecycleOwner(), observer_recommended);
                dialog_recommended.setOnDismissListener(d -> items_recommended.removeObserver(observer_recommended));
                dialog_recommended.show();
                Objects.requireNonNull(dialog_recommended.getWindow()).setAttributes(layoutParams_recommended);
                dialog_recommended.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogSwitchListener(dialog_recommended, 4));
                dialog_recommended.show();
                Objects.requireNonNull(dialog_recommended.getWindow()).setAttributes(layoutParams_recommended);

                break;

            case 0:

                Dialog dialog_series = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams_series_episodes = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialog_series, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false));
                com.amazon.device.ads.x_2.f(dialog_series, layoutParams_series_episodes);
                layoutParams_series_episodes.gravity = Gravity.BOTTOM;
                layoutParams_series_episodes.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams_series_episodes.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView series_episodes = dialog_series.findViewById(R.id.rv_movies_genres);
                TextView title2 = dialog_series.findViewById(R.id.movietitle);
                title2.setText(fragment.requireActivity().getString(R.string.latest_episodes));
                // streamingType gets its value before the switchMap is built and observed. Once
                // the observer becomes active, the mapping function already sees
                // "seriesEpisodesAll".
                fragment.streamingGenresViewModel.streamingType.setValue("seriesEpisodesAll");
                // The observer is tied to the view lifecycle owner and is removed when the
                // dialog is dismissed.
                LiveData episodes_series = Transformations.switchMap(fragment.streamingGenresViewModel.streamingType, new ViewModelFunction(fragment.streamingGenresViewModel, 3));
                // A new switchMap is created on every click, so each dialog gets its own derived
                // LiveData. Removing the observer on dismiss detaches only this dialog's chain and
                // leaves the shared streamingType alone.
                RecyclerSetupObserver observer_series = new RecyclerSetupObserver(fragment, series_episodes, 0);
                episodes_series.observe(fragment.getViewLifecycleOwner(), observer_series);
                dialog_series.setOnDismissListener(d -> episodes_series.removeObserver(observer_series));
                dialog_series.show();
                Objects.requireNonNull(dialog_series.getWindow()).setAttributes(layoutParams_series_episodes);
                dialog_series.findViewById(R.id.bt_close).setOnClickListener(new CategoryDismissListener(dialog_series, 1));
                dialog_series.show();
                Objects.requireNonNull(dialog_series.getWindow()).setAttributes(layoutParams_series_episodes);

                break;

            case 2:

                // The activity is started through the fragment, which must still be attached to
                // its host at click time.
                fragment.startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                break;

            case 3:
                // Trimming is used only for the emptiness check, so "   " counts as missing and
                // falls back to R.string.yobex. A non-blank value is parsed as stored, without
                // trimming.
                if ((fragment.settings.getSettings().getGenresLinkUrl() != null) && (!fragment.settings.getSettings().getGenresLinkUrl().trim().isEmpty()))
                {

                    // startActivity throws ActivityNotFoundException if no app can handle the VIEW
                    // intent for the parsed URI.
                    fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settings.getSettings().getGenresLinkUrl())));

                }
                else
                {

                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex))));

                }
                break;

            default:

                // This follows the same blank-or-null rule as code 3 but reads the default link
                // setting instead.
                if ((fragment.settings.getSettings().getDefaultLinkUrl() != null) && (!fragment.settings.getSettings().getDefaultLinkUrl().trim().isEmpty()))
                {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settings.getSettings().getDefaultLinkUrl())));
                }
                else
                {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex))));
                }
                break;
        }

    }
}
