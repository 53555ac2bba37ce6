/*
 * Handles menu clicks on the main fragment, with one action per instance: a casters dialog,
 * closing the task's activities, opening the website, sign-out, or plans. The casters dialog loads
 * by setting castersName and observing a switchMap over it, so the list follows that value while
 * the dialog is open. Sign-out fires the auth sign-out and a session request, then removes profile
 * keys and clears the fragment's helpers before restarting at SplashActivity. The plans action
 * keeps one PlansDialogObserver per listener instance in a field.
 */
package app.main.ui;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.login.LoginManager;
import com.pritavan.R;
import com.pritavan.ui.splash.SplashActivity;
import com.pritavan.ui.viewmodels.CastersViewModel;

import app.browse.QueryMapper;
import casters.CasterAdapter;
import app.ui.listeners.CategoryDismissListener;

/**
 * Menu actions of the main fragment:
 *   0       -> dialog listing all casters
 *   1       -> close the app
 *   2       -> open the website URL from the settings, or the default one
 *   3       -> sign out, clear stored state and restart at SplashActivity
 *   other   -> observe the plans event
 */
public final class MenuActionListener implements View.OnClickListener {
    public final int action;
    public final MainFragment owner;
    /**
     * Created on the first plans click and reused after that, so removeObserver below can detach
     * the same instance before it is attached again.
     */
    private PlansDialogObserver plansObserver;

    public MenuActionListener(@NonNull MainFragment owner, int action) {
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

                RecyclerView rvMovies = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                // A fresh adapter is made for each dialog and handed to CastersObserver together
                // with the list.
                CasterAdapter adapter = new CasterAdapter(owner.requireActivity());

                title.setText(R.string.casters);
                // The observer below is attached to a LiveData derived from castersName, so the
                // list loads from this value. The observer is removed when the dialog is
                // dismissed.
                owner.castersViewModel.castersName.setValue("allCasters");
                CastersViewModel model = owner.castersViewModel;
                // switchMap maps each castersName value to a LiveData through QueryMapper and
                // forwards only the latest one's values.
                MyListClickListener.observeWhileShown(dialog, owner.getViewLifecycleOwner(),
                        Transformations.switchMap(model.castersName, new QueryMapper(model, 2)),
                        new CastersObserver(owner, rvMovies, adapter));

                dialog.show();
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CategoryDismissListener(dialog, 2));

                dialog.show();
                dialog.getWindow().setAttributes(lp);
            }
            break;

            case 1:
            {
                // finishAffinity finishes this activity and every activity below it in the task
                // that shares its affinity.
                owner.requireActivity().finishAffinity();
            }
            break;

            case 2:
                // A website URL that is null, empty or only whitespace falls back to the URL in a
                // string resource. For example, "  " trims to empty and takes the fallback.
                if (owner.settings.getConfig().getWebsiteUrl() != null && !owner.settings.getConfig().getWebsiteUrl().trim().isEmpty()) {
                    Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.settings.getConfig().getWebsiteUrl()));
                    owner.requireActivity().startActivity(browser);
                } else {
                    owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.getString(R.string.yobex))));
                }
                break;

            case 3:
            {
                owner.firebaseAuth.signOut().addOnCompleteListener(owner.requireActivity(), new TaskCompleteListener(0));
                // The session request runs on the io scheduler and delivers on the main thread.
                // SubscriptionObserver ignores every event, so the request is only fired.
                owner.authRepository.service.getSession().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubscriptionObserver());
                LoginManager.getInstance().logOut();
                owner.adHelper.clear();
                owner.playerState.reset();
                // Each profile key is removed with its own commit, which writes synchronously
                // before the settings and caches are cleared.
                SharedPreferences.Editor editor = owner.playerState.prefsEditor;
                editor.remove("profile_id").commit();
                editor.remove("profile_name").commit();
                editor.remove("profile_avatar").commit();
                owner.settings.clear();
                owner.downloads.clear();
                owner.cache.clear();
                owner.cache.refresh();
                Intent splash = new Intent(owner.requireActivity(), SplashActivity.class);
                owner.startActivity(splash);
                owner.requireActivity().finish();
            }
            break;

            default:
                // One observer of the plans event is kept per view; repeated clicks reuse it.
                if (plansObserver == null) {
                    plansObserver = new PlansDialogObserver(owner, 2);
                }
                // Removing first means repeated clicks re-register the same observer instead of
                // adding copies. Observing again also redelivers the event's current value to it
                // once the owner is active.
                owner.plansViewModel.liveEvent.removeObserver(plansObserver);
                owner.plansViewModel.liveEvent.observe(owner.getViewLifecycleOwner(), plansObserver);
                break;
        }
    }
}
