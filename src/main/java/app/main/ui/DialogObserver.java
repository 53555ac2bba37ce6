/*
 * Applies sections of a home response to the main fragment: a full-window dialog for plans, the
 * networks adapter, the live TV adapter with its row visibility, and a subscription-ended
 * redirect. Each instance handles one kind chosen at construction, and onChanged casts the payload
 * to that kind's type. The adapters and binding live on the fragment, so these observers only
 * assign items and context and then ask the adapter to redraw. A new Dialog and PlansAdapter are
 * built for every plans payload, so each emission opens another dialog.
 */
package app.main.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;
import com.pritavan.ui.splash.SplashActivity;

import app.models.HomeResponse;
import plans.PlansAdapter;
import account.SettingsOption;
import app.ui.listeners.DialogDismissListener2;
import utils.MediaUtils;
import utils.SpacingItemDecoration;

/**
 * Observer for home response sections; kind selects the job.
 *
 * kind=0: plans dialog, kind=1: networks list, kind=2: live TV list,
 * other: subscription ended -> restart at SplashActivity.
 */
public final class DialogObserver implements Observer {
    public final int kind;
    public final MainFragment owner;

    public DialogObserver(@NonNull MainFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object payload) {
        switch (kind) {
            case 0: {
                HomeResponse home = (HomeResponse) payload;
                owner.getClass();
                // The dialog uses the activity as its context, so requireActivity throws if the
                // fragment is detached when the value arrives.
                Dialog dialog = new Dialog(owner.requireActivity());
                WindowManager.LayoutParams lp = androidx.appcompat.widget.q_2.c(0,
                        androidx.activity.j_2.d(dialog, 1, R.layout.dialog_plans_display, true));
                com.amazon.device.ads.x_2.f(dialog, lp);
                // Bottom gravity with MATCH_PARENT for both width and height makes the dialog fill
                // the whole window.
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                RecyclerView listView = dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter adapter = new PlansAdapter();
                // Plans are laid out in one horizontal row. The spacing decoration gets a span of
                // 1 and 0 dp converted to pixels.
                listView.setLayoutManager(new LinearLayoutManager(owner.requireActivity(), RecyclerView.HORIZONTAL, false));
                listView.addItemDecoration(new SpacingItemDecoration(1, MediaUtils.dpToPx(owner.requireActivity(), 0)));
                listView.setAdapter(adapter);
                // Items and settings are both assigned before notifyDataSetChanged, so the first
                // bind sees both.
                adapter.items = home.getPlans();
                adapter.appSettings = owner.settings;
                adapter.notifyDataSetChanged();

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener2(dialog, 3));

                dialog.show();
                // The edited params reach the dialog's window only here, after show.
                dialog.getWindow().setAttributes(lp);
            }
            break;

            case 1: {
                HomeResponse home = (HomeResponse) payload;
                owner.categoryAdapter.items = home.getNetworks();
                owner.categoryAdapter.context = owner.requireActivity();
                owner.categoryAdapter.notifyDataSetChanged();
            }
            break;

            case 2: {
                HomeResponse home = (HomeResponse) payload;
                FragmentActivity activity = owner.requireActivity();
                owner.recentsAdapter.items = home.getLivetv();
                owner.recentsAdapter.context = activity;
                owner.recentsAdapter.notifyDataSetChanged();
                // The list and its title are hidden together when the live TV section is empty, so
                // no header is left above an empty row. For example, an empty list gives GONE for
                // both.
                if (owner.recentsAdapter.getItemCount() == 0) {
                    owner.binding.recentsList.setVisibility(View.GONE);
                    owner.binding.recentsTitle.setVisibility(View.GONE);
                } else {
                    owner.binding.recentsList.setVisibility(View.VISIBLE);
                    owner.binding.recentsTitle.setVisibility(View.VISIBLE);
                }
            }
            break;

            default: {
                SettingsOption option = (SettingsOption) payload;
                // A null option does nothing. Any non-null value, whatever its contents, shows the
                // toast and restarts at SplashActivity.
                if (option != null) {
                    MediaUtils.showToast(owner.requireActivity(), "You Subscription has ended !");
                    Intent intent = new Intent(owner.requireActivity(), SplashActivity.class);
                    owner.startActivity(intent);
                    owner.requireActivity().finish();
                } else {
                    owner.getClass();
                }
            }
            break;
        }
    }
}
