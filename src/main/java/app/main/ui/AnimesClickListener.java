/*
 * On click, runs one of three actions chosen by the fixed action code. Code 0 opens a full-screen
 * dialog, anchored at the bottom, that lists the latest anime. Code 1 shows the search fragment
 * through the host BaseActivity. Any other code opens the configured custom link. The dialog
 * writes "latestanimes" into the fragment's shared categoriesViewModel and attaches a GridObserver
 * to its items for as long as the dialog is shown.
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

import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;
import com.pritavan.ui.base.BaseActivity;

import java.util.Objects;

import search.SearchFragment;
import app.ui.listeners.DismissDialogClickListener;

public final class AnimesClickListener implements View.OnClickListener
{

    public final int action;
    public final MainFragment fragment;

    public AnimesClickListener(MainFragment fragment, int action)
    {

        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {

        switch (action)
        {

            case 0:

                // requireActivity() throws IllegalStateException when the fragment is not
                // attached, so this click must only come while the fragment is on screen.
                Dialog dialog_latest = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams_latest = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialog_latest, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false));
                com.amazon.device.ads.x_2.f(dialog_latest, layoutParams_latest);
                layoutParams_latest.gravity = Gravity.BOTTOM;
                layoutParams_latest.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams_latest.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView latest_rv = dialog_latest.findViewById(R.id.rv_movies_genres);
                TextView title = dialog_latest.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.latest_animes));
                // The key is written before the items are observed. The other listeners write this
                // same shared field, so the last write wins.
                fragment.categoriesViewModel.trailers_name.setValue("latestanimes");
                final GridObserver latest_observer = new GridObserver(fragment, latest_rv, 1);
                fragment.categoriesViewModel.getItems().observe(fragment.getViewLifecycleOwner(), latest_observer);
                // Without this removal the observer stays registered until the fragment's view is
                // destroyed. It would keep receiving items for a list that is no longer shown.
                dialog_latest.setOnDismissListener(d -> fragment.categoriesViewModel.getItems().removeObserver(latest_observer));
                dialog_latest.show();
                Objects.requireNonNull(dialog_latest.getWindow()).setAttributes(layoutParams_latest);
                dialog_latest.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog_latest, 2));
                dialog_latest.show();
                Objects.requireNonNull(dialog_latest.getWindow()).setAttributes(layoutParams_latest);

                break;

            // The cast requires the host activity to be a BaseActivity; any other host throws
            // ClassCastException.
            case 1:

                ((BaseActivity) fragment.requireActivity()).showFragment(new SearchFragment(), SearchFragment.class.getSimpleName());

                break;

            default:

                // Only a null or empty URL is skipped, because the value is not trimmed here. A
                // value such as " " is still parsed and launched. With no URL the click does
                // nothing.
                if ((fragment.settings.getSettings().getCustomLinkUrl() != null) && (!fragment.settings.getSettings().getCustomLinkUrl().isEmpty()))
                {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settings.getSettings().getCustomLinkUrl()));
                    // startActivity throws ActivityNotFoundException if no installed app can
                    // handle the VIEW intent for this URI.
                    fragment.requireActivity().startActivity(intent);

                }

                break;
        }

    }
}
