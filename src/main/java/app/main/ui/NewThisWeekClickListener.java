/*
 * Runs one action per click, chosen by the fixed action code. Code 0 opens a full-screen bottom
 * dialog of items keyed "thisweek", code 1 a similar dialog keyed "popularseries", and any other
 * code opens a profile screen. Both dialogs write their key into the shared
 * categoriesViewModel.trailers_name and observe its items under the fragment's view lifecycle.
 * Each removes its observer when the dialog is dismissed; code 0 uses a GridObserverAlt and code 1
 * a GridObserver. The profile branch chooses between the multi-profile list and the profile editor
 * based on settings.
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
import com.pritavan.ui.profile.EditProfileActivity;
import com.pritavan.ui.users.UserProfiles;

import java.util.Objects;

import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.DismissDialogListener;

public final class NewThisWeekClickListener implements View.OnClickListener
{

    public final int action;
    public final MainFragment fragment;

    public NewThisWeekClickListener(MainFragment fragment, int action)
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

                Dialog dialog_new = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParams_w2 = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialog_new, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false));
                com.amazon.device.ads.x_2.f(dialog_new, layoutParams_w2);
                layoutParams_w2.gravity = Gravity.BOTTOM;
                layoutParams_w2.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams_w2.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView recent = dialog_new.findViewById(R.id.rv_movies_genres);
                TextView title3 = dialog_new.findViewById(R.id.movietitle);
                title3.setText(fragment.requireActivity().getString(R.string.new_this_week));
                // The key is written before observing, and every category dialog shares this
                // field. Opening a second dialog overwrites "thisweek".
                fragment.categoriesViewModel.trailers_name.setValue("thisweek");
                // Observation follows the fragment's view lifecycle and ends when the dialog
                // is dismissed.
                GridObserverAlt observerNew = new GridObserverAlt(fragment, recent, 1);
                fragment.categoriesViewModel.getItems().observe(fragment.getViewLifecycleOwner(), observerNew);
                // Removal calls getItems() again instead of using a stored reference. It only
                // reaches this observer if getItems() returns the same LiveData on every call.
                dialog_new.setOnDismissListener(d -> fragment.categoriesViewModel.getItems().removeObserver(observerNew));
                dialog_new.show();
                // Window attributes are applied after show() with BOTTOM gravity and MATCH_PARENT
                // width and height, so the dialog fills the screen.
                Objects.requireNonNull(dialog_new.getWindow()).setAttributes(layoutParams_w2);
                dialog_new.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog_new, 4));
                dialog_new.show();
                Objects.requireNonNull(dialog_new.getWindow()).setAttributes(layoutParams_w2);

                break;

            case 1:

                Dialog dialogR = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams layoutParamsR = androidx.appcompat.widget.q_2.c(0, androidx.activity.j_2.d(dialogR, Window.FEATURE_NO_TITLE, R.layout.dialog_movies_by_genres, false));
                com.amazon.device.ads.x_2.f(dialogR, layoutParamsR);
                layoutParamsR.gravity = Gravity.BOTTOM;
                layoutParamsR.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParamsR.height = WindowManager.LayoutParams.MATCH_PARENT;
                RecyclerView rvR = dialogR.findViewById(R.id.rv_movies_genres);
                TextView titleR = dialogR.findViewById(R.id.movietitle);
                titleR.setText(fragment.requireActivity().getString(R.string.popular_series));
                // The key is set before observing. It has the same last-write-wins sharing as the
                // "thisweek" key above.
                fragment.categoriesViewModel.trailers_name.setValue("popularseries");
                GridObserver observerR = new GridObserver(fragment, rvR, 2);
                fragment.categoriesViewModel.getItems().observe(fragment.getViewLifecycleOwner(), observerR);
                // Without this removal, observerR stays registered until the fragment's view
                // lifecycle ends.
                dialogR.setOnDismissListener(d -> fragment.categoriesViewModel.getItems().removeObserver(observerR));
                dialogR.show();
                Objects.requireNonNull(dialogR.getWindow()).setAttributes(layoutParamsR);
                dialogR.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialogR, 2));
                dialogR.show();
                Objects.requireNonNull(dialogR.getWindow()).setAttributes(layoutParamsR);

                break;

            default:
                // Only a value of exactly 1 selects the profiles list. A value of 0, 2 or anything
                // else opens the profile editor.
                if (fragment.settings.getSettings().getMultiProfiles() == 1)
                {
                    // Both profile screens are started from the activity with no flags, so they
                    // stack above the current screen.
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
                }
                else
                {
                    fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
                }
                break;
        }

    }
}
