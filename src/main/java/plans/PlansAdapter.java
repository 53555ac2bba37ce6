package plans;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pritavan.R;

import java.util.List;

import app.main.ui.PaymentClickListener;
import app.plans.Plan;
import databinding.ItemPlanBinding;
import settings.AppSettings;

/**
 * The plans of the plans dialog, one card each: name, price and length. Its subscribe button
 * opens the payment screen the settings name (PaymentClickListener kind 2).
 */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanCallback> {
    /** The plans as the server sent them; null shows none. */
    public List<Plan> items;
    public AppSettings appSettings;

    @NonNull
    @Override
    public PlanCallback onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPlanBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_plan, parent, false);
        return new PlanCallback(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanCallback holder, int position) {
        Plan plan = items.get(position);
        holder.binding.planName.setText(plan.getName());
        holder.binding.planPrice.setText(plan.getPrice() + " " + plan.getCurrency());
        holder.binding.planDuration.setText(holder.itemView.getContext().getString(R.string.plans_duration, plan.getPackDuration()));
        holder.binding.subscribeButton.setOnClickListener(new PaymentClickListener(2, holder, holder.itemView.getContext(), plan));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** A plan's card; presenter is the adapter, whose settings name the payment screen. */
    public static final class PlanCallback extends RecyclerView.ViewHolder {
        public final PlansAdapter presenter;
        public final ItemPlanBinding binding;

        public PlanCallback(PlansAdapter presenter, ItemPlanBinding binding) {
            super(binding.getRoot());
            this.presenter = presenter;
            this.binding = binding;
        }
    }
}
