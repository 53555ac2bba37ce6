/*
 * Reacts to LiveData values for the main fragment by writing into the fragment's own fields: its
 * prefs editor, its popular-series adapter and its view binding. The kind fixed at construction
 * picks one branch for every onChanged call, so each instance serves one source, and the payload
 * is cast to that source's type. A payload of another type throws ClassCastException. The second
 * and third branches call requireActivity, which throws if the fragment is no longer attached when
 * the value arrives.
 */
package app.main.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.pritavan.ui.splash.SplashActivity;

import app.auth.TokenResponse;
import app.dialogs.MessageDialog;
import app.models.HomeResponse;
import account.SettingsOption;

/**
 * Observer for main fragment data; kind selects the job.
 *
 * kind=0: token response -> stores the auth value and the "brx" token in the prefs.
 * kind=1: home response -> fills the popular series list and toggles its views.
 * other:  subscription ended -> tells the user and restarts at SplashActivity.
 */
public final class ActionObserver implements Observer {
    /**
     * Chosen once by the creator. 0 and 1 select their branches, and any other value falls to the
     * subscription-ended branch.
     */
    public final int kind;
    public final MainFragment owner;

    public ActionObserver(@NonNull MainFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object payload) {
        switch (kind) {
            case 0: {
                TokenResponse token = (TokenResponse) payload;
                owner.getClass();
                // planId is parsed as an int on every call, so a non-numeric value throws
                // NumberFormatException before anything is stored. Either way, the auth value and
                // the token are each written with their own apply, which saves asynchronously.
                if (token.getData().getId() == Integer.parseInt(owner.planId)) {
                    owner.editor.putString(owner.authKey, owner.authValue).apply();
                    owner.editor.putString("brx", token.getToken()).apply();
                } else {
                    owner.editor.putString(owner.authKey, owner.authValue).apply();
                    owner.editor.putString("brx", token.getToken()).apply();
                }
                break;
            }
            case 1: {
                HomeResponse home = (HomeResponse) payload;
                // The adapter takes the list object from the response. notifyDataSetChanged then
                // redraws every row, and getItemCount below reflects the new list.
                owner.popularSeriesAdapter.items = home.getPopularSeries();
                owner.popularSeriesAdapter.context = owner.requireActivity();
                owner.popularSeriesAdapter.notifyDataSetChanged();
                // Both views are hidden when the new list is empty and shown when it has items.
                // For example, zero series gives GONE for both views.
                if (owner.popularSeriesAdapter.getItemCount() == 0) {
                    owner.binding.emptyState.setVisibility(View.GONE);
                    owner.binding.emptyTitle.setVisibility(View.GONE);
                } else {
                    owner.binding.emptyState.setVisibility(View.VISIBLE);
                    owner.binding.emptyTitle.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                SettingsOption sub = (SettingsOption) payload;
                // Only API level 25 gets a dialog, and every other level gets a short toast. In
                // both cases the restart below runs at once, without waiting for the dialog to be
                // dismissed.
                if (Build.VERSION.SDK_INT == 25) {
                    MessageDialog messageDialog = MessageDialog.create(owner.requireActivity(), "You Subscription has ended !");
                    messageDialog.setOnDismissListener(new com.applovin.exoplayer2.g0_2(17));
                    messageDialog.show();
                } else {
                    Toast.makeText(owner.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
                }
                // Starting SplashActivity and then finishing the host activity replaces the
                // current screen, so Back does not return to it.
                Intent intent = new Intent(owner.requireActivity(), SplashActivity.class);
                owner.startActivity(intent);
                owner.requireActivity().finish();
                break;
            }
        }
    }
}
