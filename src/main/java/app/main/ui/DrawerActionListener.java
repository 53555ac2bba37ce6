/*
 * Handles clicks from the main fragment's drawer, with one action fixed per instance: a
 * recommended-items dialog, the login screen, a support page, or sign-out. The recommended dialog
 * feeds a GridObserver from the fragment's recommendedViewModel and detaches it on dismiss, so the
 * observer lives only as long as the dialog. Sign-out fires the auth sign-out and clears the
 * fragment's shared helpers, then restarts at SplashActivity.
 */
package app.main.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.pritavan.R;
import com.pritavan.ui.login.LoginActivity;
import com.pritavan.ui.splash.SplashActivity;

import app.ui.listeners.DismissDialogClickListener;

/**
 * Drawer actions: 0 recommended dialog, 1 login screen, 2 support URL, other sign-out.
 */
public final class DrawerActionListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 pick their cases, and any other value signs out.
     */
    public final int action;
    public final MainFragment owner;

    public DrawerActionListener(@NonNull MainFragment owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
            {
                owner.getClass();
                Dialog dialog = new Dialog(owner.requireActivity());
                WindowManager.LayoutParams lp = androidx.appcompat.widget.q_2.c(0,
                        androidx.activity.j_2.d(dialog, 1, R.layout.dialog_movies_by_genres, false));
                com.amazon.device.ads.x_2.f(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);

                title.setText(owner.requireActivity().getString(R.string.recommended_for_you));
                // Setting "choosed" drives the recommended query. Each click adds a
                // GridObserver, which is removed when the dialog is dismissed.
                owner.recommendedViewModel.trailers_name.setValue("choosed");
                GridObserver observer = new GridObserver(owner, recyclerView, 2);
                owner.recommendedViewModel.getItems().observe(owner.getViewLifecycleOwner(), observer);
                dialog.setOnDismissListener(d -> owner.recommendedViewModel.getItems().removeObserver(observer));

                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 3));

                dialog.show();
                dialog.getWindow().setAttributes(lp);
            }
            break;

            case 2:
                // A support URL that is null, empty or only whitespace falls back to the URL in a
                // string resource. For example, "  " trims to empty and takes the fallback. Both
                // paths start an ACTION_VIEW intent.
                if (owner.settings.getConfig().getSupportUrl() != null && !owner.settings.getConfig().getSupportUrl().trim().isEmpty()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.settings.getConfig().getSupportUrl()));
                    owner.requireActivity().startActivity(intent);
                } else {
                    owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.getString(R.string.yobex))));
                }
                break;

            case 1:
            {
                owner.getClass();
                Intent intent = new Intent(owner.requireActivity(), LoginActivity.class);
                owner.startActivity(intent);
            }
            break;

            default:
                // The sign-out task completes asynchronously. The clearing below does not wait for
                // it, and TaskCompleteListener is called when it finishes, scoped to the activity.
                owner.firebaseAuth.signOut().addOnCompleteListener(owner.requireActivity(), new TaskCompleteListener(1));
                LoginManager.getInstance().logOut();
                // Each helper the fragment holds is cleared in turn. The cache is cleared first
                // and then refreshed.
                owner.adHelper.clear();
                owner.playerState.reset();
                owner.settings.clear();
                owner.downloads.clear();
                owner.cache.clear();
                owner.cache.refresh();
                // Finishing after startActivity means Back does not return to the signed-out
                // screen.
                Intent splash = new Intent(owner.requireActivity(), SplashActivity.class);
                owner.startActivity(splash);
                owner.requireActivity().finish();
                break;
        }
    }
}
