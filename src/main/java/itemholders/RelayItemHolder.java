package itemholders;

import androidx.recyclerview.widget.RecyclerView;

import com.paypal.android.platform.authsdk.otplogin.ui.login.a_2;

/**
 * A row that relays its tap to its click target, like ForwardingItemHolder for the other lists.
 */
public class RelayItemHolder extends RecyclerView.ViewHolder {
    public final TargetRowBinding binding;

    public RelayItemHolder(TargetRowBinding binding) {
        super(binding.root);
        this.binding = binding;
        if (binding.clickTarget != null) {
            binding.root.setOnClickListener(new a_2(this, 9));
        }
    }
}
