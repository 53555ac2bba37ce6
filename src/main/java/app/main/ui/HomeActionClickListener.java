/*
 * Runs one action per click, chosen by the fixed action code. The actions are: go to the splash
 * screen, open a full-screen bottom dialog keyed "topteen", show subscription plans, or open the
 * menu or default link from settings. The plans branch and the default branch both need a
 * signed-in user, which means a non-null id on the current user; otherwise a login-to-subscribe
 * message appears. The plans branch keeps one PlansDialogObserver per listener instance and
 * registers it on the plans view model's liveEvent under the fragment's view lifecycle.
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
import com.pritavan.ui.splash.SplashActivity;

import java.util.Objects;

import utils.MediaUtils;

public final class HomeActionClickListener implements View.OnClickListener
{

    public final int action;
    public final MainFragment fragment;
    /**
     * The observer is created lazily on the first signed-in click of code 0 and reused after that,
     * so every plans click through this instance shares one observer object.
     */
    private PlansDialogObserver plansObserver;

    public HomeActionClickListener(MainFragment fragment, int action)
    {

        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {

        switch (action)
        {

            case 2:

                // No intent flags are set, so the splash screen is pushed on top of the current
                // task and the current screen stays on the back stack.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                break;

            case 1:

                Dialog dialog_movies_popular = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialog_movies_popular, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false));
                com.amazon.device.ads.x_2.f(dialog_movies_popular, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rv = dialog_movies_popular.findViewById(R.id.rv_movies_genres);
                TextView title = dialog_movies_popular.findViewById(R.id.movietitle);
                title.setText(fragment.requireActivity().getString(R.string.latest_movies_amp_series));
                // The key is written before the items are observed, and other listeners write the
                // same shared field. A later dialog's key replaces this one.
                fragment.categoriesViewModel.trailers_name.setValue("topteen");
                // The observer is bound to the view lifecycle and is removed when the dialog is
                // dismissed.
                GridObserver gridObserver = new GridObserver(fragment, rv, 1);
                fragment.categoriesViewModel.getItems().observe(fragment.getViewLifecycleOwner(), gridObserver);
                dialog_movies_popular.setOnDismissListener(d -> fragment.categoriesViewModel.getItems().removeObserver(gridObserver));

                dialog_movies_popular.show();
                Objects.requireNonNull(dialog_movies_popular.getWindow()).setAttributes(layoutParams);
                androidx.appcompat.widget.p_2.k(dialog_movies_popular, 4, dialog_movies_popular.findViewById(R.id.bt_close), layoutParams);

                break;

            case 0:

                // A null id counts as signed out, so only the message is shown and nothing is
                // observed.
                if (fragment.authManager.getCurrentUser().getId() == null)
                {

                    MediaUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));

                }
                else
                {

                    // One observer of subscriptionPlans is kept under the view lifecycle owner;
                    // repeated clicks reuse it.
                    if (plansObserver == null)
                    {
                        plansObserver = new PlansDialogObserver(fragment, 2);
                    }
                    // Removing before observing leaves a single registration of this observer,
                    // bound to the current view lifecycle owner, no matter how many times the
                    // button is clicked.
                    fragment.plansViewModel.liveEvent.removeObserver(plansObserver);
                    fragment.plansViewModel.liveEvent.observe(fragment.getViewLifecycleOwner(), plansObserver);

                }

                break;

            case 3:

                // A null or whitespace-only menu link, such as "  ", falls back to R.string.yobex.
                // A non-blank value is parsed untrimmed.
                if ((fragment.settings.getSettings().getMenuLinkUrl() != null) && (!fragment.settings.getSettings().getMenuLinkUrl().trim().isEmpty()))
                {

                    fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settings.getSettings().getMenuLinkUrl())));

                }
                else
                {

                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex))));

                }
                break;

            case 4:
                // A null, empty or whitespace-only default link falls back to the bundled string
                // resource.
                if (fragment.settings.getSettings().getDefaultLinkUrl() == null || fragment.settings.getSettings().getDefaultLinkUrl().trim().isEmpty())
                {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex))));
                }
                else
                {
                    // The configured value is parsed as stored, so surrounding spaces stay in the
                    // URI.
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settings.getSettings().getDefaultLinkUrl())));
                }
                break;

            default:

                // For a signed-in user this click takes no direct action. Instead it installs a
                // MenuActionListener with code 4 on the subscribe button, and that listener only
                // runs on a later click of that button.
                if (fragment.authManager.getCurrentUser().getId() == null)
                {

                    MediaUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));
                }
                else
                {
                    fragment.contentHolder.subscribeButton.setOnClickListener(new MenuActionListener(fragment, 4));
                }
                break;
        }

    }
}
