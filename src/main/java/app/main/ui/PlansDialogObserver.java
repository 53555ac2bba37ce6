/*
 * Handles three HomeResponse deliveries from MainFragment by kind: the top-10 list, the trending
 * list and a plans dialog. The list branches set adapter items and activity, notify, and then hide
 * or show the section from the item count. The default branch builds a new bottom dialog on every
 * delivery, fills a horizontal RecyclerView with the response's plans through a new PlansAdapter,
 * and shows it.
 */
package app.main.ui;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import java.util.List;

import settings.AppSettings;
import app.plans.Plan;
import utils.MediaUtils;
import utils.SpacingItemDecoration;
import plans.PlansAdapter;
import app.media.MediaItem;
import app.models.HomeResponse;
import app.ui.listeners.CategoryDismissListener;
import app.ui.MediaAdapter3;
import app.ui.Top10Adapter;

public final class PlansDialogObserver implements Observer {

    /**
     * 0 is top 10, 1 is trending, and any other value opens the plans dialog; every branch casts
     * the value to HomeResponse.
     */
    public final int kind;
    public final MainFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                HomeResponse result = (HomeResponse) value;
                MainFragment mainFragment = fragment;
                Top10Adapter top10Adapter = mainFragment.top10Adapter;
                List<MediaItem> result2 = result.getTop10();
                androidx.fragment.app.FragmentActivity activity = mainFragment.requireActivity();
                top10Adapter.items = result2;
                top10Adapter.context = activity;
                mainFragment.top10Adapter.notifyDataSetChanged();
                // The count is read after notifyDataSetChanged, so zero means the new top-10 list
                // is empty and both section views are hidden.
                if (mainFragment.top10Adapter.getItemCount() == 0) {
                    mainFragment.binding.top10Title.setVisibility(View.GONE);
                    mainFragment.binding.top10Layout.setVisibility(View.GONE);
                } else {
                    mainFragment.binding.top10Title.setVisibility(View.VISIBLE);
                    mainFragment.binding.top10Layout.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                HomeResponse result3 = (HomeResponse) value;
                MainFragment mainFragment3 = fragment;
                // The trending adapter field holds a MediaAdapter3.
                MediaAdapter3 mediaAdapter3 = mainFragment3.trendingAdapter;
                List<MediaItem> result4 = result3.getTrending();
                androidx.fragment.app.FragmentActivity activity2 = mainFragment3.requireActivity();
                mediaAdapter3.items = result4;
                mediaAdapter3.context = activity2;
                mainFragment3.trendingAdapter.notifyDataSetChanged();
                if (mainFragment3.trendingAdapter.getItemCount() == 0) {
                    mainFragment3.binding.trendingTitle.setVisibility(View.GONE);
                    mainFragment3.binding.trendingLayout.setVisibility(View.GONE);
                } else {
                    mainFragment3.binding.trendingTitle.setVisibility(View.VISIBLE);
                    mainFragment3.binding.trendingLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                HomeResponse result5 = (HomeResponse) value;
                MainFragment mainFragment5 = fragment;
                mainFragment5.getClass();
                // A new Dialog and adapter are made each time, so nothing is shared between two
                // deliveries.
                Dialog dialog = new Dialog(mainFragment5.requireActivity());
                Window window = androidx.activity.j_2.d(dialog, 1, R.layout.dialog_plans_display, true);
                WindowManager.LayoutParams wlp = androidx.appcompat.widget.q_2.c(0, window);
                com.amazon.device.ads.x_2.f(dialog, wlp);
                wlp.gravity = Gravity.BOTTOM;
                // -1 equals MATCH_PARENT, so the window fills the screen width and height,
                // anchored at the bottom.
                wlp.width = -1;
                wlp.height = -1;
                RecyclerView recycler_view_plans = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                // Plans scroll horizontally from left to right, since reverseLayout is false.
                recycler_view_plans.setLayoutManager(new LinearLayoutManager(mainFragment5.requireActivity(), RecyclerView.HORIZONTAL, false));
                recycler_view_plans.addItemDecoration(new SpacingItemDecoration(1, MediaUtils.getSpacing(mainFragment5.requireActivity(), 0)));
                // The adapter is attached before its items are set; notifyDataSetChanged below
                // then makes the list draw the plans.
                recycler_view_plans.setAdapter(plansAdapter);
                List<Plan> result6 = result5.getPlans();
                AppSettings appSettings = mainFragment5.settings;
                plansAdapter.items = result6;
                // Plan rows get the fragment's AppSettings alongside the plan list.
                plansAdapter.appSettings = appSettings;
                plansAdapter.notifyDataSetChanged();
                // The close button dismisses the dialog through CategoryDismissListener.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CategoryDismissListener(dialog, 4));
                dialog.show();
                // Attributes are applied after show, once the window is displayed.
                dialog.getWindow().setAttributes(wlp);
                break;
        }
    }

    public PlansDialogObserver(MainFragment mainFragment, int i) {
        this.kind = i;
        this.fragment = mainFragment;
    }
}
