package itemholders;

import androidx.recyclerview.widget.RecyclerView;

import com.paypal.android.platform.authsdk.otplogin.ui.login.a_2;

/**
 * A row with two targets; a tap on the row goes to the secondary one, the primary one is wired
 * by its list.
 */
public class DualTargetItemHolder extends RecyclerView.ViewHolder {
    public final TargetRowBinding binding;

    public DualTargetItemHolder(TargetRowBinding binding) {
        super(binding.root);
        this.binding = binding;
        if (binding.secondaryTarget != null) {
            binding.root.setOnClickListener(new a_2(this, 8));
        }
    }
}
